/*
 * Wires LoanDetailActivity's views and clicks for ButterKnife. bind looks up each of the 20 view
 * fields by resource id in source, casts it to the field's type and stores it on target. The back
 * image, apply button and loan time row also get click listeners that forward to target.onClick,
 * which tells them apart by view id. unbind sets the same 20 fields back to null, so it pairs with
 * an earlier bind on that target.
 */
package com.vincent.youjiebao.ui.loan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.widget.MyEditText;
import com.vincent.youjiebao.widget.TagCloudLayout;

public class LoanDetailActivity$$ViewBinder<T extends LoanDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field when the id is absent
   * from source, so the layout must contain every id listed here. The quoted string only goes into
   * that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every pair reuses the local view: look the view up, then cast it into the target field.
    // castView fails with the same description if the view's class does not match the field type,
    // as when amountEdt needs a MyEditText.
    view = finder.findRequiredView(source, R.id.loan_img, "field 'loanImg'");
    target.loanImg = finder.castView(view, R.id.loan_img, "field 'loanImg'");
    view = finder.findRequiredView(source, R.id.loan_name_tv, "field 'loanNameTv'");
    target.loanNameTv = finder.castView(view, R.id.loan_name_tv, "field 'loanNameTv'");
    view = finder.findRequiredView(source, R.id.total_applier_tv, "field 'totalApplierTv'");
    target.totalApplierTv = finder.castView(view, R.id.total_applier_tv, "field 'totalApplierTv'");
    view = finder.findRequiredView(source, R.id.success_rate_tv, "field 'successRateTv'");
    target.successRateTv = finder.castView(view, R.id.success_rate_tv, "field 'successRateTv'");
    view = finder.findRequiredView(source, R.id.tagCloutLayout, "field 'tagCloutLayout'");
    target.tagCloutLayout = finder.castView(view, R.id.tagCloutLayout, "field 'tagCloutLayout'");
    view = finder.findRequiredView(source, R.id.loan_amount_limit_tv, "field 'loanAmountLimitTv'");
    target.loanAmountLimitTv = finder.castView(view, R.id.loan_amount_limit_tv, "field 'loanAmountLimitTv'");
    view = finder.findRequiredView(source, R.id.amount_edt, "field 'amountEdt'");
    target.amountEdt = finder.castView(view, R.id.amount_edt, "field 'amountEdt'");
    view = finder.findRequiredView(source, R.id.loan_time_limit_tv, "field 'loanTimeLimitTv'");
    target.loanTimeLimitTv = finder.castView(view, R.id.loan_time_limit_tv, "field 'loanTimeLimitTv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.time_unit_tv, "field 'timeUnitTv'");
    target.timeUnitTv = finder.castView(view, R.id.time_unit_tv, "field 'timeUnitTv'");
    view = finder.findRequiredView(source, R.id.estimate_total_repayment_value_tv, "field 'estimateTotalRepaymentValueTv'");
    target.estimateTotalRepaymentValueTv = finder.castView(view, R.id.estimate_total_repayment_value_tv, "field 'estimateTotalRepaymentValueTv'");
    view = finder.findRequiredView(source, R.id.rate_value_tv, "field 'rateValueTv'");
    target.rateValueTv = finder.castView(view, R.id.rate_value_tv, "field 'rateValueTv'");
    view = finder.findRequiredView(source, R.id.fast_loan_time_value_tv, "field 'fastLoanTimeValueTv'");
    target.fastLoanTimeValueTv = finder.castView(view, R.id.fast_loan_time_value_tv, "field 'fastLoanTimeValueTv'");
    view = finder.findRequiredView(source, R.id.apply_condition_tv, "field 'applyConditionTv'");
    target.applyConditionTv = finder.castView(view, R.id.apply_condition_tv, "field 'applyConditionTv'");
    view = finder.findRequiredView(source, R.id.apply_resource_tv, "field 'applyResourceTv'");
    target.applyResourceTv = finder.castView(view, R.id.apply_resource_tv, "field 'applyResourceTv'");
    // The description names the method too, because this view also drives target.onClick.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // DebouncingOnClickListener holds back rapid repeat clicks and passes one on to doClick.
    // doClick hands the clicked view to onClick, whose id check picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'centerTv'");
    target.centerTv = finder.castView(view, R.id.toolbar_center_tv, "field 'centerTv'");
    view = finder.findRequiredView(source, R.id.rate_tv, "field 'rateTv'");
    target.rateTv = finder.castView(view, R.id.rate_tv, "field 'rateTv'");
    view = finder.findRequiredView(source, R.id.apply_now_tv, "field 'applyNowTv' and method 'onClick'");
    target.applyNowTv = finder.castView(view, R.id.apply_now_tv, "field 'applyNowTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loan time row is the last of the three clickable views. Its click reaches onClick, which
    // normalizes the amount and then opens the period picker.
    view = finder.findRequiredView(source, R.id.loan_time_rl, "field 'loanTimeRl' and method 'onClick'");
    target.loanTimeRl = finder.castView(view, R.id.loan_time_rl, "field 'loanTimeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the field references; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.loanImg = null;
    target.loanNameTv = null;
    target.totalApplierTv = null;
    target.successRateTv = null;
    target.tagCloutLayout = null;
    target.loanAmountLimitTv = null;
    target.amountEdt = null;
    target.loanTimeLimitTv = null;
    target.timeTv = null;
    target.timeUnitTv = null;
    target.estimateTotalRepaymentValueTv = null;
    target.rateValueTv = null;
    target.fastLoanTimeValueTv = null;
    target.applyConditionTv = null;
    target.applyResourceTv = null;
    target.backImg = null;
    target.centerTv = null;
    target.rateTv = null;
    target.applyNowTv = null;
    target.loanTimeRl = null;
  }
}
