/*
 * Loan list screen. initView sets up a pull-to-refresh, load-more XRecyclerView, hands the
 * launching Intent to LoanListPresenter and then asks for READ_PHONE_STATE. refreshRecycleView
 * installs a new LoanAdapter with the item clicker and loading listener, and addMoreRecycleView
 * appends a page to it. Each of these two methods closes the matching XRecyclerView indicator.
 * Pull and load-more gestures call the presenter's toRefresh and toLoadMore, and tapping a loan
 * logs the click and opens LoanDetailActivity.
 */
package com.vincent.youjiebao.ui.home;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.DeviceUtil;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.adapter.LoanAdapter;
import com.vincent.youjiebao.bean.other.Loan;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.ui.home.contract.ILoanListContract;
import com.vincent.youjiebao.ui.home.presenter.LoanListPresenter;
import com.vincent.youjiebao.ui.loan.LoanDetailActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

/**
 * 贷款列表
 */
public class LoanListActivity extends BaseActivity<ILoanListContract.View, LoanListPresenter> implements ILoanListContract.View {

    @Bind(R.id.back_img)
    ImageView       backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView        toolbarCenterTv;
    @Bind(R.id.xRecycleView)
    XRecyclerView   xRecycleView;
    /**
     * Settings-dialog request code used after a permanent denial; it is separate from permission
     * request code 100.
     */
    private static int REQUEST_CODE_SETTING = 10;

    private LoanAdapter mLoanAdapter;

    /**
     * Attached only in refreshRecycleView, so pull and load-more gestures reach the presenter only
     * after the first list has been shown.
     */
    private XRecyclerView.LoadingListener mLoadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            presenter.toRefresh();
        }

        @Override
        public void onLoadMore() {
            presenter.toLoadMore();
        }
    };

    /**
     * Unlike HomeFragment, no login state is checked before LoanDetailActivity opens.
     */
    private LoanAdapter.OnItemClicker mOnItemClicker = new LoanAdapter.OnItemClicker() {
        @Override
        public void operate(View view, int position) {
            // 第0项为列表头部，数据项从1开始
            if (position != 0) {
                // Logged as a list click (type 1), as on the home list. Example: position 1 maps
                // to loan 0.
                uploadOperateLog(mLoanAdapter.getLoanList().get(position - 1).getId() + "");
                Intent intent = new Intent(LoanListActivity.this, LoanDetailActivity.class);
                intent.putExtra("LoanId", mLoanAdapter.getLoanList().get(position - 1).getId() + "");
                startActivity(intent);
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_loan_list;
    }

    @Override
    public void initView() {
        // The recycler view is configured before the presenter gets the Intent. When launched from
        // HomeFragment, that Intent carries key "type" or "amount" and an id string.
        initRecycleView();
        toolbarCenterTv.setText("贷款列表");
        presenter.initView(getIntent());
        reqPermission();
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        xRecycleView.setLayoutManager(layoutManager);
        xRecycleView.setPullRefreshEnabled(true);
        xRecycleView.setLoadingMoreEnabled(true);
    }

    @Override
    public void refreshRecycleView(List<Loan> loanList) {
        // Each call builds a new adapter over loanList, which drops any pages loaded earlier.
        // refreshComplete ends the pull-to-refresh indicator.
        mLoanAdapter = new LoanAdapter(this, loanList, mOnItemClicker);
        xRecycleView.setAdapter(mLoanAdapter);
        xRecycleView.setLoadingListener(mLoadingListener);
        xRecycleView.refreshComplete();
    }

    @Override
    public void addMoreRecycleView(List<Loan> loanList) {
        // Needs refreshRecycleView to have run first, or mLoanAdapter is null. The new page is
        // added to the list getLoanList returns, and the whole list is then redrawn.
        mLoanAdapter.getLoanList().addAll(loanList);
        mLoanAdapter.notifyDataSetChanged();
        // Ends the load-more indicator that onLoadMore started.
        xRecycleView.loadMoreComplete();
    }


    @Override
    public LoanListPresenter initPresenter() {
        return new LoanListPresenter();
    }


    /**
     * Runs from the debounced back_img listener that LoanListActivity$$ViewBinder installs.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked() {
        actFinish();
    }

    /**
     * Follows the same logging path as HomeFragment, with the type fixed to
     * Constants.LogType.LOAN. A user_id of 0 is sent as null. Without READ_PHONE_STATE it only
     * requests the permission and sends nothing for this tap.
     */
    private void uploadOperateLog(String loanId) {
        if (AndPermission.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            //有权限执行结果
            presenter.uploadOperateLog(SPUtil.getInt("user_id") == 0 ? null : SPUtil.getInt("user_id") + "",
                    DeviceUtil.getIMIEStatus(this), loanId, Constants.LogType.LOAN);
        } else {
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .callback(this)
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                            AndPermission.rationaleDialog(LoanListActivity.this, rationale).show();
                        }
                    })
                    .send();
        }
    }


    /**
     * Requests READ_PHONE_STATE when the screen starts, under code 100, so the results reach the
     * handlers below. It is skipped when the permission is already held.
     */
    private void reqPermission() {
        if (!AndPermission.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .callback(this)
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                            AndPermission.rationaleDialog(LoanListActivity.this, rationale).show();
                        }
                    })
                    .send();
        }
    }

    /**
     * Nothing to do on grant, since the next tap's hasPermission check succeeds.
     */
    @PermissionYes(100)
    private void getLocationYes(List<String> grantedPermissions) {

    }

    /**
     * Shows the settings dialog only after a permanent denial; after any other denial, the next
     * tap asks again.
     */
    @PermissionNo(100)
    private void getLocationNo(List<String> deniedPermissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }
}
