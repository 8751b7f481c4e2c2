/*
 * Response bean listing AccountInfo rows under dataRows, so the JSON array key is dataRows rather
 * than data.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.AccountInfo;

import java.util.List;

public class AllAccountInfoRes extends BaseOutput {

	private List<AccountInfo> dataRows;

	public List<AccountInfo> getDataRows() {
		return dataRows;
	}

	public void setDataRows(List<AccountInfo> dataRows) {
		this.dataRows = dataRows;
	}
}
