/*
 * Pairs a presenter that requests a code for a phone number and submits a new password, typed
 * twice, with a view that starts its time count and moves on.
 */
package com.vincent.youjiebao.ui.other.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface FindBackPwdContract {

    interface Presenter extends IBasePresenter {
        void getIdentityCode(String phoneNum);

        void toResetPwd(String phoneNum, String identityCode, String password, String pwdAgain);
    }

    interface View extends IBaseView {
        void gotoNext();

        void startTimeCount();
    }
}
