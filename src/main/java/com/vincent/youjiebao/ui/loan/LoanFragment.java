/*
 * Shows a screen that toggles between a paged loan list and an expandable list of credit card
 * groups, leaving loading and filtering to LoanPresenter through the LoanContract.View callbacks.
 * initViewData sets up the XRecyclerView, calls presenter.initView and asks for the phone-state
 * permission. The presenter then fills the screen through refreshRecycleView, addMoreRecycleView
 * and refreshRecycleViewTwo. Amount and term filters come from wheel dialogs or grid popups, and
 * each ends in toSearchByAmountAndTime with type 1 for amount or 2 for term. Item clicks log the
 * product through uploadOperateLog, which needs READ_PHONE_STATE, before opening a detail or web
 * page.
 */
package com.vincent.youjiebao.ui.loan;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.vincent.baseapp.base.BaseFragment;
import com.vincent.baseapp.util.DeviceUtil;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.baseapp.util.ScreenUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.adapter.LoanAdapter;
import com.vincent.youjiebao.adapter.SearchOptionAdapter;
import com.vincent.youjiebao.bean.other.Condition;
import com.vincent.youjiebao.bean.other.CreditCard;
import com.vincent.youjiebao.bean.other.CreditCardDetail;
import com.vincent.youjiebao.bean.other.Loan;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.ui.card.adapter.MyExpandableListViewAdapter;
import com.vincent.youjiebao.ui.loan.contract.LoanContract;
import com.vincent.youjiebao.ui.loan.presenter.LoanPresenter;
import com.vincent.youjiebao.ui.other.LoginActivity;
import com.vincent.youjiebao.widget.OneWheelViewDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

/**
 * Description:贷款Fragment
 */
public class LoanFragment extends BaseFragment<LoanContract.View, LoanPresenter> implements LoanContract.View {

