/*
 * Runs the main tab screen: a bottom bar of tab containers over a FrameLayout that hosts one
 * fragment per tab. initView takes back any fragments the manager kept across a recreation by
 * their tags, selects tab 0 and hides the shebao tab. onClick maps each tap to a tab index, except
 * for duobao, which opens DuobaoActivity, and shebao, which depends on the saved login state.
 * setTabSelection resets every tab's style, hides each existing fragment, then highlights the
 * chosen tab and adds or shows its fragment in one transaction, so switching keeps fragments alive
 * instead of recreating them.
 */
package com.vincent.youjiebao.ui.other;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.card.CreditCardFragment;
import com.vincent.youjiebao.ui.center.CenterFragment;
import com.vincent.youjiebao.ui.duobao.DuobaoActivity;
import com.vincent.youjiebao.ui.duobao.DuobaoFragment;
import com.vincent.youjiebao.ui.home.HomeFragment;
import com.vincent.youjiebao.ui.loan.LoanFragment;
import com.vincent.youjiebao.ui.other.contract.MainContract;
import com.vincent.youjiebao.ui.other.presenter.MainPresenter;
import com.vincent.youjiebao.ui.shebao.SheBaoFragment;

/**
 * 功能：主界面
 */

public class MainActivity extends BaseActivity<MainContract.View, MainPresenter>
        implements MainContract.View {
    //底部其他区域
    @Bind(R.id.content)
    FrameLayout contentLayout;
    //选择BottomLayout
    @Bind(R.id.layout_home)
    LinearLayout homeLayout;
    /**
     * Each image and text pair is recolored by clearSelection and setTabSelection, so all of them
     * must be bound before either method runs.
     */
    @Bind(R.id.home_img)
    ImageView homeImg;
    @Bind(R.id.home_tv)
    TextView homeTextView;
    @Bind(R.id.layout_loan)
    LinearLayout loanLayout;
    @Bind(R.id.loan_img)
    ImageView loanImg;
    @Bind(R.id.loan_tv)
    TextView loanTextView;
    @Bind(R.id.center_img)
    ImageView centerImg;
    @Bind(R.id.layout_center)
    LinearLayout centerLayout;
    @Bind(R.id.center_tv)
    TextView centerTextView;
    @Bind(R.id.credit_card_img)
    ImageView creditCardImg;
    @Bind(R.id.credit_card_tv)
    TextView creditCardTv;
    @Bind(R.id.layout_credit_card)
    LinearLayout layoutCreditCard;
    @Bind(R.id.duobao_img)
    ImageView duobaoImg;
    @Bind(R.id.duobao_tv)
    TextView duobaoTv;
    @Bind(R.id.layout_duobao)
    LinearLayout layoutDuobao;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @Bind(R.id.activity_main)
    RelativeLayout activityMain;
    @Bind(R.id.shebao_img)
    ImageView shebaoImg;
    @Bind(R.id.shebao_tv)
    TextView shebaoTv;
    /**
     * Hidden in initView, so the shebao branch of onClick can only be reached once this view is
     * made visible again.
     */
    @Bind(R.id.layout_shebao)
    LinearLayout layoutShebao;


    //六个Fragment
    private HomeFragment homeFragment;
    /**
     * Each tab fragment stays null until its tab is first selected or the manager restores it.
     * hideFragments and setTabSelection treat null as "not yet added to the FragmentManager".
     */
    private LoanFragment loanFragment;
    private CreditCardFragment mCreditCardFragment;
    private DuobaoFragment mDuobaoFragment;
    private SheBaoFragment mSheBaoFragment;
    private CenterFragment centerFragment;

    /**
     * Each index matches a tab index used by setTabSelection; for example, index 2 is the credit
     * card tab. The same string is the tag passed to add and to findFragmentByTag, so changing an
     * entry stops initView from finding a fragment restored under the old tag.
     */
    private static final String[] TAG_FRAGMENT = {"Home", "Loan", "CreditCard", "Duobao", "shebao", "Center"};

    //用于对Fragment进行管理
    private FragmentManager fragmentManager;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // Fragments the manager restored after a recreation are taken up again by their tags.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(TAG_FRAGMENT[0]);
        loanFragment = (LoanFragment) fragmentManager.findFragmentByTag(TAG_FRAGMENT[1]);
        mCreditCardFragment = (CreditCardFragment) fragmentManager.findFragmentByTag(TAG_FRAGMENT[2]);
        mDuobaoFragment = (DuobaoFragment) fragmentManager.findFragmentByTag(TAG_FRAGMENT[3]);
        mSheBaoFragment = (SheBaoFragment) fragmentManager.findFragmentByTag(TAG_FRAGMENT[4]);
        centerFragment = (CenterFragment) fragmentManager.findFragmentByTag(TAG_FRAGMENT[5]);
        // Runs after the lookups, so a restored home fragment is shown again instead of a second
        // copy being added under the same tag, and restored fragments of other tabs are hidden in
        // the same transaction.
        setTabSelection(0);

        //隐藏社保页面
        layoutShebao.setVisibility(View.GONE);
    }

    @OnClick({R.id.layout_home, R.id.layout_loan, R.id.layout_duobao
            , R.id.layout_credit_card, R.id.layout_shebao, R.id.layout_center})
    public void onClick(View view) {
        // One handler serves all six containers. The current tab only changes in the branches that
        // call setTabSelection.
        switch (view.getId()) {
            case R.id.layout_home:
                setTabSelection(0);
                break;
            case R.id.layout_loan:
                setTabSelection(1);
                break;
            case R.id.layout_duobao:
                // A logged-in user's saved id, plus the values saved under "portrait" and
                // "nick_name", are passed on, with the id turned into a string by concatenation
                // (42 becomes "42"). A guest gets empty strings instead. Both get the current time
                // in milliseconds, and the highlighted tab stays as it was.
                if (SPUtil.getBoolean("login_state")) {
                    DuobaoActivity.startDuoBaoActivity(
                            this,
                            SPUtil.getInt("user_id") + "",
                            System.currentTimeMillis(),
                            SPUtil.getString("portrait"),
                            SPUtil.getString("nick_name"),"");
                } else {
                    DuobaoActivity.startDuoBaoActivity(this, "", System.currentTimeMillis(),
                            "", "","");
                }
                break;
            case R.id.layout_credit_card:
                setTabSelection(2);
                break;
            case R.id.layout_shebao:
                // Only a logged-in user switches to tab 4; otherwise LoginActivity is started and
                // the previous tab stays highlighted, since setTabSelection is not called.
                if (SPUtil.getBoolean("login_state")) {
                    setTabSelection(4);
                } else {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                }
                break;
            case R.id.layout_center:
                setTabSelection(5);
                break;
            default:
                break;
        }
    }

    /**
     * 根据传入的index参数来设置选中的tab页
     *
     * @param index
     */
    public void setTabSelection(int index) {
        // Resets all tabs to the normal color and icon first, so after the switch only the chosen
        // tab is highlighted.
        clearSelection();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding runs before the switch, while a fragment not yet created is still null, so a
        // fragment added below is not hidden again in the same transaction.
        hideFragments(transaction);
        switch (index) {
            case 0:
                homeTextView.setTextColor(getResources().getColor(R.color.blue));
                homeImg.setImageResource(R.mipmap.ic_tab_home_checked);
                // On the first visit the fragment is created and added under its tag; later visits
                // just show the instance the manager already holds, which keeps its views and
                // state.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.content, homeFragment, TAG_FRAGMENT[0]);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                loanTextView.setTextColor(getResources().getColor(R.color.blue));
                loanImg.setImageResource(R.mipmap.ic_tab_loan_checked);
                if (loanFragment == null) {
                    loanFragment = new LoanFragment();
                    transaction.add(R.id.content, loanFragment, TAG_FRAGMENT[1]);
                } else {
                    transaction.show(loanFragment);
                }
                break;
            case 2:
                creditCardTv.setTextColor(getResources().getColor(R.color.blue));
                creditCardImg.setImageResource(R.mipmap.ic_tab_credit_card_checked);
                if (mCreditCardFragment == null) {
                    mCreditCardFragment = new CreditCardFragment();
                    transaction.add(R.id.content, mCreditCardFragment, TAG_FRAGMENT[2]);
                } else {
                    transaction.show(mCreditCardFragment);
                }
                break;
            case 3:
                duobaoTv.setTextColor(getResources().getColor(R.color.blue));
                duobaoImg.setImageResource(R.mipmap.ic_tab_duobao_checked);
                if (mDuobaoFragment == null) {
                    mDuobaoFragment = new DuobaoFragment();
                    transaction.add(R.id.content, mDuobaoFragment, TAG_FRAGMENT[3]);
                } else {
                    transaction.show(mDuobaoFragment);
                }
                break;
            case 4:
                shebaoTv.setTextColor(getResources().getColor(R.color.blue));
                shebaoImg.setImageResource(R.mipmap.ic_tab_credit_card_checked);
                if (mSheBaoFragment == null) {
                    mSheBaoFragment = new SheBaoFragment();
                    transaction.add(R.id.content, mSheBaoFragment, TAG_FRAGMENT[4]);
                } else {
                    transaction.show(mSheBaoFragment);
                }
                break;
            case 5:
                centerTextView.setTextColor(getResources().getColor(R.color.blue));
                centerImg.setImageResource(R.mipmap.ic_tab_center_checked);
                if (centerFragment == null) {
                    centerFragment = new CenterFragment();
                    transaction.add(R.id.content, centerFragment, TAG_FRAGMENT[5]);
                } else {
                    transaction.show(centerFragment);
                }
                break;
            // Any other index, such as 6, leaves every fragment hidden and no tab highlighted, and
            // the empty switch is still committed.
            default:
                break;
        }
        // commit schedules the queued hide, add and show steps to run together on the main thread.
        // If it is called after the activity's state has been saved, it throws
        // IllegalStateException.
        transaction.commit();
    }


    /**
     * 清除掉所有的选中状态。
     */
    private void clearSelection() {
        homeTextView.setTextColor(getResources().getColor(R.color.text_color_666));
        loanTextView.setTextColor(getResources().getColor(R.color.text_color_666));
        creditCardTv.setTextColor(getResources().getColor(R.color.text_color_666));
        duobaoTv.setTextColor(getResources().getColor(R.color.text_color_666));
        centerTextView.setTextColor(getResources().getColor(R.color.text_color_666));
        shebaoTv.setTextColor(getResources().getColor(R.color.text_color_666));

        homeImg.setImageResource(R.mipmap.ic_tab_home_normal);
        creditCardImg.setImageResource(R.mipmap.ic_tab_credit_card_normal);
        loanImg.setImageResource(R.mipmap.ic_tab_loan_normal);
        duobaoImg.setImageResource(R.mipmap.ic_tab_duobao_normal);
        shebaoImg.setImageResource(R.mipmap.ic_tab_credit_card_normal);
        centerImg.setImageResource(R.mipmap.ic_tab_center_normal);
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Each null check skips a tab whose fragment has not been created or restored yet.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (loanFragment != null) {
            transaction.hide(loanFragment);
        }
        if (mCreditCardFragment != null) {
            transaction.hide(mCreditCardFragment);
        }
        if (mDuobaoFragment != null) {
            transaction.hide(mDuobaoFragment);
        }
        if (mSheBaoFragment != null) {
            transaction.hide(mSheBaoFragment);
        }
        if (centerFragment != null) {
            transaction.hide(centerFragment);
        }
    }

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter();
    }
}
