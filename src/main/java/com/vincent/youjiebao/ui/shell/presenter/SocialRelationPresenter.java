/*
 * Presenter typed to ISocialRelationContract.View through BasePresenter, implementing
 * ISocialRelationContract.Presenter with no state of its own.
 */
package com.vincent.youjiebao.ui.shell.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.shell.contract.ISocialRelationContract;

public class SocialRelationPresenter extends BasePresenter<ISocialRelationContract.View> implements ISocialRelationContract.Presenter {

    @Override
    public void initView(Intent intent) {

    }
}
