/*
 * Pairs a presenter that sends a code and logs in with the account and SMS code with a view that
 * starts its time count and moves on.
 */
package com.vincent.youjiebao.ui.other.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface LoginTwoContract {

    interface Presenter extends IBasePresenter {
        void toLogin(String account, String smsCode);

        void getIdentityCode(String phoneNum);
    }

    interface View extends IBaseView {
        void gotoNext();

        void startTimeCount();
    }
}
