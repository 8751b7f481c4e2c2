/*
 * Pairs a Presenter and a View interface that add nothing to IBasePresenter and IBaseView.
 */
package com.vincent.youjiebao.ui.shell.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface IMobileAuthenticationContract {

    interface Presenter extends IBasePresenter {

    }

    interface View extends IBaseView {

    }

}
