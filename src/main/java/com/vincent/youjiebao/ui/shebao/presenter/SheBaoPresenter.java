/*
 * Drives the social-security summary screen: after a login check it asks the server whether a
 * refresh is due and for the city code. It then either requests an image code for that city or
 * goes straight to the summary request, and hands the results to the view. The three callbacks
 * chain these steps and share cityCode, mRefreshRes, mImageCodeRes, mSocialSecurityRes and
 * isForceRefresh. So cityCode must be set, by the refresh-info reply or by resetCityCode, before
 * any image-code or summary request. Every failure callback dismisses the loading dialog and shows
 * the server message.
 */
package com.vincent.youjiebao.ui.shebao.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.bean.output.ImageCodeRes;
import com.vincent.youjiebao.bean.output.RefreshRes;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.shebao.contract.SheBaoContract;
import com.vincent.youjiebao.ui.shebao.repository.SheBaoRepository;

public class SheBaoPresenter extends BasePresenter<SheBaoContract.View> implements SheBaoContract.Presenter {

    private SheBaoRepository mRepository;
    private RefreshRes mRefreshRes = new RefreshRes();
    /**
     * Replaced by each image-code reply; its session token is what the public reqSheBaoBrief sends
     * when isRefresh is true.
     */
    private ImageCodeRes mImageCodeRes = new ImageCodeRes();
    private SocialSecurityRes mSocialSecurityRes; // 用于判断是否激活了某个account
    private String cityCode;
    private boolean isForceRefresh = false; // 如果强制刷新 忽略后台获取的是否需要刷新字段

    public SheBaoPresenter() {
        mRepository = new SheBaoRepository();
    }

    @Override
    public void initView(Intent intent) {
        // Without the stored login_state flag no request is sent and only the empty view is shown.
        if (!SPUtil.getBoolean("login_state")) {
            mView.showNoDataView();
        } else {
            refreshSheBaoBrief(false);
        }
    }

    @Override
    public void refreshSheBaoBrief(boolean isForceRefresh) {
        // Stored so the refresh-info callback takes the image-code path even when the server
        // reports that no refresh is due.
        this.isForceRefresh = isForceRefresh;
        mView.showLoadDialog();
        // The int user id becomes a string by concatenation with an empty string; the reply
        // arrives in mRefreshResRequestCallBack.
        mRepository.reqRefreshInfo(SPUtil.getInt("user_id") + "", mRefreshResRequestCallBack);
    }

    @Override
    public void resetCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void reqImageCodeByCityCode() {
        // Marks the flow as forced, so that if the server returns no image code, the follow-up
        // summary request goes out with isRefresh false and the flag is cleared.
        isForceRefresh = true;
        mView.showLoadDialog();
        mRepository.reqImageCodeByCityCode(cityCode, mImageCodeResRequestCallBack);
    }

    @Override
    public void reqSheBaoBrief(boolean isRefresh, String imageCode) {
        mView.showLoadDialog();
        String accountId = null;
        // Reuses the account id of the last loaded summary, if it has one, so the same account is
        // queried again; otherwise null is sent.
        if (mSocialSecurityRes != null && !TextUtils.isEmpty(mSocialSecurityRes.getAccountId())) {
            accountId = mSocialSecurityRes.getAccountId();
        }
        // An empty image code becomes null, and the session token is sent only on a refresh, taken
        // from the last image-code reply.
        reqSheBaoBrief(SPUtil.getInt("user_id") + "", cityCode, isRefresh,
                TextUtils.isEmpty(imageCode) ? null : imageCode, isRefresh ? mImageCodeRes.getSession_token() : null, accountId);
    }

    private void reqSheBaoBrief(String uid, String cityCode, boolean isRefresh, String imageCode, String sessionToken, String accountId) {
        mRepository.reqSheBaoBrief(uid, cityCode, isRefresh, imageCode, sessionToken, accountId, mSocialSecurityResRequestCallBack);
    }

    private RequestCallBack<RefreshRes> mRefreshResRequestCallBack = new RequestCallBack<RefreshRes>() {
        @Override
        public void onSuccess(RefreshRes object) {
            mRefreshRes = object;
            // The city code from this reply replaces any value set earlier through resetCityCode.
            cityCode = object.getCity_code();
            if (TextUtils.isEmpty(cityCode)) {
                if (mView != null) {
                    mView.showNoDataView();
                    mView.dismissLoadDialog();
                }
                return;
            }
            mRefreshRes = object;
            // Either the server flags a refresh or the caller forced one; both go through the
            // image-code request first.
            if (object.isRefresh() || isForceRefresh) {
                mRepository.reqImageCodeByCityCode(cityCode, mImageCodeResRequestCallBack);
            } else {
                String accountId = null;
                if (mSocialSecurityRes != null && !TextUtils.isEmpty(mSocialSecurityRes.getAccountId())) {
                    accountId = mSocialSecurityRes.getAccountId();
                }
                // In this branch object.isRefresh() is false, so the summary is requested with
                // isRefresh false and no image code or token.
                reqSheBaoBrief(SPUtil.getInt("user_id") + "", cityCode, object.isRefresh(), null, null, accountId);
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

    private RequestCallBack<ImageCodeRes> mImageCodeResRequestCallBack = new RequestCallBack<ImageCodeRes>() {
        @Override
        public void onSuccess(ImageCodeRes object) {
            mImageCodeRes = object;
            // An empty image code means none has to be entered, so the summary request follows at
            // once.
            if (TextUtils.isEmpty(object.getImageCode())) {
                String accountId = null;
                if (mSocialSecurityRes != null && !TextUtils.isEmpty(mSocialSecurityRes.getAccountId())) {
                    accountId = mSocialSecurityRes.getAccountId();
                }
                // With isForceRefresh true the summary is sent with isRefresh false whatever
                // mRefreshRes says; with it false and mRefreshRes.isRefresh() true, isRefresh is
                // true. Clearing the flag afterwards makes later flows start unforced.
                reqSheBaoBrief(SPUtil.getInt("user_id") + "", cityCode, isForceRefresh ? false : mRefreshRes.isRefresh(), null, null, accountId);
                isForceRefresh = false;
            } else if (mView != null) {
                mView.dismissLoadDialog();
                // The session token of this reply stays in mImageCodeRes for a later
                // reqSheBaoBrief call with isRefresh true.
                mView.displayCodeDialog(object.getImageCode());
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
            // Kept so later summary requests reuse its account id.
            mSocialSecurityRes = object;
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.setBriefViewVisible();
                mView.showBriefDetail(object);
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

    @Override
    public void resetSocialSecurityRes(SocialSecurityRes socialSecurityRes) {
        // Switches the account whose id later summary requests send; passing null goes back to
        // sending no account id.
        mSocialSecurityRes = socialSecurityRes;
    }

}
