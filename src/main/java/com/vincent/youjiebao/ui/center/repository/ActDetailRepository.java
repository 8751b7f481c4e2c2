/*
 * Requests one activity's details by ID through HttpUtil.loadData, which parses the reply as
 * ActivityDetailRes and hands it to the caller's callback.
 */
package com.vincent.youjiebao.ui.center.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.ActivityDetailRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class ActDetailRepository {

    /**
     * actId goes out as the activityId parameter, and the result reaches the caller only through
     * callBack.
     */
    public void reqActivityDetail(int actId, RequestCallBack<ActivityDetailRes> callBack) {
        RequestParams params = new RequestParams();
        params.put("activityId", actId);
        HttpUtil.loadData(PostUrl.GET_ACTIVITY_DETAIL, params, ActivityDetailRes.class, callBack);
    }
}
