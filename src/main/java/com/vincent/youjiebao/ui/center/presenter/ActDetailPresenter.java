/*
 * Loads one activity's detail through the repository and hands its HTML content to the view.
 * initView reads the id from the intent and requests it behind a loading dialog. The shared
 * callback dismisses that dialog on either outcome, and on failure it shows the message as a
 * toast.
 */
package com.vincent.youjiebao.ui.center.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.bean.output.ActivityDetailRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.center.contract.ActDetailContract;
import com.vincent.youjiebao.ui.center.repository.ActDetailRepository;

public class ActDetailPresenter extends BasePresenter<ActDetailContract.View> implements ActDetailContract.Presenter {
    private RequestCallBack<ActivityDetailRes> mCallBack = new RequestCallBack<ActivityDetailRes>() {
        @Override
        public void onSuccess(ActivityDetailRes object) {
            // The view may detach before the response arrives, so each callback checks it first.
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.refreshWebView(object.getData().getHtml_content());
            }
        }

        @Override
        public void onFalse(String msg) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(msg);
            }
        }
    };
    private ActDetailRepository mRepository = new ActDetailRepository();

    @Override
    public void initView(Intent intent) {
        // With no "actId" extra, the request goes out with id 0.
        reqActivityDetail(intent.getIntExtra("actId", 0));
    }

    @Override
    public void reqActivityDetail(int actId) {
        mView.showLoadDialog();
        mRepository.reqActivityDetail(actId, mCallBack);
    }
}
