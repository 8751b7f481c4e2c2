/*
 * Copies the views of a PreHomeFragment's layout into the fragment's fields and sends clicks on
 * the confirm view to onViewClicked; unbind clears the same nine fields again. Each view is
 * fetched by id with findRequiredView, so a layout that lacks any of these ids makes the bind fail
 * with the quoted field description. castView then gives the view the type of the field it is
 * stored in.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class PreHomeFragment$$ViewBinder<T extends PreHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, so the click listener below must be attached
   * before view is reassigned to the next id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_amount_tv, "field 'paymentAmountTv'");
    target.paymentAmountTv = finder.castView(view, R.id.payment_amount_tv, "field 'paymentAmountTv'");
    view = finder.findRequiredView(source, R.id.seekbar, "field 'mSeekBar'");
    target.mSeekBar = finder.castView(view, R.id.seekbar, "field 'mSeekBar'");
    view = finder.findRequiredView(source, R.id.repayment_amount_tv, "field 'repaymentAmountTv'");
    target.repaymentAmountTv = finder.castView(view, R.id.repayment_amount_tv, "field 'repaymentAmountTv'");
    view = finder.findRequiredView(source, R.id.repayment_period_tv, "field 'repaymentPeriodTv'");
    target.repaymentPeriodTv = finder.castView(view, R.id.repayment_period_tv, "field 'repaymentPeriodTv'");
    view = finder.findRequiredView(source, R.id.payment_period_radiogroup, "field 'paymentPeriodRadiogroup'");
    target.paymentPeriodRadiogroup = finder.castView(view, R.id.payment_period_radiogroup, "field 'paymentPeriodRadiogroup'");
    // The description names both the field and the method because this one view is stored in
    // confirmTv and also receives the click listener.
    view = finder.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = finder.castView(view, R.id.confirm_tv, "field 'confirmTv'");
    // The debouncing base class drops a click that arrives too soon after one it has just
    // accepted, so rapid taps on confirm normally lead to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.radio_btn_two, "field 'radioBtnTwo'");
    target.radioBtnTwo = finder.castView(view, R.id.radio_btn_two, "field 'radioBtnTwo'");
    view = finder.findRequiredView(source, R.id.radio_btn_three, "field 'radioBtnThree'");
    target.radioBtnThree = finder.castView(view, R.id.radio_btn_three, "field 'radioBtnThree'");
    view = finder.findRequiredView(source, R.id.radio_btn_four, "field 'radioBtnFour'");
    target.radioBtnFour = finder.castView(view, R.id.radio_btn_four, "field 'radioBtnFour'");
  }

  /**
   * Clearing the fields lets the fragment drop its references to the destroyed view tree; any
   * later read of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.paymentAmountTv = null;
    target.mSeekBar = null;
    target.repaymentAmountTv = null;
    target.repaymentPeriodTv = null;
    target.paymentPeriodRadiogroup = null;
    target.confirmTv = null;
    target.radioBtnTwo = null;
    target.radioBtnThree = null;
    target.radioBtnFour = null;
  }
}
