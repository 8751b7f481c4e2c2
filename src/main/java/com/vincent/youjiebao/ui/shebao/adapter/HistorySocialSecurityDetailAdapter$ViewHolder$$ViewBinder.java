/*
 * Finds the company label and the nested list of a detail row by id, casts each to its field's
 * type and stores it in the holder; unbind nulls both fields.
 */
package com.vincent.youjiebao.ui.shebao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.vincent.baseapp.util.view.NoScrollerListView;
import com.vincent.youjiebao.R;

public class HistorySocialSecurityDetailAdapter$ViewHolder$$ViewBinder<T extends HistorySocialSecurityDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.company_tv, "field 'companyTv'");
    target.companyTv = finder.castView(view, R.id.company_tv, "field 'companyTv'");
    // The view with this id must be a NoScrollerListView, or the cast fails.
    view = finder.findRequiredView(source, R.id.noScrollerListView, "field 'noScrollerListView'");
    target.noScrollerListView = finder.castView(view, R.id.noScrollerListView, "field 'noScrollerListView'");
  }

  @Override
  public void unbind(T target) {
    target.companyTv = null;
    target.noScrollerListView = null;
  }
}
