/*
 * Declares an empty view and presenter pair; only the base interfaces' members apply.
 */
package com.vincent.youjiebao.ui.center.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface FAQContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
