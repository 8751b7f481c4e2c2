/*
 * Pairs a presenter that submits a new nickname with a view it closes once the change succeeds.
 */
package com.vincent.youjiebao.ui.center.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface ChangeNickNameContract {
    interface View extends IBaseView {
        void finishActivity();
    }

    interface Presenter extends IBasePresenter {
        void toModifyNickname(String nickName);
    }
}
