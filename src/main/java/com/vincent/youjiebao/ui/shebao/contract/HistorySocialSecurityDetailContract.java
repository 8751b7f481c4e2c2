/*
 * Declares the detail-history contract, where the view shows a title taken from the detail type
 * and the list of detail rows, and the presenter adds nothing.
 */
package com.vincent.youjiebao.ui.shebao.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.other.SocialSecurityDetail;

import java.util.List;

public interface HistorySocialSecurityDetailContract {
    interface View extends IBaseView {
        void displayTitle(String type);

        void displayDetailList(List<SocialSecurityDetail> detailList);
    }

    interface Presenter extends IBasePresenter{

    }

}
