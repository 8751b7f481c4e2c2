/*
 * Logs a user in with an account and password. toLogin checks that neither is blank, remembers the
 * account and sends the request. On success the callback stores the returned user data through
 * SPUtil, registers the account as the push alias and moves the view on; on failure it stores a
 * false login state and shows the message. The account field carries the value from toLogin to the
 * callback, so it holds whichever account was submitted last.
 */
package com.vincent.youjiebao.ui.other.presenter;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.other.UserInfo;
import com.vincent.youjiebao.bean.output.LoginRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.other.LoginActivity;
import com.vincent.youjiebao.ui.other.contract.LoginContract;
import com.vincent.youjiebao.ui.other.repository.LoginRepository;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Created here and then created again in initView, which replaces this instance.
     */
    private LoginRepository mLoginRepository = new LoginRepository();
    /**
     * 登陆回调
     */
    private RequestCallBack<LoginRes> mLoginResRequestCallBack = new RequestCallBack<LoginRes>() {

        @Override
        public void onSuccess(LoginRes object) {
            // User data is saved before the view check, so the login state is stored even if the
            // view has already gone.
            saveUserInfo(object.getData());
            if (mView != null) {
                // The cast requires the view to be a LoginActivity; the alias is the account saved
                // by toLogin, passed with null tags and a null callback.
                JPushInterface.setAliasAndTags(((LoginActivity) mView).getApplicationContext(),
                        account, null, null);
                mView.dismissLoadDialog();
                mView.gotoNext();
            }
        }

        @Override
        public void onFalse(String msg) {
            SPUtil.put("login_state", false);
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(msg);
            }
        }
    };
    private String account;

    @Override
    public void initView(Intent intent) {
        mLoginRepository = new LoginRepository();
    }

    @Override
    public void toLogin(String account, String password) {
        // Blank checks trim first, so an input made only of spaces counts as empty.
        if (account == null || account.trim().equals("")) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_account));
        } else if (password == null || password.trim().equals("")) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_password));
        } else {
            mView.showLoadDialog();
            this.account = account;
            mLoginRepository.reqLogin(account, password, mLoginResRequestCallBack);
        }
    }

    private void saveUserInfo(UserInfo mUserInfo) {
        SPUtil.put("login_state", true);
        SPUtil.put("user_id", mUserInfo.getId());
        SPUtil.put("mobile", mUserInfo.getMobile());
        // A missing picture or nickname is stored as an empty string, while id and mobile are
        // stored exactly as returned.
        SPUtil.put("portrait", mUserInfo.getPicture() == null ? "" : mUserInfo.getPicture());
        SPUtil.put("nick_name", mUserInfo.getNike() == null ? "" : mUserInfo.getNike());
    }

}
