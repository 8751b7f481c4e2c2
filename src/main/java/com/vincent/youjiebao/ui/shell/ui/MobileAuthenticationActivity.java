/*
 * Edits the phone-verification details. The object arrives as the "data" extra and its phone
 * number and service password fill the two inputs. Tapping back copies the inputs into the same
 * object, posts it on EventBus for FillInInfoActivity and closes the screen.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.shell.bean.AuthenticationInfo;
import com.vincent.youjiebao.ui.shell.contract.IMobileAuthenticationContract;
import com.vincent.youjiebao.ui.shell.presenter.MobileAuthenticationPresenter;

import org.greenrobot.eventbus.EventBus;

public class MobileAuthenticationActivity extends BaseActivity<IMobileAuthenticationContract.View, MobileAuthenticationPresenter> implements IMobileAuthenticationContract.View {
    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.phone_edt)
    EditText phoneEdt;
    @Bind(R.id.pwd_edt)
    EditText pwdEdt;
    @Bind(R.id.question_img)
    ImageView questionImg;
    private AuthenticationInfo mAuthenticationInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mobile_authentication;
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText("手机验证");
        // The extra must be a non-null AuthenticationInfo because the next lines call its getters;
        // FillInInfoActivity always sends one created in its initView.
        mAuthenticationInfo = (AuthenticationInfo) getIntent().getSerializableExtra("data");
        phoneEdt.setText(mAuthenticationInfo.getPhoneNum());
        pwdEdt.setText(mAuthenticationInfo.getServicePwd());
    }

    @Override
    public MobileAuthenticationPresenter initPresenter() {
        return new MobileAuthenticationPresenter();
    }


    @OnClick({R.id.back_img, R.id.question_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // The input text is stored untrimmed, so a value of only spaces still counts as
                // filled in FillInInfoActivity's check.
                mAuthenticationInfo.setPhoneNum(phoneEdt.getText().toString());
                mAuthenticationInfo.setServicePwd(pwdEdt.getText().toString());
                // Posting happens before actFinish, so the hub's label is updated from this object
                // before this screen closes.
                EventBus.getDefault().post(mAuthenticationInfo);
                actFinish();
                break;
            case R.id.question_img:
                break;
        }
    }
}
