/*
 * Handles sign-up. getIdentityCode validates a phone number, starts the view's countdown and asks
 * the repository for an SMS code. toRegister checks the number, code, password and agreement flag
 * before sending the registration. Checks run in a fixed order and only the first failure is
 * toasted, so the user sees one problem at a time. Both callbacks close the loading dialog and
 * report through the view only while it is attached, and only a successful registration calls
 * gotoNext.
 */
package com.vincent.youjiebao.ui.other.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.output.IdentityCodeRes;
import com.vincent.youjiebao.bean.output.RegisterRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.other.contract.RegisterContract;
import com.vincent.youjiebao.ui.other.repository.RegisterRepository;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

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
    /**
     * 注册回调
     */
    private RequestCallBack<RegisterRes> mRegisterResRequestCallBack = new RequestCallBack<RegisterRes>() {
        // Success shows a fixed message and advances the view, while onFalse leaves the form in
        // place with the message it receives.
        @Override
        public void onSuccess(RegisterRes object) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(MyApplication.mContext.getString(R.string.register_success));
                mView.gotoNext();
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

    @Override
    public void initView(Intent intent) {

    }

    @Override
    public void getIdentityCode(String phoneNum) {
        // Exactly 11 characters are required; the characters themselves are not checked, so eleven
        // letters would pass.
        if (TextUtils.isEmpty(phoneNum)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_phone_number));
        } else if (phoneNum.length() != 11) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_correct_phone_num));
        } else {
            mView.showLoadDialog();
            mView.startTimeCount();
            // "1" is the second argument here, while the SMS-login presenter sends "2" to the same
            // repository method.
            mRepository.reqIdentityCode(phoneNum, "1", mIdentityCodeResRequestCallBack);
        }
    }

    @Override
    public void toRegister(String phoneNum, String identityCode, String password, boolean hasReadAgreement) {
        if (TextUtils.isEmpty(phoneNum)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_phone_number));
        } else if (phoneNum.length() != 11) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_correct_phone_num));
        } else if (TextUtils.isEmpty(identityCode)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_identity_code));
        } else if (TextUtils.isEmpty(password)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_password));
        } else if (password.length() < 6 || password.length() > 16) {
            mView.showToast(MyApplication.mContext.getString(R.string.invalid_pwd_length));
        } else if (!hasReadAgreement) {
            mView.showToast(MyApplication.mContext.getString(R.string.read_agreement));
        } else {
            mView.showLoadDialog();
            mRepository.reqRegister(phoneNum, identityCode, password, mRegisterResRequestCallBack);
        }
    }
}
