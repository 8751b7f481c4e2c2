/*
 * Submits a password change for the stored user: the current password, the new password and the
 * user_id from SPUtil go to RESET_PWD, and the reply is parsed as BaseOutput.
 */
package com.vincent.youjiebao.ui.center.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.bean.output.BaseOutput;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class ChangePwdRepository {

    /**
     * No checks are done here, so callers validate both passwords before calling.
     */
    public void reqChangePwd(String curPwd, String newPwd, RequestCallBack<BaseOutput> callBack) {
        RequestParams params = new RequestParams();
        params.put("userId", SPUtil.getInt("user_id"));
        params.put("password", curPwd);
        params.put("newPassword", newPwd);
        HttpUtil.loadData(PostUrl.RESET_PWD, params, BaseOutput.class, callBack);
    }

}
