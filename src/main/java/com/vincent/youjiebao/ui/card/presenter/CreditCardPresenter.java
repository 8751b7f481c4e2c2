/*
 * Loads the credit card list through the repository when the view starts, then hands the data or
 * the error message back to the view and closes its loading dialog. Log uploads go straight to
 * HomeRepository with no callback.
 */
package com.vincent.youjiebao.ui.card.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.bean.output.CreditCardListRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.card.contract.CreditCardContract;
import com.vincent.youjiebao.ui.card.repository.CreditCardRepository;
import com.vincent.youjiebao.ui.home.repository.HomeRepository;

public class CreditCardPresenter extends BasePresenter<CreditCardContract.View>
	implements CreditCardContract.Presenter {

	private CreditCardRepository mRepository = new CreditCardRepository();

	@Override
	public void initView(Intent intent) {
		mRepository.reqCreditCardList(mCreditCardCallBack);
	}

	private RequestCallBack<CreditCardListRes> mCreditCardCallBack = new RequestCallBack<CreditCardListRes>() {
		@Override
		public void onSuccess(CreditCardListRes object) {
			// The view may be detached by the time the response arrives, so both callbacks check
			// mView before using it.
			if (null != mView) {
				mView.dismissLoadDialog();
				mView.refreshRecycleView(object.getData());
			}
		}

		@Override
		public void onFalse(String msg) {
			if (null != mView) {
				mView.dismissLoadDialog();
				mView.showToast(msg);
			}
		}
	};

	@Override
	public void uploadOperateLog(String userId, String deviceNumber, String productId, int type) {
		HomeRepository.uploadOperateLog(userId, deviceNumber, productId, type, null);
	}
}
