/*
 * Fills the four views of an activity list row into an ActivityAdapter.ViewHolder and clears them
 * again. bind looks up each id through the Finder, which fails with the quoted field description
 * if the view is missing, and then casts the view to the field's type. unbind nulls every field so
 * the holder drops its view references.
 */
package com.vincent.youjiebao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vincent.youjiebao.R;

public class ActivityAdapter$ViewHolder$$ViewBinder<T extends ActivityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target field in the error raised when this id is absent
    // from the row layout.
    view = finder.findRequiredView(source, R.id.activity_title_tv, "field 'activityTitleTv'");
    target.activityTitleTv = finder.castView(view, R.id.activity_title_tv, "field 'activityTitleTv'");
    view = finder.findRequiredView(source, R.id.activity_time_tv, "field 'activityTimeTv'");
    target.activityTimeTv = finder.castView(view, R.id.activity_time_tv, "field 'activityTimeTv'");
    view = finder.findRequiredView(source, R.id.activity_content_tv, "field 'activityContentTv'");
    target.activityContentTv = finder.castView(view, R.id.activity_content_tv, "field 'activityContentTv'");
    view = finder.findRequiredView(source, R.id.activity_img, "field 'activityImg'");
    target.activityImg = finder.castView(view, R.id.activity_img, "field 'activityImg'");
  }

  @Override public void unbind(T target) {
    target.activityTitleTv = null;
    target.activityTimeTv = null;
    target.activityContentTv = null;
    target.activityImg = null;
  }
}
