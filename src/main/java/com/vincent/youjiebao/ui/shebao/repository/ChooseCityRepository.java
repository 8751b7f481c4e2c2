/*
 * Fetches the city list with an empty parameter set and passes the parsed CityRes, or the failure
 * message, to the callback.
 */
package com.vincent.youjiebao.ui.shebao.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.CityRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class ChooseCityRepository {

    public void reqCityList(RequestCallBack<CityRes> requestCallBack) {
        RequestParams params = new RequestParams();
        HttpUtil.loadData(PostUrl.GET_CITY_LIST, params, CityRes.class, requestCallBack);
    }
}
