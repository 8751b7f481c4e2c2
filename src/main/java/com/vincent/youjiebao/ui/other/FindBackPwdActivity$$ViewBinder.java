/*
 * Connects the password recovery screen's views to its fields and clicks. bind looks up each of
 * eight views by id in the source, casts it to the field's type and stores it on the target. The
 * back image, code button and confirm button also get debounced click listeners that forward to
 * target.onClick. unbind clears the same eight fields to null so the target no longer holds the
 * views.
 */
package com.vincent.youjiebao.ui.other;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class FindBackPwdActivity$$ViewBinder<T extends FindBackPwdActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the field and method in the error raised if the id is not
    // found in the layout.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // A debounced listener ignores a rapid second click, so double taps do not trigger onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.phone_edt, "field 'phoneEdt'");
    target.phoneEdt = finder.castView(view, R.id.phone_edt, "field 'phoneEdt'");
    view = finder.findRequiredView(source, R.id.identity_edt, "field 'identityEdt'");
    target.identityEdt = finder.castView(view, R.id.identity_edt, "field 'identityEdt'");
    view = finder.findRequiredView(source, R.id.get_identity_code_tv, "field 'getIdentityCodeTv' and method 'onClick'");
    target.getIdentityCodeTv = finder.castView(view, R.id.get_identity_code_tv, "field 'getIdentityCodeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pwd_edt, "field 'pwdEdt'");
    target.pwdEdt = finder.castView(view, R.id.pwd_edt, "field 'pwdEdt'");
    view = finder.findRequiredView(source, R.id.pwd_again_edt, "field 'pwdAgainEdt'");
    target.pwdAgainEdt = finder.castView(view, R.id.pwd_again_edt, "field 'pwdAgainEdt'");
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners stay attached to the views; only the field references are cleared.
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.phoneEdt = null;
    target.identityEdt = null;
    target.getIdentityCodeTv = null;
    target.pwdEdt = null;
    target.pwdAgainEdt = null;
    target.confirmBtn = null;
  }
}
