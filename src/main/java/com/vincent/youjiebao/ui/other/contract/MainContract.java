/*
 * Declares empty presenter and view roles, adding nothing to IBasePresenter or IBaseView.
 */
package com.vincent.youjiebao.ui.other.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface MainContract {

    interface Presenter extends IBasePresenter {
    }

    interface View extends IBaseView {
    }
}
