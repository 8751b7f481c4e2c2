/*
 * Response bean holding a list of Activities under data; an absent JSON key leaves it null.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.Activities;

import java.util.List;

public class ActivityRes extends BaseOutput {
	private List<Activities> data;//有结构！！

	public List<Activities> getData() {
		return data;
	}

	public void setData(List<Activities> data) {
		this.data = data;
	}
	
}
