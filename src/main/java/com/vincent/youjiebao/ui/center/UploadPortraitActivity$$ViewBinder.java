/*
 * Binds UploadPortraitActivity's five views by id into its fields. Taps on back, album and camera
 * are routed to the activity's single onClick, where the view id picks the action. portrait_img
 * and the toolbar title get only field assignments. unbind nulls all five fields, so binding has
 * to happen before initView loads the avatar into portraitImg.
 */
package com.vincent.youjiebao.ui.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class UploadPortraitActivity$$ViewBinder<T extends com.vincent.youjiebao.ui.center.UploadPortraitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if activity_upload_portrait has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    // The avatar image has no listener; the upload flow starts only from the album and camera
    // views.
    view = finder.findRequiredView(source, R.id.portrait_img, "field 'portraitImg'");
    target.portraitImg = finder.castView(view, R.id.portrait_img, "field 'portraitImg'");
    view = finder.findRequiredView(source, R.id.album_tv, "field 'albumTv' and method 'onClick'");
    target.albumTv = finder.castView(view, R.id.album_tv, "field 'albumTv'");
    // Each listener is a DebouncingOnClickListener, so a second tap before the first is handled is
    // dropped and cannot open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.camera_tv, "field 'cameraTv' and method 'onClick'");
    target.cameraTv = finder.castView(view, R.id.camera_tv, "field 'cameraTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views; anything that touches them
    // after unbind sees null.
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.portraitImg = null;
    target.albumTv = null;
    target.cameraTv = null;
  }
}
