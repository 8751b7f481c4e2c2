/*
 * Checks the three password fields in order and, once all pass, shows a loading dialog and sends
 * the old and confirmed passwords through the repository. The callback dismisses the dialog. It
 * then either toasts success and calls goBack, or toasts the server message. Both branches skip
 * the view if it has gone.
 */
package com.vincent.youjiebao.ui.center.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.output.BaseOutput;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.center.contract.ChangePwdContract;
import com.vincent.youjiebao.ui.center.repository.ChangePwdRepository;

public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.View> implements ChangePwdContract.Presenter {
    private RequestCallBack<BaseOutput> mCallBack = new RequestCallBack<BaseOutput>() {
        @Override
        public void onSuccess(BaseOutput object) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(MyApplication.mContext.getString(R.string.change_pwd_success));
                mView.goBack();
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
    private ChangePwdRepository mRepository = new ChangePwdRepository();

    @Override
    public void initView(Intent intent) {

    }

    @Override
    public void toChangePwd(String old, String newPwd, String confirm) {
        // Each check shows one toast and returns, so only the first failing rule is reported.
        if (TextUtils.isEmpty(old)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_old_pwd));
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_new_password));
            return;
        }
        if (TextUtils.isEmpty(confirm)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_new_password_again));
            return;
        }
        if (!newPwd.equals(confirm)) {
            mView.showToast(MyApplication.mContext.getString(R.string.pwd_not_same));
            return;
        }
        // By this point confirm equals newPwd, so the length is tested on it. Lengths of 6 and 16
        // characters pass, while 5 or 17 are rejected.
        if (confirm.length() < 6 || confirm.length() > 16) {
            mView.showToast(MyApplication.mContext.getString(R.string.invalid_pwd_length));
            return;
        }
        mView.showLoadDialog();
        // confirm is sent as the new password; after the equality check it is the same text as
        // newPwd.
        mRepository.reqChangePwd(old, confirm, mCallBack);
    }
}
