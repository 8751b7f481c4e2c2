/*
 * Posts login requests to two endpoints through HttpUtil.loadData, and both replies are typed as
 * LoginRes. One request carries a password, the other an SMS code.
 */
package com.vincent.youjiebao.ui.other.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.LoginRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class LoginRepository {

    public void reqLogin(String mPhoneNumber, String mPwd, RequestCallBack<LoginRes> mRequestCallBack) {
        RequestParams params = new RequestParams();
        params.put("appName", "jiedaihua");
        params.put("mobile", mPhoneNumber);
        params.put("password", mPwd);
        HttpUtil.loadData(PostUrl.LOGIN, params, LoginRes.class, mRequestCallBack);
    }

    /**
     * Logs in with an SMS code instead of a password, with channel fixed to android, through
     * NEW_LOGIN instead of LOGIN.
     */
    public void reqLoginTwo(String mPhoneNumber, String mSmsCode, RequestCallBack<LoginRes> mRequestCallBack) {
        RequestParams params = new RequestParams();
        params.put("appName", "jiedaihua");
        params.put("mobile", mPhoneNumber);
        params.put("smsCode", mSmsCode);
        params.put("channel", "android");
        HttpUtil.loadData(PostUrl.NEW_LOGIN, params, LoginRes.class, mRequestCallBack);
    }
}
