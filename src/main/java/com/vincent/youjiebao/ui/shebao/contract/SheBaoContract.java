package com.vincent.youjiebao.ui.shebao.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;

/**
 * Contract for the main social-security screen. It shows an account brief or a no-data view, and
 * can show an image-code dialog.
 */
public interface SheBaoContract {
    interface View extends IBaseView {
        void showBriefDetail(SocialSecurityRes socialSecurityRes);

        void setBriefViewVisible();

        void showNoDataView();

        void displayCodeDialog(String data_url);
    }

    interface Presenter extends IBasePresenter {
        /**
         * isNeedLoading decides whether this request shows the loading dialog.
         */
        void reqSheBaoBrief(boolean isNeedLoading, String cityCode);

        void resetSocialSecurityRes(SocialSecurityRes socialSecurityRes);

        void refreshSheBaoBrief(boolean isNeedLoading);

        void resetCityCode(String cityCode);

        void reqImageCodeByCityCode();
    }

}
