/*
 * Implements the settings contract with an initView that ignores its intent, so the presenter
 * loads nothing.
 */
package com.vincent.youjiebao.ui.center.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.center.contract.SettingsContract;

public class SettingsPresenter extends BasePresenter<SettingsContract.View> implements SettingsContract.Presenter {
    @Override
    public void initView(Intent intent) {

    }
}
