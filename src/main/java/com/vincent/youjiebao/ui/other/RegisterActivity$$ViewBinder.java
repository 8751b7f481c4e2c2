/*
 * Wires RegisterActivity's views. bind finds each required view by id and casts it into the
 * matching field. It gives the back icon, the code request text, the register button and the
 * agreement text a debouncing listener that forwards to the activity's onClick. unbind clears the
 * same fields.
 */
package com.vincent.youjiebao.ui.other;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A layout missing any of these ids makes bind fail at that lookup, with the quoted description
   * naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.phone_edt, "field 'phoneEdt'");
    target.phoneEdt = finder.castView(view, R.id.phone_edt, "field 'phoneEdt'");
    view = finder.findRequiredView(source, R.id.identity_edt, "field 'identityEdt'");
    target.identityEdt = finder.castView(view, R.id.identity_edt, "field 'identityEdt'");
    // The code request text is both a field, which TimeCount disables and relabels during the
    // countdown, and a click target that asks the presenter for a code.
    view = finder.findRequiredView(source, R.id.get_identity_code_tv, "field 'getIdentityCodeTv' and method 'onClick'");
    target.getIdentityCodeTv = finder.castView(view, R.id.get_identity_code_tv, "field 'getIdentityCodeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pwd_edt, "field 'pwdEdt'");
    target.pwdEdt = finder.castView(view, R.id.pwd_edt, "field 'pwdEdt'");
    view = finder.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = finder.castView(view, R.id.register_btn, "field 'registerBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no listener; its checked state is read only when the register button is
    // tapped.
    view = finder.findRequiredView(source, R.id.agree_checkbox, "field 'agreeCheckbox'");
    target.agreeCheckbox = finder.castView(view, R.id.agree_checkbox, "field 'agreeCheckbox'");
    view = finder.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onClick'");
    target.agreementTv = finder.castView(view, R.id.agreement_tv, "field 'agreementTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this runs, getIdentityCodeTv is null, a case TimeCount's callbacks check for before
   * touching it.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.phoneEdt = null;
    target.identityEdt = null;
    target.getIdentityCodeTv = null;
    target.pwdEdt = null;
    target.registerBtn = null;
    target.agreeCheckbox = null;
    target.agreementTv = null;
  }
}
