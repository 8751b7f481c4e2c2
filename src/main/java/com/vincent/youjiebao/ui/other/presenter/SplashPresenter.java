/*
 * Runs the splash screen's startup requests: registering the device with a channel, and fetching
 * app status to store whether the app is in review. mSplashRepository is created only in initView,
 * so initView must run before addDevice or getAppStatus. Both outcomes of getAppStatus call
 * gotoNext, so a failed status request does not hold back the next screen.
 */
package com.vincent.youjiebao.ui.other.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.shell.bean.AppStatusRes;
import com.vincent.youjiebao.ui.other.contract.SplashContract;
import com.vincent.youjiebao.ui.other.repository.SplashRepository;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    private SplashRepository mSplashRepository;

    @Override
    public void initView(Intent intent) {
        mSplashRepository = new SplashRepository();
    }

    @Override
    public void addDevice(String deviceNumber, String channel) {

        // A null callback is passed, so no result of this request reaches the presenter.
        mSplashRepository.addDevice(deviceNumber, channel, null);
    }

    @Override
    public void getAppStatus() {
        // A failed request keeps the stored review state.
        mSplashRepository.getAppStatus(new RequestCallBack<AppStatusRes>() {
            @Override
            public void onSuccess(AppStatusRes appStatusRes) {
                SPUtil.put(Constants.LoginKey.IN_REVIEW, appStatusRes.getData().isInReview());
                if (mView != null) {
                    mView.gotoNext();
                }
            }

            @Override
            public void onFalse(String msg) {
                if (mView != null) {
                    mView.gotoNext();
                }
            }
        });
    }
}
