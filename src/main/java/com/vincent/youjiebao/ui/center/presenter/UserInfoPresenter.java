/*
 * Implements the user info contract with an initView that ignores its intent, so nothing is
 * loaded.
 */
package com.vincent.youjiebao.ui.center.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.center.contract.UserInfoContract;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    @Override
    public void initView(Intent intent) {

    }
}
