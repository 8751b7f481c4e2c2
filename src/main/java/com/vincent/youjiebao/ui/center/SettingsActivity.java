/*
 * Shows the settings screen and sends its four taps through one click handler: back, the about
 * page, password change and logout. The about row opens WebViewActivity with a page address built
 * from PostUrl.SERVICE_URL and a title string. Logout wipes the saved login fields in SPUtil,
 * announces the change on EventBus and closes the screen. The presenter is created in
 * initPresenter and takes no part in these flows.
 */
package com.vincent.youjiebao.ui.center;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.eventbean.LoginOutEvent;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.ui.center.contract.SettingsContract;
import com.vincent.youjiebao.ui.center.presenter.SettingsPresenter;
import com.vincent.youjiebao.ui.loan.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置界面
 */

public class SettingsActivity extends BaseActivity<SettingsContract.View, SettingsPresenter> implements
        SettingsContract.View {
    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.about_us_rl)
    RelativeLayout aboutUsRl;
    @Bind(R.id.modify_pwd_rl)
    RelativeLayout modifyPwdRl;
    @Bind(R.id.exit_tv)
    TextView exitTv;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        // The title comes from a string resource, so it follows the device language.
        toolbarCenterTv.setText(getString(R.string.settings));
    }

    @OnClick({R.id.back_img, R.id.about_us_rl, R.id.modify_pwd_rl, R.id.exit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                actFinish();
                break;
            case R.id.about_us_rl:
                Intent intent = new Intent(SettingsActivity.this, WebViewActivity.class);
                // The page address is the service base URL with a fixed relative path appended, so
                // the about page always comes from whatever server SERVICE_URL names.
                intent.putExtra("url", PostUrl.SERVICE_URL + "h5/jiedaihua.html");
                intent.putExtra("loanName", getResources().getString(R.string.about_us));
                startActivity(intent);
                break;
            case R.id.modify_pwd_rl:
                startActivity(new Intent(SettingsActivity.this, ChangePwdActivity.class));
                break;
            case R.id.exit_tv:
                // 清除本地登陆信息
                clearLoginInfo();
                // This is posted after clearLoginInfo, so any subscriber that reads SPUtil on
                // LoginOutEvent already sees login_state false and empty profile strings.
                EventBus.getDefault().post(new LoginOutEvent());
                actFinish();
                break;
            default:
                break;
        }
    }

    /**
     * 退出登陆，清除登陆信息
     */
    private void clearLoginInfo() {
        // Only these four keys are reset and user_id keeps its stored value. The string fields are
        // overwritten with empty strings.
        SPUtil.put("login_state", false);
        SPUtil.put("mobile", "");
        SPUtil.put("portrait", "");
        SPUtil.put("nick_name", "");
    }

    @Override
    public SettingsPresenter initPresenter() {
        return new SettingsPresenter();
    }
}
