/*
 * Binds the fragment's title TextView and ExpandableListView from the inflated layout onto its
 * fields, and clears both on unbind so no view references are kept.
 */
package com.vincent.youjiebao.ui.card;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vincent.youjiebao.R;

public class CreditCardFragment$$ViewBinder<T extends CreditCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // findRequiredView fails when the id is absent, naming the field in its message; castView then
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.expandable_lv, "field 'mExpandableLV'");
    target.mExpandableLV = finder.castView(view, R.id.expandable_lv, "field 'mExpandableLV'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.mExpandableLV = null;
  }
}
