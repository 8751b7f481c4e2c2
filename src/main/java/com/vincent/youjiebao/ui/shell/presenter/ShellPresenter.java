/*
 * Presenter typed to IShellContract.View through BasePresenter, implementing
 * IShellContract.Presenter with no state of its own.
 */
package com.vincent.youjiebao.ui.shell.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.shell.contract.IShellContract;

public class ShellPresenter extends BasePresenter<IShellContract.View> implements IShellContract.Presenter {

    @Override
    public void initView(Intent intent) {

    }
}