    @Bind(R.id.amount_drop_down_img) ImageView amountDropDownImg;
    @Bind(R.id.limit_option_rl) RelativeLayout limitOptionRl;
    @Bind(R.id.time_drop_down_img) ImageView timeDropDownImg;
    @Bind(R.id.date_option_rl) RelativeLayout dateOptionRl;
    @Bind(R.id.xRecycleView) XRecyclerView xRecycleView;
    @Bind(R.id.loan_tv) TextView loanTv;
    @Bind(R.id.credit_card_tv) TextView creditCardTv;
    @Bind(R.id.expandable_lv) ExpandableListView expandableLv;
    @Bind(R.id.layout_loan) LinearLayout layoutLoan;
    /**
     * Replaced on every refreshRecycleView. addMoreRecycleView appends to its list, so a refresh
     * must create it before any load-more arrives.
     */
    private LoanAdapter mLoanAdapter;
    /**
     * Replaced on every refreshRecycleViewTwo. The child click listener reads card details from it
     * by group and child position.
     */
    private MyExpandableListViewAdapter mCreditCardAdapter;
    /**
     * Hold the term and amount option popups built by initPopupWindowView and
     * initAmountPopupWindowView. Each dismiss path sets its field to null, so the matching init
     * method must run again before that popup exists.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mAmountPopupWindow;
    /**
     * Request code for the settings dialog that getLocationNo shows when READ_PHONE_STATE is
     * permanently denied.
     */
    private static int REQUEST_CODE_SETTING = 10;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_loan;
    }

    @Override
    protected void initViewData() {
        // The layout manager is in place before presenter.initView runs, so the list can lay out
        // items as soon as an adapter is set.
        initRecycleView();
        presenter.initView(null);
        // Asks for READ_PHONE_STATE up front, so uploadOperateLog normally finds it granted on the
        // first item click.
        reqPermission();
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        xRecycleView.setLayoutManager(linearLayoutManager);
        //下拉刷新
        xRecycleView.setPullRefreshEnabled(true);
        //加载更多
        xRecycleView.setLoadingMoreEnabled(true);
    }

    @Override
    public void refreshRecycleView(List<Loan> list) {
        // A new adapter per refresh discards any pages loaded earlier. The loading listener is
        // attached only here, so pull-to-refresh and load-more do nothing until the first list
        // arrives.
        mLoanAdapter = new LoanAdapter(getActivity(), list, mOnItemClicker);
        xRecycleView.setAdapter(mLoanAdapter);
        xRecycleView.setLoadingListener(mLoadingListener);
        xRecycleView.refreshComplete();
    }

    @Override
    public void addMoreRecycleView(List<Loan> list) {
        // Appends to the adapter's own list and relies on refreshRecycleView having created
        // mLoanAdapter. loadMoreComplete ends the footer loading state so the next load-more can
        // start.
        mLoanAdapter.getLoanList().addAll(list);
        mLoanAdapter.notifyDataSetChanged();
        xRecycleView.loadMoreComplete();
    }

    @Override
    public void refreshRecycleViewTwo(List<CreditCard> list) {
        mCreditCardAdapter = new MyExpandableListViewAdapter(getActivity(), list);
        expandableLv.setAdapter(mCreditCardAdapter);
        // Expands every group at once. Because mOnGroupClickListener consumes group clicks, the
        // user cannot collapse a group, so all children stay visible.
        for (int i = 0; i < mCreditCardAdapter.getGroupCount(); i++) {
            expandableLv.expandGroup(i);
        }

        //设置一级item点击不会收起二级列表
        expandableLv.setOnGroupClickListener(mOnGroupClickListener);
        //处理item点击事件
        expandableLv.setOnChildClickListener(mOnChildClickListener);
    }

    @OnClick({R.id.loan_tv, R.id.credit_card_tv, R.id.limit_option_rl, R.id.date_option_rl})
    public void onClick(View view) {
        // loan_tv and credit_card_tv work as a two-segment toggle. Each shows its own list, hides
        // the other and swaps the blue and white backgrounds and text colours between the halves.
        switch (view.getId()) {
            case R.id.loan_tv:
                layoutLoan.setVisibility(View.VISIBLE);
                loanTv.setBackgroundResource(R.drawable.shape_left_half_corner_5dp_solid_blue);
                loanTv.setTextColor(getResources().getColor(R.color.white));
                creditCardTv.setTextColor(getResources().getColor(R.color.text_color_333));
                creditCardTv.setBackgroundResource(R.drawable.shape_right_half_corner_5dp_solid_white);
                expandableLv.setVisibility(View.GONE);
                break;
            case R.id.credit_card_tv:
                layoutLoan.setVisibility(View.GONE);
                loanTv.setBackgroundResource(R.drawable.shape_left_half_corner_5dp_solid_white);
                loanTv.setTextColor(getResources().getColor(R.color.text_color_333));
                creditCardTv.setTextColor(getResources().getColor(R.color.white));
                creditCardTv.setBackgroundResource(R.drawable.shape_right_half_corner_5dp_solid_blue);
                expandableLv.setVisibility(View.VISIBLE);
                break;
            case R.id.limit_option_rl:
                showLoanAmountDialog();
                break;
            case R.id.date_option_rl:
                showLoanTimeDialog();
                break;
        }
    }

    @Override
    public LoanPresenter initPresenter() {
        return new LoanPresenter();
    }

    private void showLoanAmountDialog() {
        // The wheel shows presenter.getAmountValueList, but loanAmountInterface resolves the
        // picked index against presenter.getAmountList. The two lists must therefore stay
        // index-aligned.
        OneWheelViewDialog dialog = new OneWheelViewDialog(getActivity(), R.style.MyDialog, presenter.getAmountValueList());
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // x and y are offsets the window applies relative to its gravity. On a 1080x1920 screen x
        // becomes -540 and y becomes 960, while width becomes the full display width.
        p.x = -(ScreenUtil.getInstance().getWidth() / 2);
        p.y = ScreenUtil.getInstance().getHeight() / 2;
        p.width = d.getWidth();    //宽度为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.setCanceledOnTouchOutside(true);   //用户触摸对话框以外的地方时dismiss
        dialog.setWheelViewClickListener(loanAmountInterface);
        dialog.show();
    }

    private void showLoanTimeDialog() {
        // Same placement as the amount dialog. Here the wheel lists getTimeValueList and
        // loanTimeInterface resolves the pick through getTimeList, so those two must also align by
        // index.
        OneWheelViewDialog dialog = new OneWheelViewDialog(getActivity(), R.style.MyDialog, presenter.getTimeValueList());
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.x = -(ScreenUtil.getInstance().getWidth() / 2);
        p.y = ScreenUtil.getInstance().getHeight() / 2;
        p.width = d.getWidth();    //宽度为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.setCanceledOnTouchOutside(true);   //用户触摸对话框以外的地方时dismiss
        dialog.setWheelViewClickListener(loanTimeInterface);
        dialog.show();
    }

    /**
     * Builds the term option popup: a three-column grid of conditions sized to the screen width,
     * over a background view that dismisses it when tapped.
     */
    public void initPopupWindowView(final List<Condition> list) {
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_search_optioin, null, false);
        // 创建PopupWindow实例,宽度为屏幕宽度,高度为MATCH_PARENT
        mPopupWindow = new PopupWindow(customView, ScreenUtil.getInstance().getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);

        View backgroundView = customView.findViewById(R.id.background_view);
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes a second tap after dismissal do nothing, since the field
                // has already been cleared.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.recycleView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        SearchOptionAdapter mSearchOptionAdapter = new SearchOptionAdapter(getActivity(), list, new SearchOptionAdapter.OnItemClicker() {
            @Override
            public void operate(View view, int position) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // position indexes the same list given to the adapter. Type 2 makes this a term
                // search, and it runs even when the popup was already gone.
                presenter.toSearchByAmountAndTime(list.get(position).getValue(), 2);
            }
        });
        recyclerView.setAdapter(mSearchOptionAdapter);
    }

    /**
     * Mirrors initPopupWindowView but fills mAmountPopupWindow and searches with type 1, marking
     * the value as an amount.
     */
    public void initAmountPopupWindowView(final List<Condition> list) {
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_search_optioin, null, false);
        // 创建PopupWindow实例,宽度为屏幕宽度,高度为MATCH_PARENT
        mAmountPopupWindow = new PopupWindow(customView, ScreenUtil.getInstance().getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);

        View backgroundView = customView.findViewById(R.id.background_view);
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAmountPopupWindow != null && mAmountPopupWindow.isShowing()) {
                    mAmountPopupWindow.dismiss();
                    mAmountPopupWindow = null;
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.recycleView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        SearchOptionAdapter mSearchOptionAdapter = new SearchOptionAdapter(getActivity(), list, new SearchOptionAdapter.OnItemClicker() {
            @Override
            public void operate(View view, int position) {
                if (mAmountPopupWindow != null && mAmountPopupWindow.isShowing()) {
                    mAmountPopupWindow.dismiss();
                    mAmountPopupWindow = null;
                }
                presenter.toSearchByAmountAndTime(list.get(position).getValue(), 1);
            }
        });
        recyclerView.setAdapter(mSearchOptionAdapter);
    }

    private LoanAdapter.OnItemClicker mOnItemClicker = new LoanAdapter.OnItemClicker() {
        @Override
        public void operate(View view, int position) {
            // The XRecyclerView header takes position 0, so data item n sits at position n+1. For
            // example, a tap at position 3 opens the loan at index 2 of getLoanList.
            if (position == 0) {       //头布局
                return;
            }
            // Only a stored login_state of true leads to logging and the detail screen. Otherwise
            // the user is sent to LoginActivity and nothing is logged.
            if (SPUtil.getBoolean("login_state")) {
                uploadOperateLog("" + mLoanAdapter.getLoanList().get(position - 1).getId(), Constants.LogType.LOAN);
                Intent intent = new Intent(getActivity(), LoanDetailActivity.class);
                intent.putExtra("LoanId", "" + mLoanAdapter.getLoanList().get(position - 1).getId());
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    };

    private ExpandableListView.OnChildClickListener mOnChildClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            //二级item的点击响应
            uploadOperateLog("" + ((CreditCardDetail) mCreditCardAdapter.getChild(groupPosition, childPosition)).getId(), Constants.LogType.CREDIT_CARD);
            // The child is cast to CreditCardDetail for the log id and for each extra. This holds
            // only if MyExpandableListViewAdapter returns that type for every child.
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", ((CreditCardDetail) mCreditCardAdapter.getChild(groupPosition, childPosition)).getUrl());
            intent.putExtra("loanName", ((CreditCardDetail) mCreditCardAdapter.getChild(groupPosition, childPosition)).getName());
            startActivity(intent);
            // Returning false reports the child click as not consumed, after the web page activity
            // has already been started.
            return false;
        }
    };

    /**
     * Consuming every group click stops the list from toggling the group, which keeps the
     * all-expanded state set by refreshRecycleViewTwo.
     */
    private ExpandableListView.OnGroupClickListener mOnGroupClickListener = new ExpandableListView.OnGroupClickListener() {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            //设置一级item点击不会收起二级列表
            return true;
        }
    };

    /**
     * Attached in refreshRecycleView. A pull-down calls presenter.toRefresh, and scrolling to the
     * end calls presenter.toLoadMore.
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

    private OneWheelViewDialog.IWheelViewDataInterface loanAmountInterface = new OneWheelViewDialog.IWheelViewDataInterface() {
        @Override
        public void wheelOnclick(int id) {
            // id is the wheel's selected index, looked up in getAmountList. Type 1 tells the
            // presenter the value is an amount.
            presenter.toSearchByAmountAndTime(presenter.getAmountList().get(id).getValue(), 1);
        }
    };

    private OneWheelViewDialog.IWheelViewDataInterface loanTimeInterface = new OneWheelViewDialog.IWheelViewDataInterface() {
        @Override
        public void wheelOnclick(int id) {
            // Same lookup against getTimeList, with type 2 marking the value as a term.
            presenter.toSearchByAmountAndTime(presenter.getTimeList().get(id).getValue(), 2);
        }
    };

    /**
     * productId is the clicked item's id. Type 1 marks a loan and type 3 marks a credit card
     * detail.
     */
    public void uploadOperateLog(String productId, int type) {
        //判断是否已经有读取手机状态权限
        if (AndPermission.hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)) {
            // A stored user_id of 0 is sent as null, and any other value as its decimal string, so
            // 42 becomes "42". The device id comes from DeviceUtil.getIMIEStatus.
            presenter.uploadOperateLog(SPUtil.getInt("user_id") == 0 ? null : SPUtil.getInt("user_id") + "", DeviceUtil.getIMIEStatus(getActivity()), productId, type);
        } else {
            // Without the permission this call sends no log. It only starts the request with code
            // 100, and neither callback below retries the upload.
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .callback(this)
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                            AndPermission.rationaleDialog(getActivity(), rationale).show();
                        }
                    })
                    .send();
        }

    }

    /**
     * 动态获取读取手机状态权限
     */
    private void reqPermission() {
        // Requests only when the permission is not yet granted. Because callback(this) is passed,
        // the results reach the methods annotated with request code 100 below.
        if (!AndPermission.hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)) {
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .callback(this)
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                            AndPermission.rationaleDialog(getActivity(), rationale).show();
                        }
                    })
                    .send();
        }
    }

    /**
     * A grant needs no action here, since uploadOperateLog checks the permission again on each
     * call.
     */
    @PermissionYes(100)
    private void getLocationYes(List<String> grantedPermissions) {

    }

    /**
     * 回调方法，权限申请失败时将调用
     *
     * @param deniedPermissions 拒绝的权限列表
     */
    @PermissionNo(100)
    private void getLocationNo(List<String> deniedPermissions) {
        // Only a denial marked as permanent opens the dialog leading to system settings. A plain
        // denial does nothing, and the next uploadOperateLog asks again.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING)
                    .show();
        }
    }

    @Override
    public void onDestroyView() {
        // ButterKnife.unbind runs this fragment's view binder, which nulls every @Bind field. The
        // views must not be used after this point.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
