/*
 * Shows the history detail layout and nothing more. initView is empty, so no views are bound or
 * filled, and the presenter is created but never called here.
 */
package com.vincent.youjiebao.ui.center;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.center.contract.HistoryDetailContract;
import com.vincent.youjiebao.ui.center.presenter.HistoryDetailPresenter;

public class HistoryDetailActivity extends BaseActivity<HistoryDetailContract.View, HistoryDetailPresenter>
        implements HistoryDetailContract.View {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_history_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public HistoryDetailPresenter initPresenter() {
        return new HistoryDetailPresenter();
    }
}
