/*
 * Requests the credit card list from the server with empty parameters; HttpUtil parses the reply
 * as CreditCardListRes and reports to the given callback.
 */
package com.vincent.youjiebao.ui.card.repository;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.bean.output.CreditCardListRes;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.http.RequestCallBack;

public class CreditCardRepository {

	/**
	 * 获取信用卡列表
	 */
	public void reqCreditCardList(RequestCallBack<CreditCardListRes> callBack) {
		RequestParams params = new RequestParams();
		HttpUtil.loadData(PostUrl.GET_CREDIT_CARD_LIST, params, CreditCardListRes.class, callBack);
	}
}
