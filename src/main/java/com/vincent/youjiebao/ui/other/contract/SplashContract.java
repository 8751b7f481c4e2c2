/*
 * SplashActivity calls addDevice with the device number and platform name, then getAppStatus.
 * gotoNext is the view's step that picks the guide or the tab host.
 */
package com.vincent.youjiebao.ui.other.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;

public interface SplashContract {

    interface Presenter extends IBasePresenter {
        void addDevice(String deviceNumber, String channel);

        void getAppStatus();
    }

    interface View extends IBaseView {
        void gotoNext();
    }
}
