/*
 * Loads the province list when the screen opens, flattens every province's cities into one list,
 * and sorts that list before handing it to the view. Each city first gets a sort letter taken from
 * the pinyin of its name, and PinyinComparator then orders the list.
 */
package com.vincent.youjiebao.ui.shebao.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.bean.other.City;
import com.vincent.youjiebao.bean.other.Province;
import com.vincent.youjiebao.bean.output.CityRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.shebao.contract.ChooseCityContract;
import com.vincent.youjiebao.ui.shebao.repository.ChooseCityRepository;
import com.vincent.youjiebao.util.CharacterParser;
import com.vincent.youjiebao.util.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseCityPresenter extends BasePresenter<ChooseCityContract.View> implements ChooseCityContract.Presenter {
    private ChooseCityRepository mRepository;

    private RequestCallBack<CityRes> mCityResRequestCallBack = new RequestCallBack<CityRes>() {
        @Override
        public void onSuccess(CityRes object) {
            if (mView != null) {
                // The sort letters must be set before sorting, since getAllCityList assigns them
                // and the comparator runs after it.
                List<City> cityList = getAllCityList(object.getDataRows());
                Collections.sort(cityList, new PinyinComparator());
                mView.dismissLoadDialog();
                mView.displayCityList(cityList);
            }
        }

        @Override
        public void onFalse(String msg) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(msg);
            }
        }
    };

    public ChooseCityPresenter() {
        mRepository = new ChooseCityRepository();
    }

    @Override
    public void initView(Intent intent) {
        mView.showLoadDialog();
        mRepository.reqCityList(mCityResRequestCallBack);
    }

    /**
     * Mutates each City in place by setting its sort letter, and keeps the province order followed
     * by the city order within each province.
     */
    private List<City> getAllCityList(List<Province> provinceList) {
        List<City> cityList = new ArrayList<>();
        for (Province province : provinceList) {
            for (City city : province.getCityList()) {
                String pinyin = CharacterParser.getInstance().getSelling(city.getName());
                // For example, a name whose pinyin starts with "hang" gets "H", while a first
                // character outside A–Z gets "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    city.setSortLetters(sortString.toUpperCase());
                } else {
                    city.setSortLetters("#");
                }
                cityList.add(city);
            }
        }
        return cityList;
    }
}
