/*
 * Response bean carrying an image code string and a session token.
 */
package com.vincent.youjiebao.bean.output;

public class ImageCodeRes extends BaseOutput {
	private String imageCode;// 验证码图片
	/**
	 * With the default Gson used by HttpUtil, the JSON key must be session_token exactly, or this
	 * stays null.
	 */
	private String session_token;

	public String getImageCode() {
		return imageCode;
	}

	public void setImageCode(String imageCode) {
		this.imageCode = imageCode;
	}

	public String getSession_token() {
		return session_token;
	}

	public void setSession_token(String session_token) {
		this.session_token = session_token;
	}
}
