/*
 * Drives a two-step password reset: first an SMS identity code is requested for a phone number,
 * then the number, code and new password are sent to reset it. Each public method runs its checks
 * in a fixed order. It shows a toast for the first check that fails and stops there, and only when
 * every check passes does it show the loading dialog and hand the request to the repository. The
 * two callback fields receive the results, and each closes the dialog and reports through the view
 * only while the view is still attached.
 */
package com.vincent.youjiebao.ui.other.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.output.IdentityCodeRes;
import com.vincent.youjiebao.bean.output.ResetPwdRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.other.contract.FindBackPwdContract;
import com.vincent.youjiebao.ui.other.repository.FindBackRepository;

public class FindBackPwdPresenter extends BasePresenter<FindBackPwdContract.View> implements FindBackPwdContract.Presenter {

    /**
     * Both outcomes close the dialog opened in getIdentityCode; success shows a fixed string,
     * while failure shows whatever message the callback receives.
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
     * Only a successful reset calls gotoNext; a failure leaves the user on the form with the
     * message so they can retry.
     */
    private RequestCallBack<ResetPwdRes> mResetPwdResRequestCallBack = new RequestCallBack<ResetPwdRes>() {
        @Override
        public void onSuccess(ResetPwdRes object) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(MyApplication.mContext.getString(R.string.reset_pwd_success));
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
    private FindBackRepository mRepository = new FindBackRepository();

    @Override
    public void initView(Intent intent) {

    }

    @Override
    public void getIdentityCode(String phoneNum) {
        // The number must be non-empty and exactly 11 characters long; for example "12345" (5
        // characters) gets the correct-number toast and no request is sent.
        if (TextUtils.isEmpty(phoneNum)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_phone_number));
        } else if (phoneNum.length() != 11) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_correct_phone_num));
        } else {
            mView.showLoadDialog();
            // The countdown starts before the request is sent, and neither callback stops it, so
            // it keeps running even when the request fails.
            mView.startTimeCount();
            mRepository.reqIdentityCode(phoneNum, mIdentityCodeResRequestCallBack);
        }
    }

    @Override
    public void toResetPwd(String phoneNum, String identityCode, String password, String pwdAgain) {
        if (TextUtils.isEmpty(phoneNum)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_phone_number));
        } else if (phoneNum.length() != 11) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_correct_phone_num));
        } else if (TextUtils.isEmpty(identityCode)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_identity_code));
        } else if (TextUtils.isEmpty(password)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_new_password));
        } else if (password.length() < 6) {
            mView.showToast(MyApplication.mContext.getString(R.string.password_length_longer));
        } else if (TextUtils.isEmpty(pwdAgain)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_new_password_again));
        } else if (!password.equals(pwdAgain)) {
            mView.showToast(MyApplication.mContext.getString(R.string.pwd_not_same));
        } else {
            mView.showLoadDialog();
            mRepository.reqResetPwd(phoneNum, identityCode, password, mResetPwdResRequestCallBack);
        }
    }
}
