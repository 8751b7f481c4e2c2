/*
 * Home screen fragment. Its HomeContract.View callbacks fill a rotating banner, two grids of loan
 * conditions, a hot-loan list and a recent-loan notice that changes every 5000 ms. Grid taps open
 * LoanListActivity with a key of "type" or "amount" and an id. A hot-loan tap logs the click, then
 * opens LoanDetailActivity when the stored login flag is set, or LoginActivity when it is not. The
 * notice rotation runs on mHandler and is cancelled in onDestroyView, while banner autoplay
 * follows onStart and onStop. Click logging needs READ_PHONE_STATE, requested under code 100, and
 * the results arrive at the @PermissionYes and @PermissionNo methods.
 */
package com.vincent.youjiebao.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.vincent.baseapp.base.BaseFragment;
import com.vincent.baseapp.util.DeviceUtil;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.baseapp.util.view.NoScrollGridView;
import com.vincent.baseapp.util.view.NoScrollerListView;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.adapter.HotLoanAdapter;
import com.vincent.youjiebao.adapter.LoanAmountTypeAdapter;
import com.vincent.youjiebao.adapter.LoanTypeAdapter;
import com.vincent.youjiebao.bean.other.Advertisement;
import com.vincent.youjiebao.bean.other.Banner;
import com.vincent.youjiebao.bean.other.Condition;
import com.vincent.youjiebao.bean.other.Loan;
import com.vincent.youjiebao.bean.other.RecentLoan;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.ui.home.contract.HomeContract;
import com.vincent.youjiebao.ui.home.presenter.HomePresenter;
import com.vincent.youjiebao.ui.loan.LoanDetailActivity;
import com.vincent.youjiebao.ui.loan.WebViewActivity;
import com.vincent.youjiebao.ui.other.LoginActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class HomeFragment extends BaseFragment<HomeContract.View, HomePresenter> implements HomeContract.View {

    @Bind(R.id.banner)
    com.youth.banner.Banner mBanner;

    @Bind(R.id.noScrollerListView)
    NoScrollerListView noScrollerListView;
    @Bind(R.id.gridview)
    NoScrollGridView   mLoanTypeGridView;
    @Bind(R.id.amount_gridview)
    NoScrollGridView   mAmountGridView;
    @Bind(R.id.notice_tv)
    TextView           mADTextView;        //近期贷款切换的view
    @Bind(R.id.notice_time_tv)
    TextView           noticeTimeTv;
    /**
     * Request code for the settings dialog that getLocationNo shows after a permanent denial. It
     * is separate from the permission request code 100.
     */
    private static int REQUEST_CODE_SETTING = 10;

    /**
     * Only mRunnable increments this counter and nothing resets it, so a later recent-loan list
     * continues from the current count rather than from 0.
     */
    private int index = 0;  //自增项

    private LoanTypeAdapter       mLoanTypeAdapter;         //贷款用途显示适配器
    private LoanAmountTypeAdapter mLoanAmountTypeAdapter;   //金额排版适配器
    /**
     * Click handling and logging both read loans by position from this adapter's list, so
     * refreshLoanList sets the adapter before it attaches the listener.
     */
    private HotLoanAdapter        mHotCommoditiesAdapter;   //热门贷款适配器

    private List<Banner>     mBannerList;      //滚动广告
    /**
     * Null until refreshRecentLoanList runs; mRunnable reads it on every tick.
     */
    private List<RecentLoan> mRecentLoanList;  //近期贷款者

    /**
     * Opens the tapped banner's url in WebViewActivity with an empty loanName. refreshBanner
     * assigns mBannerList before it attaches this listener, so the list is set when a click
     * arrives. Example: page 1 maps to mBannerList index 0.
     */
    private OnBannerClickListener mOnBannerClickListener = new OnBannerClickListener() {
        @Override
        public void OnBannerClick(int position) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The banner counts its pages from 1.
            intent.putExtra("url", mBannerList.get(position - 1).getUrl());
            intent.putExtra("loanName", "");
            startActivity(intent);
        }
    };

    /**
     * The log entry goes out before the login check, so a tap is logged whether or not the user is
     * logged in. Unlike LoanListActivity, the position indexes the adapter's list with no offset.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            uploadOperateLog(mHotCommoditiesAdapter.getLoanList().get(position).getId() + "", Constants.LogType.LOAN);
            if (SPUtil.getBoolean("login_state")) { //请先登录
                Intent intent = new Intent(getActivity(), LoanDetailActivity.class);
                intent.putExtra("LoanId", mHotCommoditiesAdapter.getLoanList().get(position).getId() + "");
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    };
    /**
     * Posts mRunnable. onDestroyView uses this same instance to remove pending ticks, so the field
     * must not be replaced.
     */
    private Handler  mHandler  = new Handler();
    /**
     * Each tick shows the next recent loan and reposts itself every 5000 ms until it is removed in
     * onDestroyView. It is posted only when the list has two or more entries, so the modulo never
     * divides by zero. Example: with 3 entries, index runs 1, 2, 3 and shows items 1, 2, 0.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            index++;
            int currentIndex = index % mRecentLoanList.size();
            mADTextView.setText("" + mRecentLoanList.get(currentIndex).getUserName()
                    + "在" + mRecentLoanList.get(currentIndex).getName()
                    + "成功借款" + mRecentLoanList.get(currentIndex).getAmount() + "元"
            );
            noticeTimeTv.setText(mRecentLoanList.get(currentIndex).getGmt_create());
            mHandler.postDelayed(this, 5000);
        }
    };


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewData() {
        // The presenter receives a null Intent. The permission request follows so that
        // READ_PHONE_STATE may already be granted by the time a loan is tapped.
        presenter.initView(null);
        reqPermission();
    }

    @Override
    public void refreshBanner(final List<Banner> bannerList) {
        // Kept for the click listener, which maps a page number back to its Banner.
        mBannerList = bannerList;
        // The Banner objects themselves are passed as the images. GlideImageLoader casts each one
        // back to Banner to read its picture, so the list must hold only Banner items.
        mBanner.setImages(bannerList);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setIndicatorGravity(7);
        mBanner.start();
        mBanner.setOnBannerClickListener(mOnBannerClickListener);
    }

    @Override
    public void refreshLoanType(final List<Condition> conditionList) {
        // Each call replaces the previous adapter and listener. The listener captures this
        // conditionList, so a tap maps to the item shown at that position.
        mLoanTypeAdapter = new LoanTypeAdapter(getActivity(), conditionList);
        mLoanTypeGridView.setAdapter(mLoanTypeAdapter);
        mLoanTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), LoanListActivity.class);
                // LoanListActivity receives these extras in its launching Intent, which it passes
                // to its presenter. The Condition id is sent as a string.
                intent.putExtra("key", "type");
                intent.putExtra("id", conditionList.get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void refreshLoanAmountType(final List<Condition> conditionList) {
        mLoanAmountTypeAdapter = new LoanAmountTypeAdapter(getActivity(), conditionList);
        mAmountGridView.setAdapter(mLoanAmountTypeAdapter);
        mAmountGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), LoanListActivity.class);
                intent.putExtra("key", "amount");
                // Unlike the type grid, the id extra here is the Condition's value, not its id.
                intent.putExtra("id", conditionList.get(position).getValue());
                startActivity(intent);
            }
        });
    }

    @Override
    public void refreshRecentLoanList(final List<RecentLoan> recentLoanList) {
        mRecentLoanList = recentLoanList;
        // An empty list leaves both text views as they were. A single entry is shown once and
        // never rotated.
        if (recentLoanList.size() > 0) {
            mADTextView.setText(recentLoanList.get(0).getUserName() + "在"
                    + recentLoanList.get(0).getName() + "成功借款" + recentLoanList.get(0).getAmount() + "元");
            noticeTimeTv.setText(recentLoanList.get(0).getGmt_create());
        }
        if (recentLoanList.size() > 1) {
            mHandler.postDelayed(mRunnable, 5000);
        }
    }

    @Override
    public void refreshLoanList(List<Loan> loanList) {
        // The adapter is replaced on every call. The shared mOnItemClickListener reads loans from
        // whichever adapter is current.
        mHotCommoditiesAdapter = new HotLoanAdapter(getActivity(), loanList);
        noScrollerListView.setAdapter(mHotCommoditiesAdapter);
        noScrollerListView.setFocusable(false);
        noScrollerListView.setOnItemClickListener(mOnItemClickListener);
    }

    @Override
    public void refreshAdsList(Advertisement advertisement) {

    }


    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter();
    }

    /**
     * Banner autoplay starts here and stops in onStop, so it runs only between the two.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mBanner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any pending tick so mRunnable does not write into text views after the views are
        // gone. Each tick reposts itself, so without this the loop would never end.
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * When READ_PHONE_STATE is held, sends a click log with the stored user_id, the value
     * DeviceUtil.getIMIEStatus returns, the loan id and the type. A user_id of 0 is sent as null,
     * and any other as its decimal string, so 42 becomes "42". Without the permission it only
     * starts the request; this tap is not logged, and the result handlers do not resend it.
     */
    private void uploadOperateLog(String loanId, int operateType) {
        if (AndPermission.hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)) {
            //有权限执行结果
            presenter.uploadOperateLog(SPUtil.getInt("user_id") == 0 ? null : SPUtil.getInt("user_id") + "",
                    DeviceUtil.getIMIEStatus(getActivity()), loanId, operateType);
        } else {
            // Request code 100 must match @PermissionYes(100) and @PermissionNo(100) below, and
            // callback(this) delivers the results to them.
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
     * Asks for READ_PHONE_STATE up front with the same request code, callback and rationale dialog
     * as uploadOperateLog, so both requests land in the same result handlers. Nothing happens when
     * the permission is already held.
     */
    private void reqPermission() {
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
     * 通过Banner的路径，设置图片
     */
    public class GlideImageLoader extends ImageLoader {
        /**
         * path is one element of the list passed to setImages in refreshBanner; an element that is
         * not a Banner would throw ClassCastException here.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(((Banner) path).getPicture()).into(imageView);
        }
    }

    /**
     * Nothing is needed on grant, since later taps find the permission through hasPermission and
     * send their logs.
     */
    @PermissionYes(100)
    private void getLocationYes(List<String> grantedPermissions) {

    }

    /**
     * Only a permanent denial opens the settings dialog, using REQUEST_CODE_SETTING. After an
     * ordinary denial nothing happens, and the next tap asks again.
     */
    @PermissionNo(100)
    private void getLocationNo(List<String> deniedPermissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }
}
