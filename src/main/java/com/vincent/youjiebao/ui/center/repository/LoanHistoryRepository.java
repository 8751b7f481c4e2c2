/*
 * Fetches the stored user's loan history, sending only the user_id read from SPUtil, and returns a
 * LoanHistoryRes through the callback.
 */
package com.vincent.youjiebao.ui.center.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.bean.output.LoanHistoryRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class LoanHistoryRepository {

    public void reqLoanHistory(RequestCallBack<LoanHistoryRes> callBack) {
        RequestParams params = new RequestParams();
        // user_id is read when the method runs; its value when nothing is stored depends on
        // SPUtil.getInt.
        params.put("userId", SPUtil.getInt("user_id"));
        HttpUtil.loadData(PostUrl.GET_LOAN_HISTORY, params, LoanHistoryRes.class, callBack);
    }
}
