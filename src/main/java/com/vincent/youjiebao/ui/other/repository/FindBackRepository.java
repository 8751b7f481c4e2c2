/*
 * Builds form parameters for password recovery and passes them to HttpUtil.loadData. One call
 * requests an SMS code for a phone number, and the other submits that code with a new password.
 */
package com.vincent.youjiebao.ui.other.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.IdentityCodeRes;
import com.vincent.youjiebao.bean.output.ResetPwdRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class FindBackRepository {

    /**
     * Sends only mobile and the fixed appName, with no type field, to SEND_SMS.
     */
    public void reqIdentityCode(String mPhoneNumber, RequestCallBack<IdentityCodeRes> mRequestCallBack) {
        RequestParams params = new RequestParams();
        params.put("mobile", mPhoneNumber);
        params.put("appName", "jiedaihua");
        HttpUtil.loadData(PostUrl.SEND_SMS, params, IdentityCodeRes.class, mRequestCallBack);
    }

    /**
     * Arguments arrive as phone, code, new password; the code goes out as smsCode and the new
     * password as password.
     */
    public void reqResetPwd(String mPhoneNumber, String mIdentityCode, String mNewPwd, RequestCallBack<ResetPwdRes> mRequestCallBack) {
        RequestParams params = new RequestParams();
        params.put("mobile", mPhoneNumber);
        params.put("appName", "jiedaihua");
        params.put("password", mNewPwd);
        params.put("smsCode", mIdentityCode);
        HttpUtil.loadData(PostUrl.FIND_BACK_PWD, params, ResetPwdRes.class, mRequestCallBack);
    }
}
