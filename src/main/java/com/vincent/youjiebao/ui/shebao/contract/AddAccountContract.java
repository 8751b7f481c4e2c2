/*
 * Declares the add-account screen's view and presenter contract: the presenter loads a city's
 * input form and image code, then submits the entered values, and the view shows the form, the
 * image code, help, or returns the resulting brief.
 */
package com.vincent.youjiebao.ui.shebao.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.other.InputDetail;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;

import java.util.HashMap;
import java.util.List;

public interface AddAccountContract {
    interface View extends IBaseView {
        void displayInputView(List<InputDetail> inputDetailList);

        void displayImageCode(String imageCodeUrl);

        void displayHelpView();

        void hideInputView();

        void goBack(SocialSecurityRes mSocialSecurityRes);
    }

    interface Presenter extends IBasePresenter {
        void reqCityParams(String cityCode);

        void reqImageCode(String cityCode);

        /**
         * Keys are the form's input descriptors and values are what the user typed for each one.
         */
        void postNewAccount(HashMap<InputDetail, String> inputParamsMap);
    }
}
