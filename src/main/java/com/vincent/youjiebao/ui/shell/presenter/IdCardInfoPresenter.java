/*
 * Presenter typed to IIdCardInfoContract.View through BasePresenter, implementing
 * IIdCardInfoContract.Presenter with no state of its own.
 */
package com.vincent.youjiebao.ui.shell.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.shell.contract.IIdCardInfoContract;

public class IdCardInfoPresenter extends BasePresenter<IIdCardInfoContract.View> implements IIdCardInfoContract.Presenter {

    @Override
    public void initView(Intent intent) {

    }
}
