/*
 * Wires the password screen's seven views into ChangePwdActivity. bind finds each required id,
 * casts it into the matching target field, and attaches debounced listeners that forward to
 * target.onClick only for the back button and the confirm text. The title, phone number and three
 * password fields are bound without listeners. unbind nulls all seven fields, matching bind.
 */
package com.vincent.youjiebao.ui.center;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when an id is absent, so each id here
    // must exist in the password layout.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.phone_num_tv, "field 'phoneNumTv'");
    target.phoneNumTv = finder.castView(view, R.id.phone_num_tv, "field 'phoneNumTv'");
    view = finder.findRequiredView(source, R.id.old_pwd_edt, "field 'oldPwdEdt'");
    target.oldPwdEdt = finder.castView(view, R.id.old_pwd_edt, "field 'oldPwdEdt'");
    view = finder.findRequiredView(source, R.id.new_pwd_edt, "field 'newPwdEdt'");
    target.newPwdEdt = finder.castView(view, R.id.new_pwd_edt, "field 'newPwdEdt'");
    view = finder.findRequiredView(source, R.id.confirm_pwd_edt, "field 'confirmPwdEdt'");
    target.confirmPwdEdt = finder.castView(view, R.id.confirm_pwd_edt, "field 'confirmPwdEdt'");
    view = finder.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = finder.castView(view, R.id.confirm_tv, "field 'confirmTv'");
    // Debouncing drops a rapid second tap, so one double tap sends a single change request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.phoneNumTv = null;
    target.oldPwdEdt = null;
    target.newPwdEdt = null;
    target.confirmPwdEdt = null;
    target.confirmTv = null;
  }
}
