/*
 * Registers the device by posting its identifier, the fixed source android and a channel id to
 * ADD_DEVICE; the callback is typed only for BaseOutput.
 */
package com.vincent.youjiebao.ui.other.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.BaseOutput;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.shell.bean.AppStatusRes;

public class SplashRepository {
    public void addDevice(String mDeviceNumber, String channelId, RequestCallBack<BaseOutput> mRequestCallBack) {
        RequestParams params = new RequestParams();
        params.put("appName", "jiedaihua");
        params.put("deviceNumber", mDeviceNumber);
        params.put("source", "android");
        params.put("channel", channelId);
        HttpUtil.loadData(PostUrl.ADD_DEVICE, params, BaseOutput.class, mRequestCallBack);
    }

    public void getAppStatus(RequestCallBack<AppStatusRes> mRequestCallBack) {
        RequestParams params = new RequestParams();
        params.put("appName", "jiedaihua");
        params.put("source", "android");
        HttpUtil.loadData(PostUrl.GET_APP_STATUS, params, AppStatusRes.class, mRequestCallBack);
    }
}
