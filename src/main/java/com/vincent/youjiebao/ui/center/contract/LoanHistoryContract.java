/*
 * Lets the presenter hand the view a list of past loans and switch between a records panel and an
 * empty-records panel; the presenter adds nothing beyond its base.
 */
package com.vincent.youjiebao.ui.center.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.other.HistoryLoan;

import java.util.List;

public interface LoanHistoryContract {
    interface View extends IBaseView {
        void refreshRecycleView(List<HistoryLoan> mHistoryLoanList);

        void setHistoryRecordsVisibility(boolean visible);

        void setNoRecordsVisibility(boolean visible);
    }

    interface Presenter extends IBasePresenter {

    }
}
