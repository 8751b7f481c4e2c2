/*
 * Sends a new nickname for the stored user to the UPDATE_NICKNAME endpoint and delivers the reply,
 * parsed as LoginRes, to the caller's callback.
 */
package com.vincent.youjiebao.ui.center.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.bean.output.LoginRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class ChangeNickNameRepository {

    public void reqModifyNickname(String editedNickName, RequestCallBack<LoginRes> callBack) {
        RequestParams params = new RequestParams();
        // The key is nike, spelled as written here; renaming it changes the request.
        params.put("nike", editedNickName);
        // user_id is read from SPUtil at call time, so the request uses whichever user is stored
        // then.
        params.put("userId", SPUtil.getInt("user_id"));
        HttpUtil.loadData(PostUrl.UPDATE_NICKNAME, params, LoginRes.class, callBack);
    }
}
