/*
 * Wires a LoanHistoryActivity to its layout. bind looks up six views by id in source, casts each
 * one into the target's field of the same name, and sends back-image clicks to target.onClick.
 * unbind clears those fields. The fields are package-private, which lets this class in the same
 * package assign them.
 */
package com.vincent.youjiebao.ui.center;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vincent.youjiebao.R;

public class LoanHistoryActivity$$ViewBinder<T extends LoanHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source. The description string names the
    // field and the method that needed the view.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // ButterKnife's DebouncingOnClickListener drops a tap that arrives before the previous tap's
    // reset has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    target.toolbarCenterTv = finder.castView(view, R.id.toolbar_center_tv, "field 'toolbarCenterTv'");
    view = finder.findRequiredView(source, R.id.apply_loan_tv, "field 'applyLoanTv'");
    target.applyLoanTv = finder.castView(view, R.id.apply_loan_tv, "field 'applyLoanTv'");
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.loan_history_rl, "field 'loanHistoryRl'");
    target.loanHistoryRl = finder.castView(view, R.id.loan_history_rl, "field 'loanHistoryRl'");
    view = finder.findRequiredView(source, R.id.no_record_ll, "field 'noRecordLl'");
    target.noRecordLl = finder.castView(view, R.id.no_record_ll, "field 'noRecordLl'");
  }

  /**
   * Drops the activity's references to the bound views. The listener on the back image stays set.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.toolbarCenterTv = null;
    target.applyLoanTv = null;
    target.recycleView = null;
    target.loanHistoryRl = null;
    target.noRecordLl = null;
  }
}
