/*
 * Connects SettingsActivity to its inflated layout. bind looks up each view by id and stores it in
 * the matching package-visible field. For the four clickable ids it also installs a listener that
 * forwards to target.onClick, where the view id selects the action. unbind clears the same five
 * fields so the activity no longer holds the views. The ids here must stay in step with the
 * activity's @Bind and @OnClick lists.
 */
package com.vincent.youjiebao.ui.center;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class SettingsActivity$$ViewBinder<T extends com.vincent.youjiebao.ui.center.SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if activity_settings lacks this id, so
    // removing a view from the layout breaks binding at startup instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap does not run an action such as logout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar title is bound only as a field and gets no listener, matching its absence from
    // the activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.about_us_rl, "field 'aboutUsRl' and method 'onClick'");
    target.aboutUsRl = finder.castView(view, R.id.about_us_rl, "field 'aboutUsRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.modify_pwd_rl, "field 'modifyPwdRl' and method 'onClick'");
    target.modifyPwdRl = finder.castView(view, R.id.modify_pwd_rl, "field 'modifyPwdRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'onClick'");
    target.exitTv = finder.castView(view, R.id.exit_tv, "field 'exitTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.aboutUsRl = null;
    target.modifyPwdRl = null;
    target.exitTv = null;
  }
}
