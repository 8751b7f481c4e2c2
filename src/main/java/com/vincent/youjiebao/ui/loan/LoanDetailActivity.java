/*
 * Shows one loan product and lets the user choose an amount and repayment period before applying.
 * initView hands the launching intent to the presenter. initLoanDetail, part of the view contract,
 * fills the views, stores the amount limits and period list, and computes the first repayment
 * estimate. Amount edits, the period picker and the apply button each check the amount against
 * those limits, and the estimate is recomputed after each change. Applying logs the visit through
 * the presenter when READ_PHONE_STATE is granted, then opens the product URL in WebViewActivity.
 */
package com.vincent.youjiebao.ui.loan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.DeviceUtil;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.baseapp.util.ScreenUtil;
import com.vincent.baseapp.util.VToast;
import com.vincent.baseapp.util.glide.GlideRoundTransform;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.adapter.LoanTagAdapter;
import com.vincent.youjiebao.bean.other.LoanDetail;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.ui.loan.contract.LoanDetailContract;
import com.vincent.youjiebao.ui.loan.presenter.LoanDetailPresenter;
import com.vincent.youjiebao.widget.MyEditText;
import com.vincent.youjiebao.widget.OneWheelViewDialog;
import com.vincent.youjiebao.widget.TagCloudLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 贷款详情页
 */

