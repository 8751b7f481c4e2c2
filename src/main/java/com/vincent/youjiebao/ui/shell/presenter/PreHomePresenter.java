/*
 * Presenter typed to IPreHomeContract.View through BasePresenter, implementing
 * IPreHomeContract.Presenter with no state of its own.
 */
package com.vincent.youjiebao.ui.shell.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.shell.contract.IPreHomeContract;

public class PreHomePresenter extends BasePresenter<IPreHomeContract.View> implements IPreHomeContract.Presenter {

    @Override
    public void initView(Intent intent) {

    }
}
