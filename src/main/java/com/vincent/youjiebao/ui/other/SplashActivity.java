package com.vincent.youjiebao.ui.other;

import android.content.Intent;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.DeviceUtil;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.BuildConfig;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.ui.other.contract.SplashContract;
import com.vincent.youjiebao.ui.other.presenter.SplashPresenter;
import com.vincent.youjiebao.ui.shell.ui.ShellActivity;

/**
 * The launcher: registers the device, asks the app status and then opens the guide on the first
 * start, the tab host otherwise.
 */
public class SplashActivity extends BaseActivity<SplashContract.View, SplashPresenter> implements SplashContract.View {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        presenter.initView(getIntent());
        presenter.addDevice(DeviceUtil.getIMIEStatus(this), BuildConfig.PLATFORM_NAME);
        presenter.getAppStatus();
    }

    @Override
    public SplashPresenter initPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void gotoNext() {
        if (SPUtil.getBoolean(Constants.LoginKey.NOT_FIRST_START)) {
            openTabHost(this);
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }
        actFinish();
    }

    /**
     * Opens the review mode's tab host while the app is in review, the main one otherwise.
     */
    public static void openTabHost(BaseActivity activity) {
        if (SPUtil.getBoolean(Constants.LoginKey.IN_REVIEW)) {
            activity.startActivity(new Intent(activity, ShellActivity.class));
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
