/*
 * Presenter for the guide screen with no behaviour of its own beyond BasePresenter, since initView
 * is empty.
 */
package com.vincent.youjiebao.ui.other.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.other.contract.GuideContract;

public class GuidePresenter extends BasePresenter<GuideContract.View> implements GuideContract.Presenter {

    @Override
    public void initView(Intent intent) {

    }
}
