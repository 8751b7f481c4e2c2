/*
 * Response bean returning a list of Province objects in dataRows, which stays null when the reply
 * omits that key.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.Province;

import java.util.List;

/**
 * 城市列表
 * 
 */
public class CityRes extends BaseOutput {

	private List<Province> dataRows;

	public List<Province> getDataRows() {
		return dataRows;
	}

	public void setDataRows(List<Province> dataRows) {
		this.dataRows = dataRows;
	}
}
