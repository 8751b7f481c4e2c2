/*
 * SMS-code login screen: the user requests a code for a phone number, waits out a 90-second resend
 * countdown, then logs in with phone and code. Clicks route through onViewClicked to
 * LoginTwoPresenter or to other screens. The LoginTwoContract.View callback startTimeCount starts
 * the TimeCount created in initView, so initView must run before it. gotoNext mirrors
 * LoginActivity: it stores the phone under the same preference key and posts LoginInEvent.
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
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.eventbean.LoginInEvent;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.ui.loan.WebViewActivity;
import com.vincent.youjiebao.ui.other.contract.LoginTwoContract;
import com.vincent.youjiebao.ui.other.presenter.LoginTwoPresenter;

import org.greenrobot.eventbus.EventBus;

public class LoginTwoActivity extends BaseActivity<LoginTwoContract.View, LoginTwoPresenter>
        implements LoginTwoContract.View {

    @Bind(R.id.phone_edt)
    EditText phoneEdt;
    @Bind(R.id.identity_edt)
    EditText identityEdt;
    @Bind(R.id.get_identity_code_tv)
    TextView getIdentityCodeTv;
    @Bind(R.id.login_btn)
    Button loginBtn;
    @Bind(R.id.agree_checkbox)
    CheckBox agreeCheckbox;
    @Bind(R.id.read_and_agree_tv)
    TextView readAndAgreeTv;
    @Bind(R.id.agreement_tv)
    TextView agreementTv;
    @Bind(R.id.back_img)
    ImageView backImg;

    /* 验证码倒计时 */
    private TimeCount time;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_two;
    }

    @Override
    public void initView() {
        // A total of 90000 ms with a 1000 ms interval gives roughly ninety ticks, each showing the
        // whole seconds left.
        time = new TimeCount(90000, 1000);
    }

    @Override
    public LoginTwoPresenter initPresenter() {
        return new LoginTwoPresenter();
    }

    @Override
    public void gotoNext() {
        SPUtil.put("last_logined_account",phoneEdt.getText().toString().trim());
        if(SPUtil.getBoolean("in_review")){
            EventBus.getDefault().post( new LoginInEvent() );
            finish();
        }else{
            actFinish();
            EventBus.getDefault().post( new LoginInEvent() );
        }
    }

    @OnClick({R.id.get_identity_code_tv, R.id.back_img, R.id.read_and_agree_tv, R.id.agreement_tv, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.get_identity_code_tv:
                presenter.getIdentityCode(phoneEdt.getText().toString().trim());
                break;

            case R.id.agreement_tv:
            // Both agreement texts open the same protocol page in WebViewActivity. They pass its
            // URL under the extra url and the user_protocol string under loanName.
            case R.id.read_and_agree_tv:
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("url", PostUrl.PROTOCOL_URL + "jiedaihuaUserProtocol.html");
                intent2.putExtra("loanName", getString(R.string.user_protocol));
                startActivity(intent2);
                break;

            case R.id.login_btn:
                // The second field holds the verification code, which is sent trimmed together
                // with the phone.
                presenter.toLogin(phoneEdt.getText().toString().trim(), identityEdt.getText().toString().trim());
                break;

            case R.id.back_img:
                actFinish();
                break;
        }
    }

    @Override
    public void startTimeCount() {
        time.start();
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The null check covers callbacks that fire after unbind has cleared the field;
            // restoring the label and re-enabling the view lets a new code be requested.
            if (getIdentityCodeTv != null) {
                getIdentityCodeTv.setText(getString(R.string.get_identity_code));
                getIdentityCodeTv.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (getIdentityCodeTv != null) {
                getIdentityCodeTv.setEnabled(false);
                // Integer division floors the seconds, so 45300 ms left shows 45秒. Disabling the
                // view on every tick keeps it unclickable until onFinish re-enables it.
                getIdentityCodeTv.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further onTick and onFinish callbacks from
        // reaching a destroyed activity.
        this.time.cancel();
        time = null;
        super.onDestroy();
    }
}
