/*
 * Fills and clears the four view fields of a LoanHistoryAdapter row holder. ButterKnife.bind in
 * the holder's constructor runs this binder, so the ids and field names must match the @Bind
 * annotations on LoanHistoryAdapter.ViewHolder.
 */
package com.vincent.youjiebao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vincent.youjiebao.R;

public class LoanHistoryAdapter$ViewHolder$$ViewBinder<T extends LoanHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view of the wrong type, stops binding with an error that names the quoted
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loan_img, "field 'loanImg'");
    target.loanImg = finder.castView(view, R.id.loan_img, "field 'loanImg'");
    view = finder.findRequiredView(source, R.id.loan_amount_tv, "field 'loanAmountTv'");
    target.loanAmountTv = finder.castView(view, R.id.loan_amount_tv, "field 'loanAmountTv'");
    view = finder.findRequiredView(source, R.id.loan_name_and_time_tv, "field 'loanNameAndTimeTv'");
    target.loanNameAndTimeTv = finder.castView(view, R.id.loan_name_and_time_tv, "field 'loanNameAndTimeTv'");
    view = finder.findRequiredView(source, R.id.state_tv, "field 'stateTv'");
    target.stateTv = finder.castView(view, R.id.state_tv, "field 'stateTv'");
  }

  /**
   * Releases each view reference that bind set.
   */
  @Override public void unbind(T target) {
    target.loanImg = null;
    target.loanAmountTv = null;
    target.loanNameAndTimeTv = null;
    target.stateTv = null;
  }
}
