/*
 * Loads one account's social-security detail rows of a given type for the stored user. The account
 * id and type come from the launching Intent's "AccountId" and "Type" extras. The title is set
 * from the type while the request is still pending, and the reply fills the list.
 */
package com.vincent.youjiebao.ui.shebao.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.bean.output.SocialSecurityDetailRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.shebao.contract.HistorySocialSecurityDetailContract;
import com.vincent.youjiebao.ui.shebao.repository.HistorySocialSecurityDetailRepository;

public class HistorySocialSecurityDetailPresenter extends BasePresenter<HistorySocialSecurityDetailContract.View> implements HistorySocialSecurityDetailContract.Presenter {
	private HistorySocialSecurityDetailRepository mRepository;

	private RequestCallBack<SocialSecurityDetailRes> mSocialSecurityDetailResRequestCallBack = new RequestCallBack<SocialSecurityDetailRes>() {
		@Override
		public void onSuccess(SocialSecurityDetailRes object) {
			if(mView!=null){
				mView.dismissLoadDialog();
				mView.displayDetailList(object.getDetails());
			}
		}

		@Override
		public void onFalse(String msg) {
			if(mView!=null){
				mView.dismissLoadDialog();
				mView.showToast(msg);
			}
		}
	};

	public HistorySocialSecurityDetailPresenter() {
		mRepository = new HistorySocialSecurityDetailRepository();
	}

	@Override
	public void initView(Intent intent) {
		mView.showLoadDialog();
		// A missing extra is passed on as null because getStringExtra returns null for absent
		// keys.
		mRepository.reqSocialSecurityDetail("" + SPUtil.getInt("user_id"),intent.getStringExtra("AccountId"),intent.getStringExtra("Type"),mSocialSecurityDetailResRequestCallBack);
		mView.displayTitle(intent.getStringExtra("Type"));
	}
}
