/*
 * Presenter for the duobao screen, typed to DuobaoContract.View. Its constructor and initView
 * contain no code, so it adds nothing beyond what BasePresenter gives.
 */
package com.vincent.youjiebao.ui.duobao.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.duobao.contract.DuobaoContract;

public class DuobaoPresenter extends BasePresenter<DuobaoContract.View> implements DuobaoContract.Presenter {

    public DuobaoPresenter() {

    }

    @Override
    public void initView(Intent intent) {

    }

}
