/*
 * Sends form POST requests through a shared AsyncHttpClient and parses each JSON reply with Gson
 * into the given BaseOutput subclass. If the flag is set, the result goes to onSuccess. A false
 * flag, a parse error or a network failure goes to onFalse with a message.
 */
package com.vincent.youjiebao.http;

import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.BaseOutput;

import org.apache.http.Header;

public class HttpUtil {

	private HttpUtil() {
	}

	private final static String TAG = "HttpUtil";
	public static AsyncHttpClient client;

	/**
	 * Only creates a client; it is loadData's assignment to client that lets later calls reuse
	 * that instance.
	 */
	private static AsyncHttpClient getHttpClient() {
		if (client == null) {
			synchronized (AsyncHttpClient.class) {
				if (client == null) {
					return new AsyncHttpClient();
				}
			}
		}
		return client;
	}

	public static void loadData(final String url, RequestParams params, final Class entityClass, final RequestCallBack callBack) {
		try {
			client = getHttpClient();
			// request parameters may carry passwords, so they are not logged
			Log.e(TAG, entityClass.getName() + "-url " + url);
			// The ten-second timeout is applied again to the shared client on every call.
			client.setTimeout(10000);
			client.post(url, params, new AsyncHttpResponseHandler() {

				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					Log.d(TAG, entityClass.getName() + "-Output " + new String(responseBody));
					try {
						Gson gson = new Gson();
						// The cast is unchecked, so entityClass must name a BaseOutput subclass;
						// otherwise the cast throws and the catch reports a parse failure.
						BaseOutput out = (BaseOutput) gson.fromJson(new String(responseBody), entityClass);
						if (callBack != null) {
							// An empty body makes fromJson return null, so this call throws and
							// the catch below reports a parse failure.
							if (out.isFlag()) {
								callBack.onSuccess(out);
							} else {
								callBack.onFalse(out.getMsg());
							}
						}
					} catch (Exception e) {
						if (callBack != null) {
							callBack.onFalse("数据解析失败");
						}
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

					Log.e(TAG, error.toString() + url);
					if (error != null && error.getMessage() != null) {
						Log.e(TAG, error.toString());
					}
					if (callBack != null) {
						callBack.onFalse(error.toString());
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
