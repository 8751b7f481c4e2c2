/*
 * Pairs BaseOutput's flag and msg with CreditCard groups, the list form that
 * MyExpandableListViewAdapter takes.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.CreditCard;

import java.util.List;

/**
 * 信用卡列表, in groups
 */
public class CreditCardListRes extends BaseOutput {

	private List<CreditCard> data;

	public List<CreditCard> getData() {
		return data;
	}
}
