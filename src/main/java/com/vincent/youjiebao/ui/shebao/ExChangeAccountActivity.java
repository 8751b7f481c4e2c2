/*
 * Lists the user's social-security accounts and lets the user pick, delete or add one.
 * initPresenter creates the presenter, and initView hands it control. Results come back through
 * refreshList, goBack and saveCityCode, the contract's View callbacks. Tapping a row records the
 * account in checkedAccount and asks the presenter for that account's brief. Tapping delete asks
 * the presenter to remove the account, and the toolbar's right-hand text opens the add screen.
 */
package com.vincent.youjiebao.ui.shebao;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.ScreenUtil;
import com.vincent.baseapp.util.view.HorizontalDividerItemDecoration;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.other.AccountInfo;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;
import com.vincent.youjiebao.ui.shebao.adapter.AccountAdapter;
import com.vincent.youjiebao.ui.shebao.contract.ExChangeAccountContract;
import com.vincent.youjiebao.ui.shebao.presenter.ExChangeAccountPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExChangeAccountActivity extends BaseActivity<ExChangeAccountContract.View, ExChangeAccountPresenter> implements ExChangeAccountContract.View{

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Replaced by a new adapter on every refreshList call rather than updated in place.
     */
    private AccountAdapter mAccountAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_exchange_account;
    }

    @Override
    public void initView() {
        initRecycleView();
        // No Intent is passed here, unlike the history detail screen, so the presenter receives no
        // caller data.
        presenter.initView(null);
        toolbarCenterTv.setText(getResources().getString(R.string.exchange_account));
        showRightTv();
    }

    private void showRightTv() {
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(R.string.add);
    }

    @Override
    public void refreshList(List<AccountInfo> accountInfoList) {
        mAccountAdapter = new AccountAdapter(ExChangeAccountActivity.this,accountInfoList,mOnItemClicker);
        recycleView.setAdapter(mAccountAdapter);
    }

    private void initRecycleView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(ScreenUtil.getInstance().dip2px(10))
                .colorResId(R.color.background_white)
                .build());
    }

    @Override
    public void goBack(SocialSecurityRes socialSecurityRes) {
        // Posts to the default EventBus so that subscribers elsewhere receive the response, then
        // closes this screen.
        EventBus.getDefault().post(socialSecurityRes);
        actFinish();
    }

    @Override
    public void saveCityCode() {
        // checkedAccount stays null until a row has been tapped; in that case the stored city code
        // is left unchanged.
        if(checkedAccount != null){
            ((MyApplication) getApplication()).setCurrentCityCode(checkedAccount.getCityCode());
        }
    }

    @Override
    public ExChangeAccountPresenter initPresenter() {
        return new ExChangeAccountPresenter();
    }


    @OnClick({R.id.back_img, R.id.right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                actFinish();
                break;
            case R.id.right_tv:
                startActivity(new Intent(this,AddAccountActivity.class));
                // finish() removes this screen from the back stack, so leaving the add screen does
                // not return to this list.
                finish();
                break;
        }
    }


    /**
     * Written by onItemClick and read by saveCityCode.
     */
    private AccountInfo checkedAccount;
    private AccountAdapter.OnItemClicker mOnItemClicker = new AccountAdapter.OnItemClicker() {
        @Override
        public void onItemClick(View view,int position,AccountInfo accountInfo) {
            // Stored before the request so that saveCityCode already knows the account whenever it
            // runs. The numeric id is turned into a string, so 42 becomes "42".
            checkedAccount = accountInfo;
            presenter.reqSheBaoBrief(accountInfo.getId()+"");
        }

        @Override
        public void onDeleteClick(View view, int position, AccountInfo accountInfo) {
            // Sends the id as a string in the same way as onItemClick.
            presenter.deleteAccount(accountInfo.getId() + "");
        }
    };


}
