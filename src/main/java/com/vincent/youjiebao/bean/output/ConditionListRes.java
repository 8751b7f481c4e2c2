/*
 * Pairs BaseOutput's flag and msg with a list of Condition as data. getData hands back the held
 * list itself.
 */
package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.Condition;

import java.util.List;

/**
 * 贷款筛选条件
 */
public class ConditionListRes extends BaseOutput {

	private List<Condition> data;

	public List<Condition> getData() {
		return data;
	}
}
