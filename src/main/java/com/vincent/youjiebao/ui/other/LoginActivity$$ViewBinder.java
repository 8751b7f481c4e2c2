/*
 * Connects LoginActivity's fields to views in its layout and routes clicks on four of them to its
 * onClick method. bind finds each view by id, casts it to the field's type and assigns it. The
 * login, forgot-password, fast-register and back views also get a debouncing listener that
 * forwards the clicked view to onClick. unbind clears the same eight fields, so the target holds
 * no view references afterwards and any field read after unbind is null.
 */
package com.vincent.youjiebao.ui.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description instead of returning null when the id is
    // absent. A layout lacking any of these ids therefore breaks binding at this point, not later
    // at first use.
    view = finder.findRequiredView(source, R.id.logo_img, "field 'mLogoImg'");
    target.mLogoImg = finder.castView(view, R.id.logo_img, "field 'mLogoImg'");
    view = finder.findRequiredView(source, R.id.phone_edt, "field 'mPhoneEdt'");
    target.mPhoneEdt = finder.castView(view, R.id.phone_edt, "field 'mPhoneEdt'");
    view = finder.findRequiredView(source, R.id.pwd_edt, "field 'mPwdEdt'");
    target.mPwdEdt = finder.castView(view, R.id.pwd_edt, "field 'mPwdEdt'");
    view = finder.findRequiredView(source, R.id.visibility_checkbox, "field 'mVisibilityCheckbox'");
    target.mVisibilityCheckbox = finder.castView(view, R.id.visibility_checkbox, "field 'mVisibilityCheckbox'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onClick'");
    target.mLoginBtn = finder.castView(view, R.id.login_btn, "field 'mLoginBtn'");
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so a fast double tap produces one onClick. The clicked view is passed through so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pwd_btn, "field 'mForgetPwdBtn' and method 'onClick'");
    target.mForgetPwdBtn = finder.castView(view, R.id.forget_pwd_btn, "field 'mForgetPwdBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fast_register_btn, "field 'mFastRegisterBtn' and method 'onClick'");
    target.mFastRegisterBtn = finder.castView(view, R.id.fast_register_btn, "field 'mFastRegisterBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLogoImg = null;
    target.mPhoneEdt = null;
    target.mPwdEdt = null;
    target.mVisibilityCheckbox = null;
    target.mLoginBtn = null;
    target.mForgetPwdBtn = null;
    target.mFastRegisterBtn = null;
    target.backImg = null;
  }
}
