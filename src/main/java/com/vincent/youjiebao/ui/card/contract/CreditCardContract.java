package com.vincent.youjiebao.ui.card.contract;

import com.vincent.baseapp.base.IBasePresenter;
import com.vincent.baseapp.base.IBaseView;
import com.vincent.youjiebao.bean.other.CreditCard;

import java.util.List;

/**
 * Pairs the credit card screen's view, which receives the list to display, with its presenter,
 * which also uploads an operation log for a tapped product.
 */
public interface CreditCardContract {
	interface View extends IBaseView {
		void refreshRecycleView(List<CreditCard> creditCardList);
	}

	interface Presenter extends IBasePresenter {
		void uploadOperateLog(String userId, String deviceNumber, String productId, int type);
	}
}
