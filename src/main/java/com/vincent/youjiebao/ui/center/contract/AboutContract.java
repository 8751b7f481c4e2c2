/*
 * Declares the empty view and presenter pair that the about screen's classes implement.
 */
package com.vincent.youjiebao.ui.center.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface AboutContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
