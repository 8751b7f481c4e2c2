/*
 * Loads the notice list and the activity list from two endpoints. Both requests send empty
 * parameter sets and hand their parsed results to the caller's callback.
 */
package com.vincent.youjiebao.ui.center.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.ActivityRes;
import com.vincent.youjiebao.bean.output.NoticeRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class MessageRepository {

    /**
     * The request carries no user, paging or filter values.
     */
    public void reqNoticeList(RequestCallBack<NoticeRes> callBack) {
        RequestParams params = new RequestParams();
        HttpUtil.loadData(PostUrl.GET_NOTICE_LIST, params, NoticeRes.class, callBack);
    }

    /**
     * Follows the same pattern as reqNoticeList, but with its own URL and result type.
     */
    public void reqActivityList(RequestCallBack<ActivityRes> callBack) {
        RequestParams params = new RequestParams();
        HttpUtil.loadData(PostUrl.GET_ACTIVITY_LIST, params, ActivityRes.class, callBack);
    }
}
