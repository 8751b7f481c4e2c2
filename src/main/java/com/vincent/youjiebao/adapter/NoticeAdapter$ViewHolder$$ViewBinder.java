/*
 * Fills and clears the four view fields of a NoticeAdapter row holder. ButterKnife.bind in the
 * holder's constructor runs this binder, so the ids and field names must match the @Bind
 * annotations on NoticeAdapter.ViewHolder.
 */
package com.vincent.youjiebao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vincent.youjiebao.R;

public class NoticeAdapter$ViewHolder$$ViewBinder<T extends NoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view that cannot be cast to the field's type, stops binding with an error
   * that names the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notice_title_tv, "field 'noticeTitleTv'");
    target.noticeTitleTv = finder.castView(view, R.id.notice_title_tv, "field 'noticeTitleTv'");
    view = finder.findRequiredView(source, R.id.notice_time_tv, "field 'noticeTimeTv'");
    target.noticeTimeTv = finder.castView(view, R.id.notice_time_tv, "field 'noticeTimeTv'");
    view = finder.findRequiredView(source, R.id.notice_content_tv, "field 'noticeContentTv'");
    target.noticeContentTv = finder.castView(view, R.id.notice_content_tv, "field 'noticeContentTv'");
    view = finder.findRequiredView(source, R.id.dot_img, "field 'dotImg'");
    target.dotImg = finder.castView(view, R.id.dot_img, "field 'dotImg'");
  }

  /**
   * Releases every view reference that bind set.
   */
  @Override public void unbind(T target) {
    target.noticeTitleTv = null;
    target.noticeTimeTv = null;
    target.noticeContentTv = null;
    target.dotImg = null;
  }
}
