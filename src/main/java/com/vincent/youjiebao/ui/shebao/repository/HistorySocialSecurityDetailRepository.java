/*
 * Requests the detail records of one account, signed with the uid, a fixed appid and a secret that
 * is the MD5 of the uid joined by commas to two fixed strings. The type string is passed through
 * unchanged to select which records come back.
 */
package com.vincent.youjiebao.ui.shebao.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.baseapp.util.MD5;
import com.vincent.youjiebao.bean.output.SocialSecurityDetailRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class HistorySocialSecurityDetailRepository {

    public void reqSocialSecurityDetail(String uid, String accountId, String type, RequestCallBack<SocialSecurityDetailRes> requestCallBack) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("appid", "YOUR_APP_ID");
        params.put("secret", MD5.md5(uid + ",YOUR_APP_ID,YOUR_APP_SECRET"));
        params.put("accountId", accountId);
        params.put("type", type);
        HttpUtil.loadData(PostUrl.GET_SOCIAL_SECURITY_DETAIL, params, SocialSecurityDetailRes.class, requestCallBack);
    }
}
