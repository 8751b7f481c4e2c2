/*
 * Presenter typed to IMobileAuthenticationContract.View through BasePresenter, implementing
 * IMobileAuthenticationContract.Presenter with no state of its own.
 */
package com.vincent.youjiebao.ui.shell.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.shell.contract.IMobileAuthenticationContract;

public class MobileAuthenticationPresenter extends BasePresenter<IMobileAuthenticationContract.View> implements IMobileAuthenticationContract.Presenter {

    @Override
    public void initView(Intent intent) {

    }
}
