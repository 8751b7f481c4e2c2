/*
 * Shows HistoryLoan entries in a vertical RecyclerView that a LoanHistoryPresenter drives through
 * the contract's view methods. initView sets the toolbar title, prepares the list and then starts
 * the presenter. The presenter answers through refreshRecycleView and two visibility setters,
 * which toggle the history area and the empty-state layout. The back image closes the screen.
 */
package com.vincent.youjiebao.ui.center;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.view.HorizontalDividerItemDecoration;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.adapter.LoanHistoryAdapter;
import com.vincent.youjiebao.bean.other.HistoryLoan;
import com.vincent.youjiebao.ui.center.contract.LoanHistoryContract;
import com.vincent.youjiebao.ui.center.presenter.LoanHistoryPresenter;

import java.util.List;

public class LoanHistoryActivity extends BaseActivity<LoanHistoryContract.View, LoanHistoryPresenter> implements LoanHistoryContract.View {


    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.apply_loan_tv)
    TextView applyLoanTv;
    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    @Bind(R.id.loan_history_rl)
    RelativeLayout loanHistoryRl;
    @Bind(R.id.no_record_ll)
    LinearLayout noRecordLl;

    private LoanHistoryAdapter mAdapter;


    private LoanHistoryAdapter.OnItemClicker mOnItemClicker = new LoanHistoryAdapter.OnItemClicker() {
        @Override
        public void operate(View view, int position) {

        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_loan_history;
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText(R.string.loan_history);

        // The layout manager is attached before the presenter starts, because a RecyclerView
        // without one lays out none of the rows it is given.
        initRecycleView();

        presenter.initView(null);
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        // addItemDecoration appends to the decorations already present. This runs once per
        // initView, so running it again would stack a second divider.
        recycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1).colorResId(R.color.background_white).build());
    }

    @Override
    public void refreshRecycleView(List<HistoryLoan> historyLoanList) {
        // Each call builds a fresh adapter around the given list and swaps it in. It replaces the
        // rows shown before rather than appending to them.
        mAdapter = new LoanHistoryAdapter(this, historyLoanList, mOnItemClicker);
        recycleView.setAdapter(mAdapter);
    }

    @Override
    public void setHistoryRecordsVisibility(boolean isShow) {
        // GONE, unlike INVISIBLE, makes the hidden area take no space. This setter and
        // setNoRecordsVisibility are independent, so the caller decides which area shows, or
        // whether both do.
        loanHistoryRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNoRecordsVisibility(boolean isShow) {
        noRecordLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public LoanHistoryPresenter initPresenter() {
        return new LoanHistoryPresenter();
    }

    @OnClick(R.id.back_img)
    public void onClick(View v) {
        // back_img is the only id bound to this handler, so the switch has just that one case.
        switch (v.getId()) {
            case R.id.back_img:
                actFinish();
                break;
        }
    }
}
