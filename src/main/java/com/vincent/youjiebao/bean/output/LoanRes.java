package com.vincent.youjiebao.bean.output;

import com.vincent.youjiebao.bean.other.Loan;

import java.util.List;

/**
 * 贷款列表, with its paginator on the paged list.
 */
public class LoanRes extends BaseOutput {

	private List<Loan> data;
	private Paginator paginator;

	public List<Loan> getData() {
		return data;
	}

	public Paginator getPaginator() {
		return paginator;
	}

	public static class Paginator {
		/** The number of loans in all pages. */
		private int items;

		public int getItems() {
			return items;
		}
	}
}
