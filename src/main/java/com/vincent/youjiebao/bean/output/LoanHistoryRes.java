/*
 * Response bean carrying a list of HistoryLoan records under data, with BaseOutput supplying the
 * success flag and message.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.HistoryLoan;

import java.util.List;

public class LoanHistoryRes extends BaseOutput {
	
	private List<HistoryLoan> data;

	public List<HistoryLoan> getData() {
		return data;
	}

	public void setData(List<HistoryLoan> data) {
		this.data = data;
	}
	
}
