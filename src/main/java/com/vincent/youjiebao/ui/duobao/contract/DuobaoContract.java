/*
 * Declares empty Presenter and View contracts for the duobao screen, built on the base presenter
 * and view interfaces.
 */
package com.vincent.youjiebao.ui.duobao.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface DuobaoContract {

    interface Presenter extends IBasePresenter {

    }

    interface View extends IBaseView {

    }
}
