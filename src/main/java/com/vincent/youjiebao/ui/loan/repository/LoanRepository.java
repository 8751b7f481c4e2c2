/*
 * Builds the loan screen's HTTP requests as form parameters. One asks for filter conditions of a
 * given type. The other asks for one page of loans by amount, period and loan type. Each passes
 * the expected response class and the caller's callback to HttpUtil.loadData.
 */
package com.vincent.youjiebao.ui.loan.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.ConditionListRes;
import com.vincent.youjiebao.bean.output.LoanRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class LoanRepository {

    public void reqConditionList(String type,RequestCallBack<ConditionListRes> callBack){
        RequestParams params = new RequestParams();
        params.put("type", type);
        HttpUtil.loadData(PostUrl.GET_LOAN_CONDITION, params, ConditionListRes.class, callBack);
    }

    public void reqLoanList(String pageIndex,int pageSize,String loanAmount,String loanPeriod,String loanType,RequestCallBack<LoanRes> callBack){
        RequestParams params = new RequestParams();
        params.put("pageIndex", pageIndex);
        // Page size is converted to text like the other parameters; page index already arrives as
        // a string.
        params.put("pageSize", pageSize+"");
        params.put("loanAmount", loanAmount);
        params.put("loanPeriod", loanPeriod);
        params.put("loanType", loanType);
        HttpUtil.loadData(PostUrl.GET_ALL_LOAN_LIST, params, LoanRes.class, callBack);
    }
}
