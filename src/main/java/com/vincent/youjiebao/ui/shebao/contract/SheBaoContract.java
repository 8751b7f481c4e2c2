/*
 * Declares the main social-security contract: the presenter requests or refreshes the brief,
 * changes the city and fetches image codes, and the view shows the brief, an empty state, or an
 * image-code dialog.
 */
package com.vincent.youjiebao.ui.shebao.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;

public interface SheBaoContract {
    interface View extends IBaseView {
        void showBriefDetail(SocialSecurityRes socialSecurityRes);

        void setBriefViewVisible();

        void showNoDataView();

        void displayCodeDialog(String imageUrl);
    }

    interface Presenter extends IBasePresenter {
        /**
         * isRefresh asks the server to fetch afresh; only then is the last image code's session
         * token sent.
         */
        void reqSheBaoBrief(boolean isRefresh, String imageCode);

        void resetSocialSecurityRes(SocialSecurityRes socialSecurityRes);

        void refreshSheBaoBrief(boolean isForceRefresh);

        void resetCityCode(String cityCode);

        void reqImageCodeByCityCode();
    }

}
