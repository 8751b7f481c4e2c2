/*
 * Binds MobileAuthenticationActivity's five views by id into its fields and attaches debounced
 * click listeners to back_img and question_img that forward to onViewClicked; unbind nulls the
 * same five fields.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class MobileAuthenticationActivity$$ViewBinder<T extends MobileAuthenticationActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");

    // The two inputs get no listener; their text is read only when back_img is clicked.
    view = finder.findRequiredView(source, R.id.phone_edt, "field 'phoneEdt'");
    target.phoneEdt = finder.castView(view, R.id.phone_edt, "field 'phoneEdt'");

    view = finder.findRequiredView(source, R.id.pwd_edt, "field 'pwdEdt'");
    target.pwdEdt = finder.castView(view, R.id.pwd_edt, "field 'pwdEdt'");

    // question_img is wired to the same handler as back_img, and that handler tells the two apart
    // by view id.
    view = finder.findRequiredView(source, R.id.question_img, "field 'questionImg' and method 'onViewClicked'");
    target.questionImg = finder.castView(view, R.id.question_img, "field 'questionImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this the activity's fields are null, so its back_img branch, which reads both inputs,
    // must not run after unbind.
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.phoneEdt = null;
    target.pwdEdt = null;
    target.questionImg = null;
  }
}
