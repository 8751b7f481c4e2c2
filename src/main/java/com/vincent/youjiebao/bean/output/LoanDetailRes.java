/*
 * Pairs BaseOutput's flag and msg with a single LoanDetail as data.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.LoanDetail;

/**
 * 贷款详情
 */
public class LoanDetailRes extends BaseOutput {

	private LoanDetail data;

	public LoanDetail getData() {
		return data;
	}
}
