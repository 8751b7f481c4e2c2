/*
 * Binds the three view fields of DuobaoActivity from its layout by ID and routes clicks on the
 * back image to onViewClicked. unbind clears the same fields.
 */
package com.vincent.youjiebao.ui.duobao;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class DuobaoActivity$$ViewBinder<T extends DuobaoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView reports a missing ID with the given description text, so each field must
   * exist in the layout that is bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // The debouncing listener ignores rapid repeat clicks, so one tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
  }

  /**
   * Nulling the fields lets the activity release its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.backImg = null;
    target.toolbarCenterTv = null;
  }
}
