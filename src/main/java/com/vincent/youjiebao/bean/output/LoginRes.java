/*
 * Pairs BaseOutput's flag and msg with the UserInfo returned as data.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.UserInfo;

public class LoginRes extends BaseOutput {

	private UserInfo data;

	public UserInfo getData() {
		return data;
	}
}
