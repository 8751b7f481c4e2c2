/*
 * Loads the home screen by running six requests one after another through a HomeRepository, with
 * each callback starting the next request and then handing its data to the view. The loading
 * dialog shown at the start is dismissed only when the ads request succeeds or when any step
 * fails. A failure shows a toast and stops the chain, so later sections stay unloaded. Each view
 * call is guarded by a null check on the view, but the next request is still started when the view
 * is gone. Operation logs go straight to the static repository upload.
 */
package com.vincent.youjiebao.ui.home.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.bean.output.AdsRes;
import com.vincent.youjiebao.bean.output.BannerRes;
import com.vincent.youjiebao.bean.output.ConditionListRes;
import com.vincent.youjiebao.bean.output.LoanRes;
import com.vincent.youjiebao.bean.output.RecentLoanRes;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.home.contract.HomeContract;
import com.vincent.youjiebao.ui.home.repository.HomeRepository;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Created once in the constructor and used by every callback to issue the next request in the
     * chain.
     */
    private HomeRepository mRepository;

    public HomePresenter() {
        mRepository = new HomeRepository();
    }

    /**
     * Home data loads as a chain: banners, loan types, amount types,
     * recent loans, recommended loans and finally ads.
     */
    @Override
    public void initView(Intent intent) {
        mView.showLoadDialog();
        mRepository.reqBannerList(mBannerResRequestCallBack);
    }

    @Override
    public void uploadOperateLog(String loginUserId, String deviceNumber, String productId,int type) {
        // Passes a null callback, so this presenter never handles the upload's success or failure.
        HomeRepository.uploadOperateLog(loginUserId, deviceNumber, productId,type,null);
    }

    /**
     * The callbacks are created during construction and read mRepository only when a response
     * arrives, after the constructor has set it.
     */
    private RequestCallBack<BannerRes> mBannerResRequestCallBack = new RequestCallBack<BannerRes>() {
        @Override
        public void onSuccess(BannerRes object) {
            // Starts the loan type request before refreshing banners, so the chain keeps going
            // even when the view is null.
            mRepository.reqConditionList(Constants.ConditionType.TYPE, mLoanTypeCallBack);
            if (mView != null) {
                mView.refreshBanner(object.getData());
            }
        }

        @Override
        public void onFalse(String message) {
            if (mView != null) {
                // Each failure handler dismisses the dialog itself, because no later callback will
                // run to do it.
                mView.dismissLoadDialog();
                mView.showToast(message);
            }
        }
    };

    private RequestCallBack<ConditionListRes> mLoanTypeCallBack = new RequestCallBack<ConditionListRes>() {
        @Override
        public void onSuccess(ConditionListRes object) {
            mRepository.reqConditionList(Constants.ConditionType.AMOUNT, mAmountTypeCallBack);
            if (mView != null) {
                mView.refreshLoanType(object.getData());
            }
        }

        @Override
        public void onFalse(String message) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(message);
            }
        }
    };

    private RequestCallBack<ConditionListRes> mAmountTypeCallBack = new RequestCallBack<ConditionListRes>() {
        @Override
        public void onSuccess(ConditionListRes object) {
            mRepository.reqRecentLoanList(mRecentLoanResRequestCallBack);
            if (mView != null) {
                mView.refreshLoanAmountType(object.getData());
            }
        }

        @Override
        public void onFalse(String message) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(message);
            }
        }
    };

    private RequestCallBack<RecentLoanRes> mRecentLoanResRequestCallBack = new RequestCallBack<RecentLoanRes>() {
        @Override
        public void onSuccess(RecentLoanRes object) {
            mRepository.reqRecommendLoanList(mLoanCallBack);
            if (mView != null) {
                mView.refreshRecentLoanList(object.getData());
            }
        }

        @Override
        public void onFalse(String message) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(message);
            }
        }
    };

    private RequestCallBack<LoanRes> mLoanCallBack = new RequestCallBack<LoanRes>() {
        @Override
        public void onSuccess(LoanRes object) {
            // Recommended loans start the final request, which is for home ads.
            mRepository.reqHomeAdsList(mAdsCallBack);
            if (mView != null) {
                mView.refreshLoanList(object.getData());
            }
        }

        @Override
        public void onFalse(String message) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(message);
            }
        }
    };

    private RequestCallBack<AdsRes> mAdsCallBack = new RequestCallBack<AdsRes>() {
        @Override
        public void onSuccess(AdsRes object) {
            if (mView != null) {
                // Only this success handler closes the dialog, since it ends the chain.
                mView.dismissLoadDialog();
                // refreshAdsList gets a single Advertisement object rather than a list.
                mView.refreshAdsList(object.getData());
            }
        }

        @Override
        public void onFalse(String message) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(message);
            }
        }
    };
}