public class LoanDetailActivity extends BaseActivity<LoanDetailContract.View, LoanDetailPresenter>
        implements LoanDetailContract.View, OneWheelViewDialog.IWheelViewDataInterface {
    @Bind(R.id.loan_img)
    ImageView loanImg;
    @Bind(R.id.loan_name_tv)
    TextView loanNameTv;
    @Bind(R.id.total_applier_tv)
    TextView totalApplierTv;
    @Bind(R.id.success_rate_tv)
    TextView successRateTv;
    @Bind(R.id.tagCloutLayout)
    TagCloudLayout tagCloutLayout;
    @Bind(R.id.loan_amount_limit_tv)
    TextView loanAmountLimitTv;
    @Bind(R.id.amount_edt)
    MyEditText amountEdt;
    @Bind(R.id.loan_time_limit_tv)
    TextView loanTimeLimitTv;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.time_unit_tv)
    TextView timeUnitTv;
    @Bind(R.id.estimate_total_repayment_value_tv)
    TextView estimateTotalRepaymentValueTv;
    @Bind(R.id.rate_value_tv)
    TextView rateValueTv;
    @Bind(R.id.fast_loan_time_value_tv)
    TextView fastLoanTimeValueTv;
    @Bind(R.id.apply_condition_tv)
    TextView applyConditionTv;
    @Bind(R.id.apply_resource_tv)
    TextView applyResourceTv;
    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView centerTv;
    @Bind(R.id.rate_tv)
    TextView rateTv;
    @Bind(R.id.apply_now_tv)
    TextView applyNowTv;
    @Bind(R.id.loan_time_rl)
    RelativeLayout loanTimeRl;

    /**
     * Null until initLoanDetail runs. judgeAmount checks for that, while onClick's apply branch
     * and wheelOnclick use it directly.
     */
    private LoanDetail mLoanDetail;
    /**
     * Amount limits taken from the loan detail. Both stay 0 until initLoanDetail, so any earlier
     * check compares against 0.
     */
    private int numSmall = 0;
    private int numBig = 0;
    /**
     * Period values split from the loan's period string; wheelOnclick indexes into it with the
     * picker position.
     */
    private String[] times;
    /**
     * Picker labels with a month or day unit, appended in the same order as times, so a picker
     * index also fits times.
     */
    private List<String> timeList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_loan_detail;
    }

    /**
     * Sets the amount listener first, passes the intent to the presenter and sets the toolbar
     * title. It then asks for READ_PHONE_STATE if missing, which uploadOperateLog needs later.
     */
    @Override
    public void initView() {
        initAmountEditText();
        presenter.initView(getIntent());
        centerTv.setText(getString(R.string.loan_detail));
        reqPermission();
    }

    private void initAmountEditText() {
        // judgeAmount runs whenever MyEditText's back listener fires, so an out-of-range amount is
        // corrected and the estimate refreshed.
        amountEdt.setBackListener(new MyEditText.BackListener() {
            @Override
            public void back(TextView editText) {
                judgeAmount();
            }
        });
    }

    /**
     * Keeps the typed amount within numSmall to numBig. An amount above the maximum is reset to
     * numBig. Empty input also resets to numBig. Example: with limits 1000~5000, a typed 8000
     * becomes 5000. The text must parse as an int. The estimate then follows the amount kept.
     */
    private void judgeAmount() {
        if (amountEdt.getText().toString().trim().length() > 0) {
            if (Integer.parseInt(amountEdt.getText().toString().trim()) > numBig) {
                VToast.showLong("贷款金额不能大于" + numBig);
                amountEdt.setText(numBig + "");
            }
            // This check reads the text again, so after an above-maximum reset it tests numBig. An
            // amount below the minimum is also replaced by numBig, not numSmall: with limits
            // 1000~5000, an input of 200 becomes 5000.
            if (Integer.parseInt(amountEdt.getText().toString().trim()) < numSmall) {
                VToast.showLong("贷款金额不能小于" + numSmall);
                amountEdt.setText(numBig + "");
            }
        } else {
            VToast.showLong("贷款金额不能小于" + numSmall);
            amountEdt.setText(numBig + "");
        }
        // Skipped before initLoanDetail, since the estimate needs the loan's rate.
        if (mLoanDetail != null) {
            refreshRepaymentValue(mLoanDetail);
        }
    }

    /**
     * Order matters here: the limits are stored before any later judgeAmount call, and timeTv gets
     * its first period before refreshRepaymentValue reads it.
     */
    @Override
    public void initLoanDetail(LoanDetail loanDetail) {
        mLoanDetail = loanDetail;
        numBig = loanDetail.getHighest_money();
        numSmall = loanDetail.getLowest_money();
        Glide.with(this)
                .load(loanDetail.getPicture())
                .transform(new CenterCrop(this), new GlideRoundTransform(this, 5))
                .into(loanImg);
        loanNameTv.setText(loanDetail.getName());
        spannableOne(this, getString(R.string.success_rate), loanDetail.getSuccess_ratio() + "%", successRateTv);
        totalApplierTv.setText("成功申请" + loanDetail.getApply_number() + "人");
        // Tags and periods both use the ideographic comma as separator, so a tag string of "A、B"
        // becomes two tag views.
        String[] tags = loanDetail.getTags().split("、");
        List<String> tagList = Arrays.asList(tags);
        LoanTagAdapter adapter = new LoanTagAdapter(this, tagList);
        tagCloutLayout.setAdapter(adapter);
        loanAmountLimitTv.setText(loanDetail.getLowest_money() + "~" + loanDetail.getHighest_money() + "元");
        // The amount starts at the maximum, with the cursor placed after its last digit.
        amountEdt.setText("" + loanDetail.getHighest_money());
        amountEdt.setSelection(("" + loanDetail.getHighest_money()).length());
        times = loanDetail.getPeriod().split("、");
        // Stage type 1 means monthly periods, with the month unit and the monthly rate label; any
        // other value uses days. With period "3、6、12" and type 1, the range reads "3~12个月" and the
        // first selection is 3.
        if (loanDetail.getStage_type() == 1) {
            for (int i = 0; i < times.length; i++) {
                timeList.add(times[i] + "个月");
            }
            loanTimeLimitTv.setText(times[0] + "~" + times[times.length - 1] + "个月");
        } else {
            for (int i = 0; i < times.length; i++) {
                timeList.add(times[i] + "天");
            }
            loanTimeLimitTv.setText(times[0] + "~" + times[times.length - 1] + "天");
        }
        timeTv.setText("" + times[0]);
        timeUnitTv.setText(loanDetail.getStage_type() == 1 ? "个月" : "天");
        rateTv.setText(loanDetail.getStage_type() == 1 ? getString(R.string.rate_for_month) : getString(R.string.rate_for_date));
        refreshRepaymentValue(loanDetail);
        rateValueTv.setText(loanDetail.getRate() + "%");
        fastLoanTimeValueTv.setText(loanDetail.getTime() + "小时");
        applyConditionTv.setText(loanDetail.getApply_condition());
        applyResourceTv.setText(loanDetail.getApply_document());
    }

    /**
     * Shows the total as amount + amount × rate × period × 0.01, so the rate is a percent per
     * period unit. With amount 5000, rate 0.5 and period 12 this gives 5000 + 300, shown as the
     * raw double "5300.0". An empty amount shows 0; otherwise both texts must parse as numbers.
     */
    private void refreshRepaymentValue(LoanDetail loanDetail) {
        if (TextUtils.isEmpty(amountEdt.getText().toString().trim())) {
            estimateTotalRepaymentValueTv.setText("0");
        } else {
            estimateTotalRepaymentValueTv.setText((Double.parseDouble(amountEdt.getText().toString().trim()) + Double.parseDouble(amountEdt.getText().toString().trim()) * loanDetail.getRate() * Double.parseDouble(timeTv.getText().toString().trim()) * 0.01) + "");
        }
    }

    /**
     * 设置两个不同颜色的Textview
     *
     * @param context  上下文对象
     * @param textLeft 左边文本
     * @param textRigh 右边文本
     */
    public void spannableOne(Context context, String textLeft, String textRigh, TextView textView) {
        SpannableStringBuilder spanStringList = new SpannableStringBuilder();
        SpannableString spanString;
        SpannableString spanStringRes;
        spanString = new SpannableString(textLeft);
        spanStringRes = new SpannableString(textRigh);
        // Each part is colored over its full length before both are appended in order, so the
        // label and the value keep separate colors in one TextView.
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_666)), 0, textLeft.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStringRes.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), 0, textRigh.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStringList.append(spanString);
        spanStringList.append(spanStringRes);
        textView.setText(spanStringList);
    }

    @OnClick({R.id.apply_now_tv, R.id.back_img, R.id.loan_time_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_now_tv:
                // Unlike judgeAmount, these checks only warn and return without changing the text,
                // so the user must correct the amount before applying.
                if (TextUtils.isEmpty(amountEdt.getText().toString().trim())) {
                    VToast.showLong("贷款金额不能小于" + numSmall);
                    return;
                }
                if (Integer.parseInt(amountEdt.getText().toString().trim()) > numBig) {
                    VToast.showLong("贷款金额不能大于" + numBig);
                    return;
                }
                if (Integer.parseInt(amountEdt.getText().toString().trim()) < numSmall) {
                    VToast.showLong("贷款金额不能小于" + numSmall);
                    return;
                }
                // The log is sent only if READ_PHONE_STATE is already granted. WebViewActivity
                // starts either way, with the product URL and name as extras.
                uploadOperateLog("" + mLoanDetail.getId());
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", mLoanDetail.getUrl());
                intent.putExtra("loanName", mLoanDetail.getName());
                startActivity(intent);
                break;
            case R.id.loan_time_rl:
                // The amount is normalized first, so the estimate shown for the new period uses an
                // in-range amount.
                judgeAmount();
                showTimeDialog();
                break;
            case R.id.back_img:
                actFinish();
                break;
        }
    }

    /**
     * Builds the picker from timeList with this activity as its click listener, so a chosen row
     * comes back through wheelOnclick.
     */
    private void showTimeDialog() {
        OneWheelViewDialog oneWheelViewDialog = new OneWheelViewDialog(this, R.style.MyDialog, timeList);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = oneWheelViewDialog.getWindow().getAttributes();//获取对话框当前的参数值
        p.x = -(ScreenUtil.getInstance().getWidth() / 2);//设置dialog的位置
        p.y = ScreenUtil.getInstance().getHeight() / 2;
        p.width = d.getWidth();//宽度与屏幕同宽
        oneWheelViewDialog.getWindow().setAttributes(p);
        oneWheelViewDialog.setCanceledOnTouchOutside(true);
        oneWheelViewDialog.setWheelViewClickListener(this);
        oneWheelViewDialog.show();
    }

    @Override
    public void wheelOnclick(int id) {
        // id is the picker row. It indexes times because timeList was built from times in the same
        // order, and the estimate is then recomputed with that period.
        timeTv.setText(times[id]);
        refreshRepaymentValue(mLoanDetail);
    }

    @Override
    public LoanDetailPresenter initPresenter() {
        return new LoanDetailPresenter();
    }

    private void uploadOperateLog(String loanId) {
        if (AndPermission.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            // A stored user_id of 0 is sent as null. The device value comes from
            // DeviceUtil.getIMIEStatus, and the log type is the loan detail type.
            presenter.uploadOperateLog(SPUtil.getInt("user_id") == 0 ? null : (SPUtil.getInt("user_id") + ""), DeviceUtil.getIMIEStatus(this), loanId, Constants.LogType.LOAN_DETAIL);
        } else {
            // Without the permission, this click only starts a request with code 100. The grant
            // handler is empty, so no log is sent for this click.
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .callback(this)
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                            AndPermission.rationaleDialog(LoanDetailActivity.this, rationale).show();
                        }
                    })
                    .send();
        }
    }

    /**
     * 请求权限
     */
    private void reqPermission() {
        // Uses the same request code 100 and callback target as uploadOperateLog, so both requests
        // end up in the handlers below.
        if (!AndPermission.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .callback(this)
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                            AndPermission.rationaleDialog(LoanDetailActivity.this, rationale).show();
                        }
                    })
                    .send();
        }
    }

    /**
     * AndPermission calls the handlers marked with code 100 on this object because callback(this)
     * was passed; a grant needs no action here.
     */
    @PermissionYes(100)
    private void getLocationYes(List<String> grantedPermissions) {
    }

    @PermissionNo(100)
    private void getLocationNo(List<String> deniedPermissions) {
        // Only a permanent denial shows the settings dialog, with REQUEST_CODE_SETTING; a plain
        // denial does nothing.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }

    }

    /**
     * Request code for the settings dialog, separate from the permission request code 100.
     */
    private static int REQUEST_CODE_SETTING = 10;
}
