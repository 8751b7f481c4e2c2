/*
 * Implements the message detail contract with an initView that ignores its intent, so nothing is
 * loaded.
 */
package com.vincent.youjiebao.ui.center.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.center.contract.MsgDetailContract;

public class MsgDetailPresenter extends BasePresenter<MsgDetailContract.View> implements MsgDetailContract.Presenter {
    @Override
    public void initView(Intent intent) {

    }
}
