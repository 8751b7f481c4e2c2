/*
 * Response bean holding one ActivityDetail under data, plus the status fields inherited from
 * BaseOutput.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.ActivityDetail;

public class ActivityDetailRes extends BaseOutput {
	
	private ActivityDetail data;//有结构！！

	public ActivityDetail getData() {
		return data;
	}

	public void setData(ActivityDetail data) {
		this.data = data;
	}
	
	
}
