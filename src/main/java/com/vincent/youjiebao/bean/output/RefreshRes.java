package com.vincent.youjiebao.bean.output;

/**
 * 刷新信息: the city of the user's current account (empty when there is none) and whether its data
 * is due for a refresh.
 */
public class RefreshRes extends BaseOutput {
	private String city_code;
	private boolean isRefresh;

	public String getCity_code() {
		return city_code;
	}

	public boolean isRefresh() {
		return isRefresh;
	}
}
