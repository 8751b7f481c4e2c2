/*
 * Carries a list of Banner as data, beside BaseOutput's flag and msg.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.Banner;

import java.util.List;

/**
 * 轮播图
 */
public class BannerRes extends BaseOutput {

	private List<Banner> data;

	public List<Banner> getData() {
		return data;
	}
}
