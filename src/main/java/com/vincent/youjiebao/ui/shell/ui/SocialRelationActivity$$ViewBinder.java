/*
 * Binds the six views of the social relation screen to the activity's fields by id in bind, and
 * clears the same six fields in unbind. The back image also gets a click listener that calls the
 * activity's onViewClicked. findRequiredView fails when a view is missing, and the string passed
 * with each id names the field in that error.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class SocialRelationActivity$$ViewBinder<T extends com.vincent.youjiebao.ui.shell.ui.SocialRelationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. Each found view is cast and stored before
   * the next lookup overwrites it, so the click listener must be attached before that next lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // Clicks go through ButterKnife's debouncing listener, which forwards to doClick and from
    // there to the target's save-and-close handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.parent_name_edt, "field 'parentNameEdt'");
    target.parentNameEdt = finder.castView(view, R.id.parent_name_edt, "field 'parentNameEdt'");
    view = finder.findRequiredView(source, R.id.parent_phone_edt, "field 'parentPhoneEdt'");
    target.parentPhoneEdt = finder.castView(view, R.id.parent_phone_edt, "field 'parentPhoneEdt'");
    view = finder.findRequiredView(source, R.id.colleague_name_edt, "field 'colleagueNameEdt'");
    target.colleagueNameEdt = finder.castView(view, R.id.colleague_name_edt, "field 'colleagueNameEdt'");
    view = finder.findRequiredView(source, R.id.colleague_phone_edt, "field 'colleaguePhoneEdt'");
    target.colleaguePhoneEdt = finder.castView(view, R.id.colleague_phone_edt, "field 'colleaguePhoneEdt'");
  }

  /**
   * Drops the references to the six bound views so the activity no longer holds them after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.parentNameEdt = null;
    target.parentPhoneEdt = null;
    target.colleagueNameEdt = null;
    target.colleaguePhoneEdt = null;
  }
}
