/*
 * Declares the contract between the loan list screen and its presenter. The presenter loads pages
 * of loans filtered by amount and period and pushes them into the view. The first page replaces
 * the list and later pages are appended. A separate credit card list goes to a second list.
 */
package com.vincent.youjiebao.ui.loan.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.other.CreditCard;
import com.vincent.youjiebao.bean.other.Loan;

import java.util.List;

public interface LoanContract {

    interface View extends IBaseView {

        void refreshRecycleView(List<Loan> list);

        void addMoreRecycleView(List<Loan> list);

        /**
         * Fills the second list with credit cards. It is independent of the loan paging.
         */
        void refreshRecycleViewTwo(List<CreditCard> list);
    }

    interface Presenter extends IBasePresenter {

        void toRefresh();

        void toLoadMore();

        /**
         * Here type 1 selects the amount filter and any other value selects the period filter.
         */
        void toSearchByAmountAndTime(String value,int type);

        void toSearch(String amount,String time);

        void uploadOperateLog(String userId, String deviceNumber, String productId, int type);
    }
}
