/*
 * Builds the HTTP parameters for the add-account requests and sends each through
 * HttpUtil.loadData, which parses the reply into the given response class and reports to the
 * callback. The three requests are independent: input parameters for a city, an image code for a
 * city, and a summary request that carries the passport, session token, image code and args
 * fields.
 */
package com.vincent.youjiebao.ui.shebao.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.baseapp.util.MD5;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.bean.output.ImageCodeRes;
import com.vincent.youjiebao.bean.output.InputParamsRes;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class AddAccountRepository {

    public void reqCityParams(String cityCode, RequestCallBack<InputParamsRes> requestCallBack) {
        RequestParams params = new RequestParams();
        // Keys differ by request: cityCode here, but city_code in reqSheBaoBrief.
        params.put("cityCode", cityCode);
        HttpUtil.loadData(PostUrl.GET_CITY_PARAMS_BY_CITY_CODE, params, InputParamsRes.class, requestCallBack);
    }

    public void reqImageCodeByCityCode(String cityCode, RequestCallBack<ImageCodeRes> requestCallBack) {
        RequestParams params = new RequestParams();
        params.put("cityCode", cityCode);
        HttpUtil.loadData(PostUrl.GET_IMAGE_CODE_BY_CITY_CODE, params, ImageCodeRes.class, requestCallBack);
    }

    public void reqSheBaoBrief(String cityCode, boolean isRefresh, String passport, String sessionToken, String imageCode, String args, RequestCallBack<SocialSecurityRes> requestCallBack) {
        RequestParams params = new RequestParams();
        // Here the uid is read from stored preferences instead of being passed in, and the secret
        // is the MD5 of that id joined by commas to two fixed strings.
        params.put("uid", SPUtil.getInt("user_id"));
        params.put("appid", "YOUR_APP_ID");
        params.put("secret", MD5.md5(SPUtil.getInt("user_id") + ",YOUR_APP_ID,YOUR_APP_SECRET"));
        params.put("city_code", cityCode);
        params.put("isRefresh", isRefresh);
        params.put("passport", passport);
        params.put("session_token", sessionToken);
        params.put("imagecode", imageCode);
        params.put("args", args);
        HttpUtil.loadData(PostUrl.GET_SHEBAO_BRIEF, params, SocialSecurityRes.class, requestCallBack);
    }
}
