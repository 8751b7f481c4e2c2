/*
 * Defines the contract between the home screen and its presenter. The view side has one refresh
 * call per home section: banners, loan types, amount types, recent loans, recommended loans and
 * ads. The presenter adds only an operation log upload on top of the base presenter.
 */
package com.vincent.youjiebao.ui.home.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.other.Advertisement;
import com.vincent.youjiebao.bean.other.Banner;
import com.vincent.youjiebao.bean.other.Condition;
import com.vincent.youjiebao.bean.other.Loan;
import com.vincent.youjiebao.bean.other.RecentLoan;

import java.util.List;

public interface HomeContract {
    interface View extends IBaseView {
        void refreshBanner(List<Banner> banner);

        void refreshLoanType(List<Condition> data);

        void refreshRecentLoanList(List<RecentLoan> data);

        void refreshLoanAmountType(List<Condition> data);

        void refreshLoanList(List<Loan> data);

        void refreshAdsList(Advertisement data);
    }

    interface Presenter extends IBasePresenter {
        void uploadOperateLog(String loginUserId, String deviceNumber, String productId,int type);
    }
}
