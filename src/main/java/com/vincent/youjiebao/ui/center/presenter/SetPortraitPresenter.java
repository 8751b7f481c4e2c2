/*
 * Implements the set-portrait contract with an initView that ignores its intent, so no data is
 * requested or shown.
 */
package com.vincent.youjiebao.ui.center.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.center.contract.SetPortraitContract;

public class SetPortraitPresenter extends BasePresenter<SetPortraitContract.View> implements SetPortraitContract.Presenter {
    @Override
    public void initView(Intent intent) {

    }
}
