/*
 * Shows the user's avatar, nickname and phone number from SPUtil, and opens the screens that
 * change the nickname or the avatar. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy. While registered, it re-reads SPUtil when ChangeNicknameEvent or
 * UploadPortraitEvent arrives, so edits made in the child screens appear here without restarting.
 * The events carry no data, so the new values must already be saved in SPUtil before an event is
 * posted.
 */
package com.vincent.youjiebao.ui.center;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.eventbean.ChangeNicknameEvent;
import com.vincent.youjiebao.bean.eventbean.UploadPortraitEvent;
import com.vincent.youjiebao.ui.center.contract.UserInfoContract;
import com.vincent.youjiebao.ui.center.presenter.UserInfoPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户信息界面
 */

public class UserInfoActivity extends BaseActivity<UserInfoContract.View, UserInfoPresenter> implements
        UserInfoContract.View {

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.portrait_img)
    ImageView portraitImg;
    @Bind(R.id.portrait_rl)
    RelativeLayout portraitRl;
    @Bind(R.id.nickname_tv)
    TextView nicknameTv;
    @Bind(R.id.nickname_rl)
    RelativeLayout nicknameRl;
    @Bind(R.id.phone_num_tv)
    TextView phoneNumTv;
    @Bind(R.id.phone_num_rl)
    RelativeLayout phoneNumRl;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events posted while a child screen is on top
        // still reach this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText(getString(R.string.my_info));
        Glide.with(this).load(SPUtil.getString("portrait")).into(portraitImg);
        nicknameTv.setText(SPUtil.getString("nick_name"));
        // These values are read once when the view is set up; later changes arrive only through
        // the two event handlers below.
        phoneNumTv.setText(SPUtil.getString("mobile"));
    }

    @OnClick({R.id.back_img, R.id.portrait_rl, R.id.nickname_rl, R.id.phone_num_rl})
    public void onClick(View view) {
        // phone_num_rl is routed here but has no case, so tapping it falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.nickname_rl:
                startActivity(new Intent(UserInfoActivity.this, ChangeNickNameActivity.class));
                break;
            case R.id.back_img:
                actFinish();
                break;
            case R.id.portrait_rl:
                startActivity(new Intent(UserInfoActivity.this, UploadPortraitActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching the activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public UserInfoPresenter initPresenter() {
        return new UserInfoPresenter();
    }

    /**
     * MAIN delivery updates the TextView on the UI thread, whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeNicknameEvent event) {
        nicknameTv.setText(SPUtil.getString("nick_name"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadPortraitEvent event) {
        // Reloads from the portrait key, which UploadPortraitActivity rewrites before it posts
        // this event.
        Glide.with(this).load(SPUtil.getString("portrait")).into(portraitImg);
    }
}
