/*
 * Presenter for the loan web page screen; it does nothing when the view starts.
 */
package com.vincent.youjiebao.ui.loan.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.ui.loan.contract.LoanWebViewContract;

public class LoanWebViewPresenter extends BasePresenter<LoanWebViewContract.View> implements LoanWebViewContract.Presenter{

    @Override
    public void initView(Intent intent) {

    }
}
