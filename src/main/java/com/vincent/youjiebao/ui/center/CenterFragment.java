/*
 * Shows the user center: a header with the portrait and phone number, plus rows leading to loan
 * records, personal info, messages, FAQ and settings. initUserInfo fills the header from shared
 * preferences, once when view data is set up and again on each login, logout or portrait-upload
 * event from EventBus. Clicks read the stored login flag at the moment of the tap and send a
 * logged-out user to the login screen instead of the chosen one. EventBus registration is tied to
 * the view: it starts in onCreateView and ends in onDestroyView.
 */
package com.vincent.youjiebao.ui.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vincent.baseapp.base.BaseFragment;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.baseapp.util.glide.GlideCircleTransform;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.eventbean.LoginInEvent;
import com.vincent.youjiebao.bean.eventbean.LoginOutEvent;
import com.vincent.youjiebao.bean.eventbean.UploadPortraitEvent;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.ui.center.contract.CenterContract;
import com.vincent.youjiebao.ui.center.presenter.CenterPresenter;
import com.vincent.youjiebao.ui.other.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CenterFragment extends BaseFragment<CenterContract.View, CenterPresenter>
        implements CenterContract.View {


    @Bind(R.id.portrait_img)
    ImageView portraitImg;
    @Bind(R.id.phone_num_tv)
    TextView phoneNumTv;
    @Bind(R.id.loan_record_rl)
    RelativeLayout loanRecordRl;
    @Bind(R.id.my_info_rl)
    RelativeLayout myInfoRl;
    @Bind(R.id.message_center_rl)
    RelativeLayout messageCenterRl;
    @Bind(R.id.faq_rl)
    RelativeLayout faqRl;
    @Bind(R.id.settings_rl)
    RelativeLayout settingsRl;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_center;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView. Without that pairing, recreating the view
        // would register the same object again, which EventBus rejects with an exception.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViewData() {
        presenter.initView(null);
        initUserInfo();
    }

    private void initUserInfo() {
        // When logged in, shows the stored mobile number and loads the stored portrait URL cropped
        // to a circle, with the default portrait shown while it loads. When logged out, shows the
        // login prompt and the default portrait without the circle crop.
        if (SPUtil.getBoolean("login_state")) {
            phoneNumTv.setText(SPUtil.getString("mobile"));
            Glide.with(getActivity()).load(SPUtil.getString("portrait"))
                    .transform(new GlideCircleTransform(getActivity()))
                    .placeholder(R.mipmap.ic_default_portrait)
                    .into(portraitImg);
        } else {
            phoneNumTv.setText(getString(R.string.login_at_once));
            Glide.with(getActivity()).load(R.mipmap.ic_default_portrait)
                    .into(portraitImg);
        }
    }

    @OnClick({R.id.phone_num_tv, R.id.portrait_img,
            R.id.loan_record_rl, R.id.my_info_rl, R.id.message_center_rl, R.id.faq_rl,
            R.id.settings_rl})
    public void onClick(View view) {
        // The login flag is read again on every tap, so a change made elsewhere applies at once.
        // Header taps only act when logged out; once logged in they do nothing.
        switch (view.getId()) {
            case R.id.phone_num_tv:
                if (!SPUtil.getBoolean("login_state")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.portrait_img:
                if (!SPUtil.getBoolean("login_state")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            // Loan records, personal info, messages and settings follow one rule: open the screen
            // when logged in, otherwise open login instead.
            case R.id.loan_record_rl:
                if (SPUtil.getBoolean("login_state")) {
                    startActivity(new Intent(getActivity(), LoanHistoryActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.my_info_rl:
                if (SPUtil.getBoolean("login_state")) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.message_center_rl:
                if (SPUtil.getBoolean("login_state")) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.faq_rl:
                // FAQ needs no login. The url and title extras are the keys FAQActivity reads in
                // its initView to load the page and set its toolbar text.
                Intent toFAQ = new Intent(getActivity(), FAQActivity.class);
                toFAQ.putExtra("url", PostUrl.PROBLEM_URL);
                toFAQ.putExtra("title", "常见问题");
                startActivity(toFAQ);
                break;
            case R.id.settings_rl:
                if (SPUtil.getBoolean("login_state")) {
                    startActivity(new Intent(getActivity(), SettingsActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    /**
     * All three events redraw the header from preferences. MAIN thread delivery is needed because
     * initUserInfo touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        initUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginInEvent event) {
        initUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadPortraitEvent event) {
        initUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public CenterPresenter initPresenter() {
        return new CenterPresenter();
    }
}
