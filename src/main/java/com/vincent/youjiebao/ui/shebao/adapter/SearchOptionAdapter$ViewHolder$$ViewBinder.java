/*
 * Finds the option text view by id under the given source, casts it to TextView and stores it in
 * optionTv; unbind sets that field back to null.
 */
package com.vincent.youjiebao.ui.shebao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.vincent.youjiebao.R;

public class SearchOptionAdapter$ViewHolder$$ViewBinder<T extends SearchOptionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.option_tv, "field 'optionTv'");
    target.optionTv = finder.castView(view, R.id.option_tv, "field 'optionTv'");
  }

  @Override
  public void unbind(T target) {
    target.optionTv = null;
  }
}
