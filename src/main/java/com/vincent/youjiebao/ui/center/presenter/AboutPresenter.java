/*
 * Implements the about contract with an initView that ignores its intent, so nothing is loaded or
 * pushed to the view.
 */
package com.vincent.youjiebao.ui.center.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.center.contract.AboutContract;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {
    @Override
    public void initView(Intent intent) {

    }
}
