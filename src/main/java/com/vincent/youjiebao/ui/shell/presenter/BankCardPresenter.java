/*
 * Presenter typed to IBankCardContract.View through BasePresenter. BankCardActivity creates a new
 * one in initPresenter.
 */
package com.vincent.youjiebao.ui.shell.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.shell.contract.IBankCardContract;

public class BankCardPresenter extends BasePresenter<IBankCardContract.View> implements IBankCardContract.Presenter {

    @Override
    public void initView(Intent intent) {

    }
}
