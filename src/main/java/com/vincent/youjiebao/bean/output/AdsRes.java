/*
 * Response bean carrying one Advertisement under data, plus the inherited BaseOutput status
 * fields.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.Advertisement;

/**
 * 广告
 * 
 */
public class AdsRes extends BaseOutput {

	private Advertisement data;

	public Advertisement getData() {
		return data;
	}

	public void setData(Advertisement data) {
		this.data = data;
	}
}
