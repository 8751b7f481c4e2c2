/*
 * Connects ChooseCityActivity's five bound fields to views looked up by id in source, casting each
 * into place. Only back_img is clickable, wired to the no-argument onClick through a
 * DebouncingOnClickListener. unbind nulls the same five fields.
 */
package com.vincent.youjiebao.ui.shebao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class ChooseCityActivity$$ViewBinder<T extends com.vincent.youjiebao.ui.shebao.ChooseCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the bound layout lacks the id, so every listed view must exist
    // there.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The handler takes no View, so the clicked view is dropped; back_img is the only click
        // binding.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.city_lv, "field 'cityLv'");
    target.cityLv = finder.castView(view, R.id.city_lv, "field 'cityLv'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.sort_side_bar, "field 'sortSideBar'");
    target.sortSideBar = finder.castView(view, R.id.sort_side_bar, "field 'sortSideBar'");
  }

  @Override
  public void unbind(final T target) {
    // After this the fields are null, so code running later must not use them.
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.cityLv = null;
    target.dialog = null;
    target.sortSideBar = null;
  }
}
