/*
 * Loads one loan's details when the screen starts and hands them to the view. The loan id comes
 * from the starting Intent. The view shows a loading dialog before the request. Both outcomes of
 * the shared callback close that dialog, then either render the data or show the error text.
 * Logging is passed straight to a static home repository call.
 */
package com.vincent.youjiebao.ui.loan.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.bean.output.LoanDetailRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.home.repository.HomeRepository;
import com.vincent.youjiebao.ui.loan.contract.LoanDetailContract;
import com.vincent.youjiebao.ui.loan.repository.LoanDetailRepository;

public class LoanDetailPresenter extends BasePresenter<LoanDetailContract.View> implements LoanDetailContract.Presenter{

    private LoanDetailRepository mRepository;

    public LoanDetailPresenter(){
        mRepository = new LoanDetailRepository();
    }

    @Override
    public void initView(Intent intent) {
        mView.showLoadDialog();
        // A missing "LoanId" extra passes null as the id.
        mRepository.reqLoanDetail(intent.getStringExtra("LoanId"), mLoanDetailResRequestCallBack);
    }

    /**
     * If mView is null when the response arrives, the result is dropped and nothing is shown.
     */
    private RequestCallBack<LoanDetailRes> mLoanDetailResRequestCallBack = new RequestCallBack<LoanDetailRes>() {

        @Override
        public void onSuccess(LoanDetailRes response) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.initLoanDetail(response.getData());
            }
        }

        @Override
        public void onFalse(String errorMessage) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(errorMessage);
            }
        }
    };

    @Override
    public void uploadOperateLog(String userId, String deviceNumber, String productId, int type) {
        // The null callback means the outcome of the upload is never reported.
        HomeRepository.uploadOperateLog(userId,deviceNumber,productId,type,null);
    }
}
