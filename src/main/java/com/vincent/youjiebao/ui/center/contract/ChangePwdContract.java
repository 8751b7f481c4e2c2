/*
 * Pairs a presenter that checks and submits old, new and repeated passwords with a view it sends
 * back on success.
 */
package com.vincent.youjiebao.ui.center.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface ChangePwdContract {
    interface View extends IBaseView{
        void goBack();
    }
    interface Presenter extends IBasePresenter{
        void toChangePwd(String oldPwd,String newPwd,String confirmPwd);
    }
}
