/*
 * Lets the user pick a loan amount on a seek bar and a term with three radio buttons, and shows
 * the monthly repayment for that pair. Each listener writes one of the shared fields paymentAmount
 * or repaymentPeriodCount and then calls resetRepaymentAmountPerMonth, which reads both. Every
 * change therefore re-derives the repayment from the latest pair. The confirm click opens
 * FillInInfoActivity unless the "info_ok" flag is set, in which case a loading dialog is shown for
 * three seconds before a toast.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseFragment;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.baseapp.util.VToast;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.shell.contract.IPreHomeContract;
import com.vincent.youjiebao.ui.shell.presenter.PreHomePresenter;

import java.math.BigDecimal;

/**
 * 主页，预申请贷款页
 */
public class PreHomeFragment extends BaseFragment<IPreHomeContract.View, PreHomePresenter> implements IPreHomeContract.View {

    @Bind(R.id.payment_amount_tv)
    TextView paymentAmountTv;
    @Bind(R.id.seekbar)
    SeekBar mSeekBar;
    @Bind(R.id.repayment_amount_tv)
    TextView repaymentAmountTv;
    @Bind(R.id.repayment_period_tv)
    TextView repaymentPeriodTv;
    @Bind(R.id.payment_period_radiogroup)
    RadioGroup paymentPeriodRadiogroup;
    @Bind(R.id.confirm_tv)
    TextView confirmTv;
    @Bind(R.id.radio_btn_two)
    RadioButton radioBtnTwo;
    @Bind(R.id.radio_btn_three)
    RadioButton radioBtnThree;
    @Bind(R.id.radio_btn_four)
    RadioButton radioBtnFour;

    /**
     * 默认月数
     */
    private int repaymentPeriodCount = 3;
    /**
     * 默认贷款金额
     */
    private int paymentAmount = 1000;

    @Override
    protected void initViewData() {
        // The check and progress are set before the listeners are attached, so neither fires. The
        // period and repayment texts are then written by hand from the defaults, which match
        // radioBtnTwo (3 months) and progress 1 (1000).
        radioBtnTwo.setChecked(true);
        mSeekBar.setProgress(1);
        paymentPeriodRadiogroup.setOnCheckedChangeListener(paymentPeriodCheckedListener());
        mSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener());
        repaymentPeriodTv.setText(repaymentPeriodCount + "个月");
        repaymentAmountTv.setText("￥" + resetRepaymentAmountPerMonth());
    }

    /**
     * 贷款金额以500元为单位，最低500元
     *
     * @return listener
     */
    @NonNull
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener() {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Lg("progress = " + progress);
                // Progress p maps to (p + 1) × 500, so progress 0 gives 500 and progress 3 gives
                // 2000.
                paymentAmount = (progress + 1) * 500;
                paymentAmountTv.setText("￥" + paymentAmount);
                repaymentAmountTv.setText("￥" + resetRepaymentAmountPerMonth());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
    }


    /**
     * 贷款期限：3，6，9月
     *
     * @return listener
     */
    @NonNull
    private RadioGroup.OnCheckedChangeListener paymentPeriodCheckedListener() {
        return new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == radioBtnTwo.getId()) {
                    repaymentPeriodCount = 3;
                } else if (checkedId == radioBtnThree.getId()) {
                    repaymentPeriodCount = 6;
                } else {
                    repaymentPeriodCount = 9;
                }
                repaymentPeriodTv.setText(repaymentPeriodCount + "个月");
                repaymentAmountTv.setText("￥" + resetRepaymentAmountPerMonth());
            }
        };
    }

    /**
     * Computes amount × 1.24 ÷ months in double arithmetic and rounds half up to two decimals. For
     * example, 1000 over 3 months is 1240 / 3 = 413.333…, giving 413.33, and 500 over 3 months
     * gives 206.67. The months value is only ever 3, 6 or 9, so the divisor is never zero.
     */
    private String resetRepaymentAmountPerMonth() {
        BigDecimal bigDecimal = new BigDecimal(
                paymentAmount * 1.24 / repaymentPeriodCount).setScale(2, BigDecimal.ROUND_HALF_UP);
        return "" + bigDecimal;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pre_home;
    }

    @Override
    public PreHomePresenter initPresenter() {
        return new PreHomePresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls all bound fields once the fragment's view is gone, so they must not be
        // used until the view is bound again.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.confirm_tv)
    public void onViewClicked() {
        // The "info_ok" flag is checked on every click; when it is false the user is sent to fill
        // in information instead.
        if (SPUtil.getBoolean("info_ok")) {
            showLoadDialog();
            // No request is made here. The worker thread only waits three seconds and then returns
            // to the UI thread, where the toast and the dialog must be handled.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                        Activity activity = getActivity();
                        // 页面可能已在等待期间关闭
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                VToast.showLong("贷款申请已提交，审核中。。");
                                dismissLoadDialog();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            startActivity(new Intent(getActivity(), FillInInfoActivity.class));
        }

    }
}
