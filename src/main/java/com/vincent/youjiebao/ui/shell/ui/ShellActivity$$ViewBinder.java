/*
 * Copies the views of a ShellActivity's layout into its fields and routes clicks on the two tab
 * layouts to onClick; unbind nulls the seven fields again. Each view is looked up with
 * findRequiredView, so a missing id stops the bind with the quoted description. castView then
 * types the view to its field.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class ShellActivity$$ViewBinder<T extends ShellActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.home_tv, "field 'homeTextView'");
    target.homeTextView = finder.castView(view, R.id.home_tv, "field 'homeTextView'");
    view = finder.findRequiredView(source, R.id.layout_home, "field 'homeLayout' and method 'onClick'");
    target.homeLayout = finder.castView(view, R.id.layout_home, "field 'homeLayout'");
    // The clicked view p0 is passed through so that the single onClick can tell the home tab from
    // the center tab by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.center_tv, "field 'centerTextView'");
    target.centerTextView = finder.castView(view, R.id.center_tv, "field 'centerTextView'");
    view = finder.findRequiredView(source, R.id.layout_center, "field 'centerLayout' and method 'onClick'");
    target.centerLayout = finder.castView(view, R.id.layout_center, "field 'centerLayout'");
    // This listener has the same shape as the home layout's; both layouts share onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_img, "field 'homeImg'");
    target.homeImg = finder.castView(view, R.id.home_img, "field 'homeImg'");
    view = finder.findRequiredView(source, R.id.center_img, "field 'centerImg'");
    target.centerImg = finder.castView(view, R.id.center_img, "field 'centerImg'");
  }

  /**
   * Nulls the seven fields that bind set.
   */
  @Override public void unbind(T target) {
    target.contentLayout = null;
    target.homeTextView = null;
    target.homeLayout = null;
    target.centerTextView = null;
    target.centerLayout = null;
    target.homeImg = null;
    target.centerImg = null;
  }
}
