/*
 * Issues the three requests behind the summary screen: refresh info for a user, the summary
 * itself, and an image code for a city. The signed requests add the uid, a fixed appid and a
 * secret that is the MD5 of the uid joined by commas to two fixed strings. The image-code request
 * sends only the city code. HttpUtil.loadData parses each reply into the named response class and
 * passes it to the callback.
 */
package com.vincent.youjiebao.ui.shebao.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.baseapp.util.MD5;
import com.vincent.youjiebao.bean.output.ImageCodeRes;
import com.vincent.youjiebao.bean.output.RefreshRes;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class SheBaoRepository {

    public void reqRefreshInfo(String uid, RequestCallBack<RefreshRes> requestCallBack) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("appid", "YOUR_APP_ID");
        params.put("secret", MD5.md5(uid + ",YOUR_APP_ID,YOUR_APP_SECRET"));
        HttpUtil.loadData(PostUrl.GET_REFRESH_INFO, params, RefreshRes.class, requestCallBack);
    }

    /**
     * isRefresh is always sent, while imageCode, sessionToken and accountId are null whenever the
     * presenter has none to give.
     */
    public void reqSheBaoBrief(String uid, String cityCode, boolean isRefresh, String imageCode, String sessionToken, String accountId, RequestCallBack<SocialSecurityRes> requestCallBack) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("appid", "YOUR_APP_ID");
        params.put("secret", MD5.md5(uid + ",YOUR_APP_ID,YOUR_APP_SECRET"));
        params.put("city_code", cityCode);
        params.put("accountId", accountId);
        params.put("isRefresh", isRefresh);
        params.put("session_token", sessionToken);
        params.put("imagecode", imageCode);
        HttpUtil.loadData(PostUrl.GET_SHEBAO_BRIEF, params, SocialSecurityRes.class, requestCallBack);
    }

    public void reqImageCodeByCityCode(String cityCode, RequestCallBack<ImageCodeRes> requestCallBack) {
        RequestParams params = new RequestParams();
        params.put("cityCode", cityCode);
        HttpUtil.loadData(PostUrl.GET_IMAGE_CODE_BY_CITY_CODE, params, ImageCodeRes.class, requestCallBack);
    }
}
