/*
 * Collects the old password, new password and confirmation, shows the stored mobile number, and
 * hands the three values to the presenter on confirm. The presenter calls goBack to close the
 * screen.
 */
package com.vincent.youjiebao.ui.center;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.center.contract.ChangePwdContract;
import com.vincent.youjiebao.ui.center.presenter.ChangePwdPresenter;

public class ChangePwdActivity extends BaseActivity<ChangePwdContract.View, ChangePwdPresenter>
        implements ChangePwdContract.View {


    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.phone_num_tv)
    TextView phoneNumTv;
    @Bind(R.id.old_pwd_edt)
    EditText oldPwdEdt;
    @Bind(R.id.new_pwd_edt)
    EditText newPwdEdt;
    @Bind(R.id.confirm_pwd_edt)
    EditText confirmPwdEdt;
    @Bind(R.id.confirm_tv)
    TextView confirmTv;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText(getString(R.string.modify_pwd));
        // The number comes from shared preferences, under the same mobile key the center screen
        // shows when logged in.
        phoneNumTv.setText(SPUtil.getString("mobile"));
    }

    @Override
    public ChangePwdPresenter initPresenter() {
        return new ChangePwdPresenter();
    }

    @OnClick({R.id.back_img, R.id.confirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                actFinish();
                break;
            case R.id.confirm_tv:
                // The three values go in old, new, confirm order, each with only surrounding
                // spaces removed. No match or empty check happens here.
                presenter.toChangePwd(oldPwdEdt.getText().toString().trim()
                        , newPwdEdt.getText().toString().trim(), confirmPwdEdt.getText().toString().trim());
                break;
        }
    }

    /**
     * Contract callback for the presenter; it finishes the screen the same way the back button
     * does.
     */
    @Override
    public void goBack() {
        actFinish();
    }
}
