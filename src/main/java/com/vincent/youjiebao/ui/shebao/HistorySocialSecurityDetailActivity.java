/*
 * Shows the history of one social-security insurance type as a list. initView prepares the
 * RecyclerView and hands the launching Intent to the presenter. The contract's View callbacks are
 * displayTitle, which receives the type, and displayDetailList, which receives the records. Each
 * new list replaces the adapter, and the back image closes the screen.
 */
package com.vincent.youjiebao.ui.shebao;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.ScreenUtil;
import com.vincent.baseapp.util.view.HorizontalDividerItemDecoration;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.SocialSecurityDetail;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.ui.shebao.adapter.HistorySocialSecurityDetailAdapter;
import com.vincent.youjiebao.ui.shebao.contract.HistorySocialSecurityDetailContract;
import com.vincent.youjiebao.ui.shebao.presenter.HistorySocialSecurityDetailPresenter;

import java.util.List;

public class HistorySocialSecurityDetailActivity extends BaseActivity<HistorySocialSecurityDetailContract.View, HistorySocialSecurityDetailPresenter>
        implements HistorySocialSecurityDetailContract.View {

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.recycleView)
    RecyclerView recycleView;

    private HistorySocialSecurityDetailAdapter mAdapter;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_history_social_security_detail;
    }

    @Override
    public void initView() {
        initRecycleView();
        // Hands over the launching Intent, the only input this screen takes from its caller.
        presenter.initView(getIntent());
    }

    @Override
    public void displayTitle(String type) {
        // type must not be null, because equals is called on it. Any value that matches none of
        // the four constants falls through to the maternity title, not only the maternity type
        // itself. The titles read pension, medical, work-injury and unemployment details.
        if(type.equals(Constants.SocialSecurityType.ENDOWMENT_INSURANCE)){
            toolbarCenterTv.setText("养老明细");
        }else if(type.equals(Constants.SocialSecurityType.MEDICAL_INSURANCE)){
            toolbarCenterTv.setText("医疗明细");
        }else if(type.equals(Constants.SocialSecurityType.ACCIDENT_INSURANCE)){
            toolbarCenterTv.setText("工伤明细");

        }else if(type.equals(Constants.SocialSecurityType.UNEMPLOYMENT_INSURANCE)){
            toolbarCenterTv.setText("失业明细");

        }else{
            toolbarCenterTv.setText("生育明细");
        }
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);

        // The requested divider size is 0 dp, unlike the 10 dp gap the account list uses.
        recycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(ScreenUtil.getInstance().dip2px(0))
                .colorResId(R.color.background_white)
                .build());
    }

    @Override
    public void displayDetailList(List<SocialSecurityDetail> socialSecurityDetailList) {
        // The third constructor argument is null, so no listener is passed to this adapter.
        mAdapter = new HistorySocialSecurityDetailAdapter(this,socialSecurityDetailList,null);
        recycleView.setAdapter(mAdapter);
    }

    @Override
    public HistorySocialSecurityDetailPresenter initPresenter() {
        return new HistorySocialSecurityDetailPresenter();
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        // Closes the screen in the same way as the account list's back button.
        actFinish();
    }

}
