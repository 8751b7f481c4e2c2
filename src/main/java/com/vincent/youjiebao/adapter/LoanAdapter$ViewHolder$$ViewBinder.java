/*
 * Connects each view field of a LoanAdapter row holder to its view in the inflated row, and clears
 * those fields again. ButterKnife.bind in the holder's constructor runs this binder. The ids and
 * field names here must therefore match the @Bind annotations on LoanAdapter.ViewHolder. The
 * quoted description strings are used only in the error raised when a view is missing or has the
 * wrong type.
 */
package com.vincent.youjiebao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.widget.TagCloudLayout;

public class LoanAdapter$ViewHolder$$ViewBinder<T extends LoanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the row layout lacks an id, findRequiredView fails with the
   * quoted field name, and castView fails the same way if the view cannot be cast to the field's
   * type. The id rate_for_date_tv fills the field rateOfDateTv.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loan_img, "field 'loanImg'");
    target.loanImg = finder.castView(view, R.id.loan_img, "field 'loanImg'");
    view = finder.findRequiredView(source, R.id.label_img, "field 'labelImg'");
    target.labelImg = finder.castView(view, R.id.label_img, "field 'labelImg'");
    view = finder.findRequiredView(source, R.id.loan_name_tv, "field 'loanNameTv'");
    target.loanNameTv = finder.castView(view, R.id.loan_name_tv, "field 'loanNameTv'");
    view = finder.findRequiredView(source, R.id.success_rate_tv, "field 'successRateTv'");
    target.successRateTv = finder.castView(view, R.id.success_rate_tv, "field 'successRateTv'");
    view = finder.findRequiredView(source, R.id.rate_for_date_tv, "field 'rateOfDateTv'");
    target.rateOfDateTv = finder.castView(view, R.id.rate_for_date_tv, "field 'rateOfDateTv'");
    view = finder.findRequiredView(source, R.id.loan_highest_amount, "field 'highestLoanAmountTv'");
    target.highestLoanAmountTv = finder.castView(view, R.id.loan_highest_amount, "field 'highestLoanAmountTv'");
    view = finder.findRequiredView(source, R.id.loan_person_amount, "field 'loanPersonAmountTv'");
    target.loanPersonAmountTv = finder.castView(view, R.id.loan_person_amount, "field 'loanPersonAmountTv'");
    view = finder.findRequiredView(source, R.id.tagCloutLayout, "field 'mTagCloutLayout'");
    target.mTagCloutLayout = finder.castView(view, R.id.tagCloutLayout, "field 'mTagCloutLayout'");
  }

  /**
   * Drops every view reference that bind set, so the holder no longer keeps the row's views
   * reachable.
   */
  @Override public void unbind(T target) {
    target.loanImg = null;
    target.labelImg = null;
    target.loanNameTv = null;
    target.successRateTv = null;
    target.rateOfDateTv = null;
    target.highestLoanAmountTv = null;
    target.loanPersonAmountTv = null;
    target.mTagCloutLayout = null;
  }
}
