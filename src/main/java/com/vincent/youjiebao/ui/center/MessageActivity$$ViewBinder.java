/*
 * Connects a MessageActivity to its layout. bind finds eight required views by id in source and
 * stores each one in the target's package-private field of the same name. The back image and both
 * tab layouts get click listeners, and all three call the single target.onClick(View), which tells
 * them apart by id. unbind nulls the same eight fields.
 */
package com.vincent.youjiebao.ui.center;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error that findRequiredView raises when this id is
    // missing. It names both the field and the click method that depend on the view.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // Each clickable view gets its own DebouncingOnClickListener. ButterKnife keeps one shared
    // enabled flag for all of them, so a second tap anywhere is dropped until the first tap's
    // reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.notice_line_tv, "field 'noticeLineTv'");
    target.noticeLineTv = finder.castView(view, R.id.notice_line_tv, "field 'noticeLineTv'");
    view = finder.findRequiredView(source, R.id.notice_rl, "field 'noticeRl' and method 'onClick'");
    target.noticeRl = finder.castView(view, R.id.notice_rl, "field 'noticeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_line_tv, "field 'activityLineTv'");
    target.activityLineTv = finder.castView(view, R.id.activity_line_tv, "field 'activityLineTv'");
    view = finder.findRequiredView(source, R.id.activity_rl, "field 'activityRl' and method 'onClick'");
    target.activityRl = finder.castView(view, R.id.activity_rl, "field 'activityRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two lists are bound like plain views. MessageActivity sets their layout managers and
    // adapters later, in initView and the refresh methods.
    view = finder.findRequiredView(source, R.id.notice_recycleView, "field 'noticeRecycleView'");
    target.noticeRecycleView = finder.castView(view, R.id.notice_recycleView, "field 'noticeRecycleView'");
    view = finder.findRequiredView(source, R.id.activity_recycleView, "field 'activityRecycleView'");
    target.activityRecycleView = finder.castView(view, R.id.activity_recycleView, "field 'activityRecycleView'");
  }

  /**
   * Listeners attached in bind are not removed here. Only the activity's field references are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.noticeLineTv = null;
    target.noticeRl = null;
    target.activityLineTv = null;
    target.activityRl = null;
    target.noticeRecycleView = null;
    target.activityRecycleView = null;
  }
}
