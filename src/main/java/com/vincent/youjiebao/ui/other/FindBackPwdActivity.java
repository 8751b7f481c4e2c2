/*
 * Screen for resetting a forgotten password. Clicks send the trimmed phone, code and two password
 * entries to the presenter. The presenter calls startTimeCount after asking for a code and
 * gotoNext after a reset, which closes the screen. A 90-second countdown shows the seconds left on
 * the code button and keeps it disabled until the time runs out. The timer must be created in
 * initView before startTimeCount can run, and it is cancelled in onDestroy.
 */
package com.vincent.youjiebao.ui.other;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.other.contract.FindBackPwdContract;
import com.vincent.youjiebao.ui.other.presenter.FindBackPwdPresenter;

public class FindBackPwdActivity extends BaseActivity<FindBackPwdContract.View,FindBackPwdPresenter> implements FindBackPwdContract.View{

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.phone_edt)
    EditText phoneEdt;
    @Bind(R.id.identity_edt)
    EditText identityEdt;
    @Bind(R.id.get_identity_code_tv)
    TextView getIdentityCodeTv;
    @Bind(R.id.pwd_edt)
    EditText pwdEdt;
    @Bind(R.id.pwd_again_edt)
    EditText pwdAgainEdt;
    @Bind(R.id.confirm_btn)
    Button confirmBtn;

    private TimeCount time;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_find_back_pwd;
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText(getString(R.string.find_back_pwd));
        // 90000 ms with a 1000 ms tick gives about one tick per second for 90 seconds.
        time = new TimeCount(90000, 1000);
    }

    @Override
    public void gotoNext() {
        actFinish();
    }

    @Override
    public FindBackPwdPresenter initPresenter() {
        return new FindBackPwdPresenter();
    }

    @OnClick({R.id.get_identity_code_tv,R.id.confirm_btn,R.id.back_img})
    public void onClick(View view){
        switch(view.getId()){
            case R.id.get_identity_code_tv:
                // Inputs are trimmed before sending, so surrounding spaces never reach the
                // presenter.
                presenter.getIdentityCode(phoneEdt.getText().toString().trim());
                break;
            case R.id.confirm_btn:
                presenter.toResetPwd(phoneEdt.getText().toString().trim(),identityEdt.getText().toString().trim(),pwdEdt.getText().toString().trim(),pwdAgainEdt.getText().toString().trim());
                break;
            case R.id.back_img:
                actFinish();
                break;
            default:break;
        }
    }

    @Override
    public void startTimeCount() {
        // Starting an already running timer restarts it at 90 seconds.
        time.start();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the original label and makes the button clickable again for a new code
            // request.
            getIdentityCodeTv.setText(getString(R.string.get_identity_code));
            getIdentityCodeTv.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getIdentityCodeTv.setEnabled(false);
            // At 45000 ms left this shows "45秒". Integer division drops the fraction, so 45999 ms
            // also shows 45.
            getIdentityCodeTv.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise update the button after the screen
        // is destroyed.
        time.cancel();
        time = null;
    }
}
