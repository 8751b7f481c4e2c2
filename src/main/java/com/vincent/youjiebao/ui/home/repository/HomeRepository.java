/*
 * Builds the request parameters for each home screen call and hands them to HttpUtil.loadData with
 * the matching response class and the caller's callback. Each method makes a fresh RequestParams,
 * so calls share no state. The operation log upload is static so presenters can call it without an
 * instance.
 */
package com.vincent.youjiebao.ui.home.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.AdsRes;
import com.vincent.youjiebao.bean.output.BannerRes;
import com.vincent.youjiebao.bean.output.BaseOutput;
import com.vincent.youjiebao.bean.output.ConditionListRes;
import com.vincent.youjiebao.bean.output.LoanRes;
import com.vincent.youjiebao.bean.output.RecentLoanRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class HomeRepository {
    public void reqConditionList(String type, RequestCallBack<ConditionListRes> callBack) {
        RequestParams params = new RequestParams();
        // The type value selects which condition list comes back; HomePresenter asks for
        // Constants.ConditionType.TYPE and then AMOUNT.
        params.put("type", type);
        HttpUtil.loadData(PostUrl.GET_LOAN_CONDITION, params, ConditionListRes.class, callBack);
    }

    public void reqBannerList(RequestCallBack<BannerRes> callBack) {
        RequestParams params = new RequestParams();
        params.put("appName", "jiedaihua");
        HttpUtil.loadData(PostUrl.GET_BANNER_LIST, params, BannerRes.class, callBack);
    }

    public void reqRecentLoanList(RequestCallBack<RecentLoanRes> callBack) {
        RequestParams params = new RequestParams();
        // Recent loans and recommended loans are requested with empty parameters.
        HttpUtil.loadData(PostUrl.GET_RECENT_LOAN_LIST, params, RecentLoanRes.class, callBack);
    }

    public void reqRecommendLoanList(RequestCallBack<LoanRes> callBack) {
        RequestParams params = new RequestParams();
        HttpUtil.loadData(PostUrl.GET_RECOMMEND_LOAN_LIST, params, LoanRes.class, callBack);
    }

    public void reqHomeAdsList(RequestCallBack<AdsRes> callBack) {
        RequestParams params = new RequestParams();
        params.put("appName", "jiedaihua");
        HttpUtil.loadData(PostUrl.GET_HOT_ADS_LIST, params, AdsRes.class, callBack);
    }

    /**
     * Both presenters in this code pass null for callBack.
     */
    public static void uploadOperateLog(String loginUserId, String deviceNumber, String productId, int type, RequestCallBack<BaseOutput> callBack) {
        RequestParams params = new RequestParams();
        params.put("userId", loginUserId);
        params.put("appName", "jiedaihua");
        params.put("deviceNumber", deviceNumber);
        params.put("productId", productId);
        // type is put as an int, unlike the other fields, which are strings.
        params.put("type", type);
        HttpUtil.loadData(PostUrl.UPLOAD_OPERATE_LOG, params, BaseOutput.class, callBack);
    }
}
