/*
 * Validates a new nickname and submits it through the repository. On success it stores the
 * returned user record in shared preferences and posts a nickname change event. The callback
 * stores and posts before it checks the view, so both happen even when the screen has gone; only
 * the dialog, toast and finish are skipped then.
 */
package com.vincent.youjiebao.ui.center.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.eventbean.ChangeNicknameEvent;
import com.vincent.youjiebao.bean.other.UserInfo;
import com.vincent.youjiebao.bean.output.LoginRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.center.contract.ChangeNickNameContract;
import com.vincent.youjiebao.ui.center.repository.ChangeNickNameRepository;

import org.greenrobot.eventbus.EventBus;

public class ChangeNickNamePresenter extends BasePresenter<ChangeNickNameContract.View> implements ChangeNickNameContract.Presenter {

    private RequestCallBack<LoginRes> mCallBack = new RequestCallBack<LoginRes>() {
        @Override
        public void onSuccess(LoginRes object) {
            saveUserInfo(object.getData());
            EventBus.getDefault().post(new ChangeNicknameEvent());
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(MyApplication.mContext.getString(R.string.change_nickname_success));
                mView.finishActivity();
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
    private ChangeNickNameRepository mRepository = new ChangeNickNameRepository();

    @Override
    public void initView(Intent intent) {

    }

    @Override
    public void toModifyNickname(String nickName) {
        // Empty or null input stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(nickName)) {
            mView.showToast(MyApplication.mContext.getString(R.string.input_nickname));
            return;
        }
        // A name equal to the stored "nick_name" is rejected, so an unchanged name never reaches
        // the server. saveUserInfo keeps that key current after each successful change.
        if (SPUtil.getString("nick_name").equals(nickName)) {
            mView.showToast(MyApplication.mContext.getString(R.string.nickname_not_changed));
            return;
        }
        mView.showLoadDialog();
        mRepository.reqModifyNickname(nickName, mCallBack);
    }

    /**
     * Copies id, mobile, picture and nickname from the response into preferences. A null picture
     * or nickname is written as an empty string rather than null.
     */
    private void saveUserInfo(UserInfo mUserInfo) {
        SPUtil.put("user_id", mUserInfo.getId());
        SPUtil.put("mobile", mUserInfo.getMobile());
        SPUtil.put("portrait", mUserInfo.getPicture() == null ? "" : mUserInfo.getPicture());
        SPUtil.put("nick_name", mUserInfo.getNike() == null ? "" : mUserInfo.getNike());
    }
}
