/*
 * Connects AddAccountActivity's bound fields and click handler to its views. bind looks up each
 * view by id in source, casts it into the matching field, and gives the four clickable views a
 * DebouncingOnClickListener that forwards to target.onClick(View); that method's switch on view id
 * tells the four apart. unbind sets every field back to null so the activity stops holding the
 * views.
 */
package com.vincent.youjiebao.ui.shebao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class AddAccountActivity$$ViewBinder<T extends com.vincent.youjiebao.ui.shebao.AddAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing; the quoted text names the field and method
    // for that error.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener ignores a further click until it re-enables on the next
      // main-thread pass, so a quick double tap on submit reaches onClick once.
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.city_tv, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.city_tv, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.choose_city_rl, "field 'chooseCityRl' and method 'onClick'");
    target.chooseCityRl = finder.castView(view, R.id.choose_city_rl, "field 'chooseCityRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_ll, "field 'inputLl'");
    target.inputLl = finder.castView(view, R.id.input_ll, "field 'inputLl'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_tv, "field 'helpTv' and method 'onClick'");
    target.helpTv = finder.castView(view, R.id.help_tv, "field 'helpTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(final T target) {
    // After this the fields are null, so callbacks arriving later must not touch them.
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.cityTv = null;
    target.chooseCityRl = null;
    target.inputLl = null;
    target.submitTv = null;
    target.helpTv = null;
  }
}
