/*
 * Pairs a presenter that logs in with an account and password with a view that moves on through
 * gotoNext.
 */
package com.vincent.youjiebao.ui.other.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface LoginContract {

    interface Presenter extends IBasePresenter {
        void toLogin(String account, String password);
    }

    interface View extends IBaseView {
        void gotoNext();
    }
}
