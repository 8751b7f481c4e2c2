package com.vincent.youjiebao.ui.other.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.other.contract.MainContract;

/**
 * Holds no state, and initView does nothing.
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    @Override
    public void initView(Intent intent) {

    }
}
