/*
 * Response bean whose data list holds RecentLoan entries; an absent data key leaves the list null,
 * not empty.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.RecentLoan;

import java.util.List;

/**
 * 最新借款纪录
 * 
 */
public class RecentLoanRes extends BaseOutput {

	private List<RecentLoan> data;

	public List<RecentLoan> getData() {
		return data;
	}

	public void setData(List<RecentLoan> data) {
		this.data = data;
	}
}
