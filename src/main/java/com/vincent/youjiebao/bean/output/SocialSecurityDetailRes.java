/*
 * Response bean exposing a list of SocialSecurityDetail records under details, so the JSON key is
 * details rather than data or dataRows.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.SocialSecurityDetail;

import java.util.List;

public class SocialSecurityDetailRes extends BaseOutput {

	private List<SocialSecurityDetail> details;

	public List<SocialSecurityDetail> getDetails() {
		return details;
	}

	public void setDetails(List<SocialSecurityDetail> details) {
		this.details = details;
	}

}
