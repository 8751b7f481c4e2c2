/*
 * Response bean pairing an account id and an update time, both kept as strings, with a
 * SocialSecurity brief object.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.SocialSecurity;

public class SocialSecurityRes extends BaseOutput {

	private String accountId;
	/**
	 * Kept as raw text; nothing here parses or checks the time format.
	 */
	private String updateTime;
	private SocialSecurity brief;

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public SocialSecurity getBrief() {
		return brief;
	}

	public void setBrief(SocialSecurity brief) {
		this.brief = brief;
	}

}
