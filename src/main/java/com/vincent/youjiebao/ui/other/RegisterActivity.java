/*
 * Runs the registration screen: taps on the code text and the register button pass the trimmed
 * phone, code and password, plus the agreement checkbox state, to the presenter. startTimeCount
 * and gotoNext are the RegisterContract.View callbacks. The first begins a 90-second countdown
 * that keeps the code text disabled and shows the seconds left; the second closes the screen.
 * onDestroy cancels the countdown.
 */
package com.vincent.youjiebao.ui.other;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.ui.loan.WebViewActivity;
import com.vincent.youjiebao.ui.other.contract.RegisterContract;
import com.vincent.youjiebao.ui.other.presenter.RegisterPresenter;

public class RegisterActivity extends BaseActivity<RegisterContract.View, RegisterPresenter>
        implements RegisterContract.View {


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
    @Bind(R.id.register_btn)
    Button registerBtn;

    @Bind(R.id.agree_checkbox)
    CheckBox agreeCheckbox;
    @Bind(R.id.agreement_tv)
    TextView agreementTv;

    /**
     * Created once in initView, so startTimeCount and onDestroy rely on initView having run first.
     */
    private TimeCount time;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText(getString(R.string.fast_register));
        // 90000 ms in total with a tick every 1000 ms, so the label counts down through about 90
        // whole seconds before onFinish restores it.
        time = new TimeCount(90000, 1000);// 构造CountDownTimer对象
    }

    @Override
    public void gotoNext() {
        actFinish();
    }

    @Override
    public RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }

    @OnClick({R.id.get_identity_code_tv, R.id.back_img,
            R.id.agreement_tv, R.id.register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_identity_code_tv:
                presenter.getIdentityCode(phoneEdt.getText().toString().trim());
                break;
            case R.id.back_img:
                actFinish();
                break;
            case R.id.agreement_tv:
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                // The protocol page address is PostUrl.PROTOCOL_URL with a fixed page name
                // appended, and the user protocol string goes under the "loanName" extra.
                intent.putExtra("url", PostUrl.PROTOCOL_URL + "jiedaihuaUserProtocol.html");
                intent.putExtra("loanName", getString(R.string.user_protocol));
                startActivity(intent);
                break;
            case R.id.register_btn:
                // The checkbox state is passed along rather than checked here, so the presenter
                // decides what happens when the agreement is not accepted.
                presenter.toRegister(phoneEdt.getText().toString().trim(), identityEdt.getText().toString().trim(),
                        pwdEdt.getText().toString().trim(), agreeCheckbox.isChecked());
                break;
            default:
                break;
        }
    }

    /**
     * 开始计时
     */
    @Override
    public void startTimeCount() {
        time.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further onTick and onFinish calls for a screen
        // that is going away.
        time.cancel();
        time = null;
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // The view can already be null once the fields are unbound, so each callback updates
            // it only when present.
            if (getIdentityCodeTv != null) {
                getIdentityCodeTv.setText(getString(R.string.get_identity_code));
                getIdentityCodeTv.setEnabled(true);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (getIdentityCodeTv != null) {
                getIdentityCodeTv.setEnabled(false);
                // Integer division drops the fraction; for example, 45500 ms left shows 45
                // followed by the unit text.
                getIdentityCodeTv.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }
}
