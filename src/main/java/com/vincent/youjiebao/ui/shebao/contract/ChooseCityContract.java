/*
 * Declares a contract whose presenter adds nothing to the base one, while the view receives the
 * list of cities to display.
 */
package com.vincent.youjiebao.ui.shebao.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.other.City;

import java.util.List;

public interface ChooseCityContract {
    interface View extends IBaseView {
        void displayCityList(List<City> cityList);
    }

    interface Presenter extends IBasePresenter{

    }

}
