/*
 * Fetches the loan history once when the screen starts, then shows either the records panel or the
 * empty panel depending on the result. initView shows a loading dialog before the request. Each
 * callback outcome dismisses that dialog if the view is still attached.
 */
package com.vincent.youjiebao.ui.center.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.bean.output.LoanHistoryRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.center.contract.LoanHistoryContract;
import com.vincent.youjiebao.ui.center.repository.LoanHistoryRepository;

public class LoanHistoryPresenter extends BasePresenter<LoanHistoryContract.View> implements LoanHistoryContract.Presenter {
    private RequestCallBack<LoanHistoryRes> mCallBack = new RequestCallBack<LoanHistoryRes>() {
        @Override
        public void onSuccess(LoanHistoryRes object) {
            if (mView != null) {
                mView.dismissLoadDialog();
                // A null list and an empty list both count as no records. For example, zero
                // entries hides the records panel and shows the empty one, and the list is not
                // refreshed.
                if (object.getData() != null && object.getData().size() > 0) {
                    mView.setHistoryRecordsVisibility(true);
                    mView.setNoRecordsVisibility(false);
                    mView.refreshRecycleView(object.getData());
                } else {
                    mView.setNoRecordsVisibility(true);
                    mView.setHistoryRecordsVisibility(false);
                }
            }
        }

        @Override
        public void onFalse(String msg) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(msg);
            }
        }
    };
    private LoanHistoryRepository mRepository = new LoanHistoryRepository();

    @Override
    public void initView(Intent intent) {
        mView.showLoadDialog();
        mRepository.reqLoanHistory(mCallBack);
    }
}
