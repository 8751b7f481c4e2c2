package com.vincent.youjiebao.bean.output;

import java.io.Serializable;

/**
 * Every reply's envelope: flag true on success, msg the server's message otherwise.
 */
public class BaseOutput implements Serializable {

	private boolean flag;
	private String msg;

	public boolean isFlag() {
		return flag;
	}

	public String getMsg() {
		return msg;
	}
}
