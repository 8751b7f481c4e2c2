/*
 * Pairs BaseOutput's flag and msg with a list of Notice as data.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.Notice;

import java.util.List;

public class NoticeRes extends BaseOutput {

	private List<Notice> data;

	public List<Notice> getData() {
		return data;
	}
}
