/*
 * Pairs the loan detail screen with a presenter that fetches one loan and can upload an operation
 * log for a product.
 */
package com.vincent.youjiebao.ui.loan.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.other.LoanDetail;

public interface LoanDetailContract {

    interface View extends IBaseView {

        void initLoanDetail(LoanDetail detail);
    }

    interface Presenter extends IBasePresenter {
        /** 上传用户操作日志 */
        void uploadOperateLog(String userId, String deviceNumber, String productId, int type);
    }
}
