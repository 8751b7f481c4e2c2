/*
 * Registration takes two calls through HttpUtil.loadData: first an SMS code is requested for the
 * phone, then phone, code and password are posted to REGISTER.
 */
package com.vincent.youjiebao.ui.other.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.IdentityCodeRes;
import com.vincent.youjiebao.bean.output.RegisterRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class RegisterRepository {

    /**
     * Unlike the recovery flow's code request, this one also sends a caller-supplied type field to
     * the same SEND_SMS endpoint.
     */
    public void reqIdentityCode(String mPhoneNumber, String type, RequestCallBack<IdentityCodeRes> mRequestCallBack) {
        RequestParams params = new RequestParams();
        params.put("appName", "jiedaihua");
        params.put("mobile", mPhoneNumber);
        params.put("type", type);
        HttpUtil.loadData(PostUrl.SEND_SMS, params, IdentityCodeRes.class, mRequestCallBack);
    }

    /**
     * mIdentityCode is sent as smsCode, channel is fixed to android, and the callback is typed for
     * RegisterRes.
     */
    public void reqRegister(String mPhoneNumber, String mIdentityCode, String mPwd, RequestCallBack<RegisterRes> mRequestCallBack) {
        RequestParams params = new RequestParams();
        params.put("appName", "jiedaihua");
        params.put("mobile", mPhoneNumber);
        params.put("channel", "android");
        params.put("password", mPwd);
        params.put("smsCode", mIdentityCode);
        HttpUtil.loadData(PostUrl.REGISTER, params, RegisterRes.class, mRequestCallBack);
    }
}
