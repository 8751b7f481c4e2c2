/*
 * Response bean bundling a CityInputJson structure with help settings: an isHelp switch and the
 * URL of the help content.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.CityInputJson;

public class InputParamsRes extends BaseOutput {
	
	private CityInputJson inputJson;//有结构！！
	/**
	 * Primitive int, so an absent key parses to 0, which means help is not shown.
	 */
	private int isHelp;// 1 显示帮助 0 不显示帮助
	private String helpUrl;// 帮助内容URL路径
	

	public CityInputJson getInputJson() {
		return inputJson;
	}

	public void setInputJson(CityInputJson inputJson) {
		this.inputJson = inputJson;
	}

	public int getIsHelp() {
		return isHelp;
	}

	public void setIsHelp(int isHelp) {
		this.isHelp = isHelp;
	}

	public String getHelpUrl() {
		return helpUrl;
	}

	public void setHelpUrl(String helpUrl) {
		this.helpUrl = helpUrl;
	}
}
