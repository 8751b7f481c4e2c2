/*
 * Hosts the two bottom tabs, home with PreHomeFragment and center with CenterFragment, inside the
 * content frame. Every tab switch goes through setTabSelection, which resets both tab labels and
 * icons and hides whichever fragments exist. It then highlights the chosen tab and either adds
 * that tab's fragment under a tag on first use or shows the existing one, all in one transaction.
 * The tags let initView pick up fragments the manager kept, so a recreated activity does not add
 * second copies.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.center.CenterFragment;
import com.vincent.youjiebao.ui.shell.contract.IShellContract;
import com.vincent.youjiebao.ui.shell.presenter.ShellPresenter;

/**
 * 主入口
 */
public class ShellActivity extends BaseActivity<IShellContract.View, ShellPresenter> implements IShellContract.View {

    @Bind(R.id.content)
    FrameLayout contentLayout;
    @Bind(R.id.home_tv)
    TextView homeTextView;
    @Bind(R.id.layout_home)
    LinearLayout homeLayout;
    @Bind(R.id.center_tv)
    TextView centerTextView;
    @Bind(R.id.layout_center)
    LinearLayout centerLayout;
    @Bind(R.id.home_img)
    ImageView homeImg;
    @Bind(R.id.center_img)
    ImageView centerImg;

    /**
     * This is set in initView and used by every setTabSelection call, so initView must run before
     * any tab is selected.
     */
    private FragmentManager fragmentManager;

    // 底部Fragment的Tag
    private static final String[] TAG_FRAGMENT = {"Home", "Loan", "Center"};

    private CenterFragment centerFragment;
    private PreHomeFragment homeFragment;

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // Fragments the manager restored after a recreation are taken up again by their tags.
        homeFragment = (PreHomeFragment) fragmentManager.findFragmentByTag(TAG_FRAGMENT[0]);
        // The center fragment is stored under TAG_FRAGMENT[1], the same index used when it is
        // added in setTabSelection, so the lookup and the add must keep the same index.
        centerFragment = (CenterFragment) fragmentManager.findFragmentByTag(TAG_FRAGMENT[1]);
        // Starting on tab 0 also applies after recreation, so the home tab is shown again even if
        // the center tab was showing before.
        setTabSelection(0);
    }

    @Override
    public ShellPresenter initPresenter() {
        return new ShellPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_shell;
    }

    @OnClick({R.id.layout_home, R.id.layout_center})
    public void onClick(View view) {
        // The two layout ids map to tab indexes 0 and 1; any other id is ignored.
        switch (view.getId()) {
            case R.id.layout_home:
                setTabSelection(0);
                break;
            case R.id.layout_center:
                setTabSelection(1);
                break;
            default:
                break;
        }
    }

    /**
     * 设置选项
     *
     * @param index 界面index
     */
    public void setTabSelection(int index) {
        // 清除掉所有选中状态
        clearSelection();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏所有Fragment
        hideFragments(transaction);
        // An index other than 0 or 1 leaves both tabs unhighlighted and, after hideFragments, no
        // fragment visible.
        switch (index) {
            case 0:
                homeTextView.setTextColor(getResources().getColor(R.color.blue));
                homeImg.setImageResource(R.mipmap.ic_tab_home_checked);
                if (homeFragment == null) {
                    homeFragment = new PreHomeFragment();
                    transaction.add(R.id.content, homeFragment, TAG_FRAGMENT[0]);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                centerTextView.setTextColor(getResources().getColor(R.color.blue));
                centerImg.setImageResource(R.mipmap.ic_tab_center_checked);
                if (centerFragment == null) {
                    centerFragment = new CenterFragment();
                    transaction.add(R.id.content, centerFragment, TAG_FRAGMENT[1]);
                } else {
                    transaction.show(centerFragment);
                }
                break;
            default:
                break;
        }
        // commit schedules the transaction rather than running it at once, so the fragment change
        // appears after this method returns.
        transaction.commit();
    }

    /**
     * 清除掉所有的选中状态。
     */
    private void clearSelection() {
        homeTextView.setTextColor(getResources().getColor(R.color.text_color_666));
        centerTextView.setTextColor(getResources().getColor(R.color.text_color_666));
        homeImg.setImageResource(R.mipmap.ic_tab_home_normal);
        centerImg.setImageResource(R.mipmap.ic_tab_center_normal);
    }

    /**
     * The null checks are needed because each fragment exists only after its tab has been selected
     * once or the manager has restored it.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (centerFragment != null) {
            transaction.hide(centerFragment);
        }
    }
}
