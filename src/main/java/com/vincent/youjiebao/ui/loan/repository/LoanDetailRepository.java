/*
 * Builds the request for one loan's details. The loan id is sent as "id" to the loan detail URL,
 * and the result is handed to the caller's callback as LoanDetailRes.
 */
package com.vincent.youjiebao.ui.loan.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.LoanDetailRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class LoanDetailRepository {

    public void reqLoanDetail(String loanId,RequestCallBack<LoanDetailRes> callBack) {
        RequestParams params = new RequestParams();
        params.put("id", loanId);
        HttpUtil.loadData(PostUrl.GET_LOAN_DETAIL, params, LoanDetailRes.class, callBack);
    }
}
