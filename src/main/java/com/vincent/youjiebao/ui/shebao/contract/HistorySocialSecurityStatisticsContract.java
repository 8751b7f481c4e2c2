/*
 * Declares view and presenter contracts that add nothing beyond their base interfaces.
 */
package com.vincent.youjiebao.ui.shebao.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface HistorySocialSecurityStatisticsContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter{

    }

}
