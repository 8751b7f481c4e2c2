/*
 * Shows one person's social-security summary and acts as the view half of a contract driven by
 * SheBaoPresenter. initViewData hands control to the presenter, which answers through
 * showBriefDetail, showNoDataView, setBriefViewVisible and displayCodeDialog. Most buttons first
 * check the stored "login_state" flag and open LoginActivity when it is false. The fragment
 * listens for EventBus events from onCreate to onDestroy, which outlasts its view, so each handler
 * checks getView first. mSocialSecurityRes keeps the last shown result for the history screen.
 */
package com.vincent.youjiebao.ui.shebao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseFragment;
import com.vincent.baseapp.util.DialogUtil;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.baseapp.util.VToast;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.eventbean.LoginInEvent;
import com.vincent.youjiebao.bean.eventbean.LoginOutEvent;
import com.vincent.youjiebao.bean.output.DeleteAccountRes;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;
import com.vincent.youjiebao.ui.other.LoginActivity;
import com.vincent.youjiebao.ui.shebao.contract.SheBaoContract;
import com.vincent.youjiebao.ui.shebao.presenter.SheBaoPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：社保查询主页
 */
public class SheBaoFragment extends BaseFragment<SheBaoContract.View, SheBaoPresenter> implements SheBaoContract.View {
    @Bind(R.id.refresh_rl)
    RelativeLayout refreshRl;
    @Bind(R.id.exchange_account_rl)
    RelativeLayout exchangeAccountRl;
    @Bind(R.id.user_name_tv)
    TextView userNameTv;
    @Bind(R.id.update_time_tv)
    TextView updateTimeTv;
    @Bind(R.id.history_detail_tv)
    TextView historyDetailTv;
    @Bind(R.id.id_card_tv)
    TextView idCardTv;
    @Bind(R.id.birthday_tv)
    TextView birthdayTv;
    @Bind(R.id.sex_tv)
    TextView sexTv;
    @Bind(R.id.company_tv)
    TextView companyTv;
    @Bind(R.id.payment_time_tv)
    TextView paymentTimeTv;
    @Bind(R.id.other_info_ll)
    LinearLayout otherInfoLl;
    @Bind(R.id.close_or_open_rl)
    RelativeLayout closeOrOpenRl;
    @Bind(R.id.data_ll)
    LinearLayout dataLl;
    @Bind(R.id.social_security_query_tv)
    TextView socialSecurityQueryTv;
    @Bind(R.id.no_data_ll)
    LinearLayout noDataLl;
    @Bind(R.id.social_security_query_img)
    ImageView socialSecurityQueryImg;
    @Bind(R.id.accumulation_fund_query_img)
    ImageView accumulationFundQueryImg;
    @Bind(R.id.credit_search_img)
    ImageView creditSearchImg;
    @Bind(R.id.close_or_open_img)
    ImageView closeOrOpenImg;
    @Bind(R.id.social_security_query_rl)
    RelativeLayout socialSecurityQueryRl;
    /**
     * Set only by showBriefDetail and null before it, so the history screen receives a null extra
     * if it is opened before any data is shown.
     */
    private SocialSecurityRes mSocialSecurityRes;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_shebao;
    }

    @Override
    protected void initViewData() {
        // The first load starts here. The view callbacks run only when the presenter calls them.
        presenter.initView(null);
    }

    @Override
    public void showBriefDetail(SocialSecurityRes socialSecurityRes) {
        // The result is stored before the views are filled so that the history button passes
        // exactly what is on screen.
        mSocialSecurityRes = socialSecurityRes;
        // getBrief() is read once per field, and a null brief throws at this first read.
        userNameTv.setText(socialSecurityRes.getBrief().getName());
        updateTimeTv.setText(socialSecurityRes.getUpdateTime());
        idCardTv.setText(socialSecurityRes.getBrief().getIdCard());
        birthdayTv.setText(socialSecurityRes.getBrief().getBirthday());
        sexTv.setText(socialSecurityRes.getBrief().getSex());
        companyTv.setText(socialSecurityRes.getBrief().getCompany());
        paymentTimeTv.setText(socialSecurityRes.getBrief().getLastPayTime());
    }

    @Override
    public void showNoDataView() {
        // The refresh and switch-account rows are hidden along with the data area, leaving only
        // the empty-state layout.
        refreshRl.setVisibility(View.GONE);
        exchangeAccountRl.setVisibility(View.GONE);
        noDataLl.setVisibility(View.VISIBLE);
        dataLl.setVisibility(View.GONE);
    }

    @Override
    public void setBriefViewVisible() {
        // The details section is also collapsed and the arrow reset to point down, which matches
        // the starting state the close_or_open toggle expects.
        refreshRl.setVisibility(View.VISIBLE);
        exchangeAccountRl.setVisibility(View.VISIBLE);
        noDataLl.setVisibility(View.GONE);
        dataLl.setVisibility(View.VISIBLE);
        otherInfoLl.setVisibility(View.GONE);
        closeOrOpenImg.setImageResource(R.mipmap.home_btn_arrow_down);
    }

    /**
     * 输入验证码弹窗
     *
     * @param imageUrl 验证码图片
     */
    @Override
    public void displayCodeDialog(String imageUrl) {
        // Confirming with text requests the brief with true and the entered code. Confirming with
        // an empty entry only shows a toast. Cancelling requests the brief with false and no code.
        DialogUtil.showInputVerificationCodeDialog(getActivity(), imageUrl,
                new DialogUtil.DoubleDialogInterface() {
                    @Override
                    public void confirm(Object args) {
                        if (TextUtils.isEmpty(args.toString())) {
                            showToast(getActivity().getResources().getString(R.string.input_verification_code));
                        } else {
                            presenter.reqSheBaoBrief(true, args.toString());
                        }
                    }

                    @Override
                    public void cancel(Object args) {
                        presenter.reqSheBaoBrief(false, null);
                    }
                });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate instead of when the view is created means events still arrive
        // while the view is destroyed, which is why every handler checks getView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields when the view goes away, though the fragment instance may
        // remain.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate. Leaving it out would keep delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public SheBaoPresenter initPresenter() {
        return new SheBaoPresenter();
    }

    @OnClick({R.id.refresh_rl, R.id.exchange_account_rl, R.id.history_detail_tv, R.id.close_or_open_rl, R
            .id.social_security_query_tv,
            R.id.social_security_query_rl, R.id.accumulation_fund_query_rl, R.id.credit_search_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh_rl://刷新
                // With "login_state" false, the refresh button and every later guarded button open
                // LoginActivity instead of their own action.
                if (SPUtil.getBoolean("login_state")) {
                    presenter.reqImageCodeByCityCode();
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.exchange_account_rl://切换账户
                if (SPUtil.getBoolean("login_state")) {
                    startActivity(new Intent(getActivity(), ExChangeAccountActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;

            case R.id.history_detail_tv: // 历史社保详细
                if (SPUtil.getBoolean("login_state")) {
                    Intent intent = new Intent(getActivity(), HistorySocialSecurityStatisticsActivity.class);
                    intent.putExtra("SocialSecurity", mSocialSecurityRes);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.close_or_open_rl:
                // The arrow is picked from the visibility before the toggle. A visible section
                // gets the down arrow and is then hidden, and a hidden section gets the up arrow
                // and is then shown. Swapping these two statements would invert the arrow.
                closeOrOpenImg.setImageResource(otherInfoLl.getVisibility() == View.VISIBLE ?
                        R.mipmap.home_btn_arrow_down : R.mipmap.home_btn_arrow_up);
                otherInfoLl.setVisibility(otherInfoLl.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
            case R.id.social_security_query_tv://社保查询
            // The text and the row share one case, so both open AddAccountActivity.
            case R.id.social_security_query_rl:
                if (SPUtil.getBoolean("login_state")) {
                    startActivity(new Intent(getActivity(), AddAccountActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            // Falls through to the next case, so both unopened features show the same toast.
            case R.id.accumulation_fund_query_rl:// 敬请关注

            case R.id.credit_search_rl:// 敬请关注

                VToast.showLong("暂未开通，尽请关注！");

                break;
        }
    }

    /**
     * Handlers run on the main thread because each one touches views or presenter state tied to
     * them. Without a view (the fragment on the back stack) they do nothing: a new view loads
     * afresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        if (getView() == null) {
            return;
        }
        showNoDataView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteAccountRes event) {
        if (getView() == null) {
            return;
        }
        presenter.refreshSheBaoBrief(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginInEvent event) {
        if (getView() == null) {
            return;
        }
        presenter.refreshSheBaoBrief(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocialSecurityRes socialSecurityRes) {
        if (getView() == null) {
            return;
        }
        // The presenter's city code and stored result are updated from this event first, so later
        // refreshes use the new account. Only then is the screen redrawn.
        presenter.resetCityCode(((MyApplication) getActivity().getApplication()).getCurrentCityCode());
        presenter.resetSocialSecurityRes(socialSecurityRes);
        // Called before showBriefDetail so that the data area is visible and the details are
        // collapsed when the new values are written.
        setBriefViewVisible();
        showBriefDetail(socialSecurityRes);
    }

}
