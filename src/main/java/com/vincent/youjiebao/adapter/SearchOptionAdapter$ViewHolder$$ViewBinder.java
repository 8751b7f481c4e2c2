/*
 * Fills and clears the single option text view of a SearchOptionAdapter row. The id option_tv must
 * exist in the row layout, or binding stops with an error naming optionTv.
 */
package com.vincent.youjiebao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vincent.youjiebao.R;

public class SearchOptionAdapter$ViewHolder$$ViewBinder<T extends SearchOptionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.option_tv, "field 'optionTv'");
    target.optionTv = finder.castView(view, R.id.option_tv, "field 'optionTv'");
  }

  @Override public void unbind(T target) {
    target.optionTv = null;
  }
}
