/*
 * Connects the about screen's back image, toolbar title and hotline row to its fields, and routes
 * clicks on the back image and the hotline row to the activity's onClick. Unbind clears all three
 * fields.
 */
package com.vincent.youjiebao.ui.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    // One onClick serves both clickable views and tells them apart by view id.
    view = finder.findRequiredView(source, R.id.hot_line_ll, "field 'hotLineLl' and method 'onClick'");
    target.hotLineLl = finder.castView(view, R.id.hot_line_ll, "field 'hotLineLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.hotLineLl = null;
  }
}
