/*
 * Connects LoginTwoActivity's eight fields to views in its layout and sends clicks on five of them
 * to onViewClicked. Each view is found by id, cast to the field type and assigned. The code,
 * login, read-and-agree, agreement and back views also receive a debouncing listener that passes
 * the clicked view. unbind sets every field back to null, so code that can run later, such as the
 * countdown callbacks, must check a field before using it.
 */
package com.vincent.youjiebao.ui.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class LoginTwoActivity$$ViewBinder<T extends LoginTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_edt, "field 'phoneEdt'");
    target.phoneEdt = finder.castView(view, R.id.phone_edt, "field 'phoneEdt'");
    view = finder.findRequiredView(source, R.id.identity_edt, "field 'identityEdt'");
    target.identityEdt = finder.castView(view, R.id.identity_edt, "field 'identityEdt'");
    // The description names both the field and the handler, so if findRequiredView fails on a
    // missing id, the report mentions both bindings.
    view = finder.findRequiredView(source, R.id.get_identity_code_tv, "field 'getIdentityCodeTv' and method 'onViewClicked'");
    target.getIdentityCodeTv = finder.castView(view, R.id.get_identity_code_tv, "field 'getIdentityCodeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // agreeCheckbox gets only a field binding with no click forwarding, unlike the views around
    // it.
    view = finder.findRequiredView(source, R.id.agree_checkbox, "field 'agreeCheckbox'");
    target.agreeCheckbox = finder.castView(view, R.id.agree_checkbox, "field 'agreeCheckbox'");
    view = finder.findRequiredView(source, R.id.read_and_agree_tv, "field 'readAndAgreeTv' and method 'onViewClicked'");
    target.readAndAgreeTv = finder.castView(view, R.id.read_and_agree_tv, "field 'readAndAgreeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onViewClicked'");
    target.agreementTv = finder.castView(view, R.id.agreement_tv, "field 'agreementTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Back forwards to the same onViewClicked, which tells the views apart by getId.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing all eight fields releases the views from the target. After that, the activity's
   * TimeCount callbacks see a null getIdentityCodeTv and skip updating it.
   */
  @Override public void unbind(T target) {
    target.phoneEdt = null;
    target.identityEdt = null;
    target.getIdentityCodeTv = null;
    target.loginBtn = null;
    target.agreeCheckbox = null;
    target.readAndAgreeTv = null;
    target.agreementTv = null;
    target.backImg = null;
  }
}
