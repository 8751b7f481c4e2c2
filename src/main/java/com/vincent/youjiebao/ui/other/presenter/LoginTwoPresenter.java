/*
 * Logs a user in with a phone account and an SMS code instead of a password. getIdentityCode
 * validates the number, starts the view's countdown and asks RegisterRepository for a code.
 * toLogin checks the account and code and sends them through LoginRepository. On login success the
 * returned user data is stored through SPUtil, the account becomes the push alias and the view
 * moves on. On failure the login state is stored as false and the message is shown, and every
 * callback touches the view only while it is attached.
 */
package com.vincent.youjiebao.ui.other.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.other.UserInfo;
import com.vincent.youjiebao.bean.output.IdentityCodeRes;
import com.vincent.youjiebao.bean.output.LoginRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.other.LoginTwoActivity;
import com.vincent.youjiebao.ui.other.contract.LoginTwoContract;
import com.vincent.youjiebao.ui.other.repository.LoginRepository;
import com.vincent.youjiebao.ui.other.repository.RegisterRepository;

public class LoginTwoPresenter extends BasePresenter<LoginTwoContract.View> implements LoginTwoContract.Presenter {

    /**
     * Used only for the SMS-code login; codes are requested through the separate
     * RegisterRepository held in mRepository.
     */
    private LoginRepository mLoginRepository = new LoginRepository();
    /**
     * 登陆回调
     */
    private RequestCallBack<LoginRes> mLoginResRequestCallBack = new RequestCallBack<LoginRes>() {

        @Override
        public void onSuccess(LoginRes object) {
            saveUserInfo(object.getData());
            if (mView != null) {
                // The view must be a LoginTwoActivity for this cast to succeed; account is the
                // value toLogin stored just before sending.
                JPushInterface.setAliasAndTags(((LoginTwoActivity) mView).getApplicationContext(),
                        account, null, null);
                mView.dismissLoadDialog();
                mView.gotoNext();
            }
        }

        @Override
        public void onFalse(String msg) {
            // This runs before the view check, so a failed login clears the flag even if the
            // screen is gone.
            SPUtil.put("login_state", false);
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(msg);
            }
        }
    };

    /**
     * 验证码回调
     */
    private RequestCallBack<IdentityCodeRes> mIdentityCodeResRequestCallBack = new RequestCallBack<IdentityCodeRes>() {
        @Override
        public void onSuccess(IdentityCodeRes object) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(MyApplication.mContext.getString(R.string.get_identity_code_success));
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
    private RegisterRepository mRepository = new RegisterRepository();

    /**
     * Written by toLogin just before the request and read by the success callback; a later submit
     * overwrites it.
     */
    private String account;

    @Override
    public void toLogin(String account, String smsCode) {
        if (account == null || account.trim().equals("")) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_account));
        } else if (smsCode == null || smsCode.trim().equals("")) {
            mView.showToast("请输入短信验证码");
        } else {
            mView.showLoadDialog();
            this.account = account;
            mLoginRepository.reqLoginTwo(account, smsCode, mLoginResRequestCallBack);
        }
    }

    private void saveUserInfo(UserInfo mUserInfo) {
        SPUtil.put("login_state", true);
        SPUtil.put("user_id", mUserInfo.getId());
        SPUtil.put("mobile", mUserInfo.getMobile());
        SPUtil.put("portrait", mUserInfo.getPicture() == null ? "" : mUserInfo.getPicture());
        SPUtil.put("nick_name", mUserInfo.getNike() == null ? "" : mUserInfo.getNike());
    }

    @Override
    public void initView(Intent intent) {

    }

    @Override
    public void getIdentityCode(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_phone_number));
        } else if (phoneNum.length() != 11) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_correct_phone_num));
        } else {
            mView.showLoadDialog();
            // The countdown starts before the response arrives and neither callback stops it; "2"
            // is passed as the second argument, where the registration presenter passes "1".
            mView.startTimeCount();
            mRepository.reqIdentityCode(phoneNum, "2", mIdentityCodeResRequestCallBack);
        }
    }
}
