/*
 * Defines the contract for a paged, filterable loan list. The presenter refreshes, loads the next
 * page or changes the amount or type filter, and the view either replaces its list or appends a
 * page.
 */
package com.vincent.youjiebao.ui.home.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.other.Loan;

import java.util.List;

public interface ILoanListContract {
    interface View extends IBaseView {
        void refreshRecycleView(List<Loan> data);

        void addMoreRecycleView(List<Loan> data);
    }

    interface Presenter extends IBasePresenter {

        void toRefresh();

        void toLoadMore();

        void toSearchByAmountAndTime(String typeValue, int type);

        void uploadOperateLog(String loginUserId, String deviceNumber, String productId, int type);
    }
}
