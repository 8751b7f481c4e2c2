/*
 * Implements the center contract with an initView that ignores its intent, so no data is loaded or
 * shown.
 */
package com.vincent.youjiebao.ui.center.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.center.contract.CenterContract;

public class CenterPresenter extends BasePresenter<CenterContract.View> implements CenterContract.Presenter {

    @Override
    public void initView(Intent intent) {

    }
}
