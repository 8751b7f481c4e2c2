/*
 * Manages the list of linked accounts: it loads them for the stored user id, opens one account's
 * brief, and deletes accounts. After a successful delete, the result is posted on the EventBus and
 * the list is reloaded. When the reloaded list comes back null or empty, a LoginOutEvent is posted
 * and the view still receives that list. Every request passes the user id read from SPUtil as a
 * string.
 */
package com.vincent.youjiebao.ui.shebao.presenter;

import android.content.Intent;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.bean.eventbean.LoginOutEvent;
import com.vincent.youjiebao.bean.output.AllAccountInfoRes;
import com.vincent.youjiebao.bean.output.DeleteAccountRes;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.shebao.contract.ExChangeAccountContract;
import com.vincent.youjiebao.ui.shebao.repository.ExChangeAccountRepository;

import org.greenrobot.eventbus.EventBus;

public class ExChangeAccountPresenter extends BasePresenter<ExChangeAccountContract.View> implements ExChangeAccountContract.Presenter {
    private ExChangeAccountRepository mRepository;

    private RequestCallBack<AllAccountInfoRes> mAllAccountInfoResRequestCallBack = new RequestCallBack<AllAccountInfoRes>() {
        @Override
        public void onSuccess(AllAccountInfoRes object) {
            if (mView != null) {
                mView.dismissLoadDialog();
                // An empty account list triggers a logout event, yet refreshList is still called,
                // possibly with null.
                if (object.getDataRows() == null || object.getDataRows().size() == 0) {
                    EventBus.getDefault().post(new LoginOutEvent());
                }
                mView.refreshList(object.getDataRows());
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

    private RequestCallBack<SocialSecurityRes> mSocialSecurityResRequestCallBack = new RequestCallBack<SocialSecurityRes>() {
        @Override
        public void onSuccess(SocialSecurityRes object) {
            if (mView != null) {
                // The city code is saved before returning so that the caller sees the account's
                // city together with its brief.
                mView.saveCityCode();
                mView.dismissLoadDialog();
                mView.goBack(object);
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

    private RequestCallBack<DeleteAccountRes> mDeleteAccountResRequestCallBack = new RequestCallBack<DeleteAccountRes>() {
        @Override
        public void onSuccess(DeleteAccountRes object) {
            if (mView != null) {
                mView.dismissLoadDialog();
                // The delete result is broadcast so that other screens can react, and then the
                // list is fetched again to reflect the removal.
                EventBus.getDefault().post(object);
                reqAccountList();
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

    public ExChangeAccountPresenter() {
        mRepository = new ExChangeAccountRepository();
    }

    @Override
    public void initView(Intent intent) {
        reqAccountList();
    }

    private void reqAccountList() {
        mView.showLoadDialog();
        // Concatenating with "" turns the stored int into the string id that the repository
        // expects.
        mRepository.reqAccountList("" + SPUtil.getInt("user_id"), mAllAccountInfoResRequestCallBack);
    }

    @Override
    public void reqSheBaoBrief(String accountId) {
        // No loading dialog is shown here, although the callback dismisses one on reply.
        mRepository.reqSheBaoBrief("" + SPUtil.getInt("user_id"), accountId, mSocialSecurityResRequestCallBack);
    }

    @Override
    public void deleteAccount(String accountId){
        mRepository.deleteAccount("" + SPUtil.getInt("user_id"),accountId,mDeleteAccountResRequestCallBack);
    }
}
