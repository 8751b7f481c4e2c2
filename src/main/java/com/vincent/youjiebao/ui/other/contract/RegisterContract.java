/*
 * Pairs a presenter that requests a code and then registers the phone number, code, password and
 * agreement flag with a view that starts its time count and moves on.
 */
package com.vincent.youjiebao.ui.other.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface RegisterContract {

    interface Presenter extends IBasePresenter {
        void getIdentityCode(String phoneNum);

        void toRegister(String phoneNum, String identityCode, String password, boolean hasReadAgreement);
    }

    interface View extends IBaseView {
        void gotoNext();

        void startTimeCount();
    }
}
