/*
 * Wires the views of LoanFragment's layout into its fields and sends clicks on four of them to the
 * fragment's single onClick handler. bind looks up each id in source through the finder and casts
 * the view into the matching field. Where a click is handled, it also attaches a debouncing
 * listener. unbind clears the same nine fields, so the fragment keeps no views once its view is
 * torn down. bind must run before any bound field is read, and unbind pairs with
 * ButterKnife.unbind in LoanFragment.onDestroyView.
 */
package com.vincent.youjiebao.ui.loan;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.vincent.youjiebao.R;

public class LoanFragment$$ViewBinder<T extends LoanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field if the id is absent from source. A
    // layout missing any of these ids stops binding at that point rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.amount_drop_down_img, "field 'amountDropDownImg'");
    target.amountDropDownImg = finder.castView(view, R.id.amount_drop_down_img, "field 'amountDropDownImg'");
    view = finder.findRequiredView(source, R.id.limit_option_rl, "field 'limitOptionRl' and method 'onClick'");
    target.limitOptionRl = finder.castView(view, R.id.limit_option_rl, "field 'limitOptionRl'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. All four
    // listeners forward to the same target.onClick, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time_drop_down_img, "field 'timeDropDownImg'");
    target.timeDropDownImg = finder.castView(view, R.id.time_drop_down_img, "field 'timeDropDownImg'");
    view = finder.findRequiredView(source, R.id.date_option_rl, "field 'dateOptionRl' and method 'onClick'");
    target.dateOptionRl = finder.castView(view, R.id.date_option_rl, "field 'dateOptionRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xRecycleView, "field 'xRecycleView'");
    target.xRecycleView = finder.castView(view, R.id.xRecycleView, "field 'xRecycleView'");
    view = finder.findRequiredView(source, R.id.loan_tv, "field 'loanTv' and method 'onClick'");
    target.loanTv = finder.castView(view, R.id.loan_tv, "field 'loanTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.credit_card_tv, "field 'creditCardTv' and method 'onClick'");
    target.creditCardTv = finder.castView(view, R.id.credit_card_tv, "field 'creditCardTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.expandable_lv, "field 'expandableLv'");
    target.expandableLv = finder.castView(view, R.id.expandable_lv, "field 'expandableLv'");
    view = finder.findRequiredView(source, R.id.layout_loan, "field 'layoutLoan'");
    target.layoutLoan = finder.castView(view, R.id.layout_loan, "field 'layoutLoan'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the nine fields set in bind. The click listeners stay attached to the views
    // themselves, since only the fields are nulled.
    target.amountDropDownImg = null;
    target.limitOptionRl = null;
    target.timeDropDownImg = null;
    target.dateOptionRl = null;
    target.xRecycleView = null;
    target.loanTv = null;
    target.creditCardTv = null;
    target.expandableLv = null;
    target.layoutLoan = null;
  }
}
