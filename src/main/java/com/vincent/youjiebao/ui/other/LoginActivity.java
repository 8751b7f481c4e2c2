/*
 * Password login screen: it prefills the phone field with the last stored account, lets a checkbox
 * toggle whether the password is shown, and dispatches button clicks. Login hands the trimmed
 * phone and password to LoginPresenter. On success the LoginContract.View callback gotoNext saves
 * the phone under the shared preference key and broadcasts a LoginInEvent on EventBus.
 */
package com.vincent.youjiebao.ui.other;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.baseapp.util.glide.GlideCircleTransform;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.eventbean.LoginInEvent;
import com.vincent.youjiebao.ui.other.contract.LoginContract;
import com.vincent.youjiebao.ui.other.presenter.LoginPresenter;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginContract.View, LoginPresenter>
        implements LoginContract.View {

    @Bind(R.id.logo_img)
    ImageView mLogoImg;
    @Bind(R.id.phone_edt)
    EditText mPhoneEdt;
    @Bind(R.id.pwd_edt)
    EditText mPwdEdt;
    @Bind(R.id.visibility_checkbox)
    CheckBox mVisibilityCheckbox;
    @Bind(R.id.login_btn)
    Button mLoginBtn;
    @Bind(R.id.forget_pwd_btn)
    Button mForgetPwdBtn;
    @Bind(R.id.fast_register_btn)
    Button mFastRegisterBtn;
    @Bind(R.id.back_img)
    ImageView backImg;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The key is the one gotoNext writes, so an account entered at a successful login
        // reappears on the next visit. A null or empty value leaves the field as the layout
        // defines it.
        if(!TextUtils.isEmpty(SPUtil.getString("last_logined_account"))){
            mPhoneEdt.setText(SPUtil.getString("last_logined_account"));
        }
        mVisibilityCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Changing the input type swaps masking. Checked uses the visible-password
                    // variation so the text is readable; unchecked returns to the masked password
                    // variation.
                    mPwdEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//可见密码类型
                } else {
                    mPwdEdt.setInputType(InputType.TYPE_CLASS_TEXT//文本
                                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);//密码

                }
            }
        });

        // The logo is center-cropped before GlideCircleTransform runs, so that transform receives
        // an image already sized to fill the view.
        Glide.with(this)
                .load(R.mipmap.ic_logo)
                .bitmapTransform(new CenterCrop(this), new GlideCircleTransform(this))
                .into(mLogoImg);
    }

    @Override
    public void gotoNext() {
        SPUtil.put("last_logined_account",mPhoneEdt.getText().toString().trim());
        // Both branches post LoginInEvent and close the screen, but in opposite orders. With the
        // in_review flag set it posts first and then calls finish; otherwise it calls actFinish
        // first and posts afterwards.
        if(SPUtil.getBoolean("in_review")){
            EventBus.getDefault().post( new LoginInEvent() );
            finish();
        }else{
            actFinish();
            EventBus.getDefault().post( new LoginInEvent() );
        }
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @OnClick({R.id.login_btn
            , R.id.forget_pwd_btn, R.id.fast_register_btn, R.id.back_img})
    public void onClick(View view) {

        switch(view.getId()){

            case R.id.back_img:
                actFinish();
                break;

            case R.id.fast_register_btn:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

            case R.id.forget_pwd_btn:
                startActivity( new Intent(this, FindBackPwdActivity.class));
                break;

            case R.id.login_btn:
                presenter.toLogin(mPhoneEdt.getText().toString().trim(), mPwdEdt.getText().toString().trim());
                break;

        }
    }
}
