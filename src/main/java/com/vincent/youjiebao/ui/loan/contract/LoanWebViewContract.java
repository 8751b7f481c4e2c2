/*
 * Empty view and presenter pair for the loan web page screen.
 */
package com.vincent.youjiebao.ui.loan.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface LoanWebViewContract {

    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
