/*
 * Lets the user edit their nickname. The field starts with the stored nickname, and the toolbar's
 * right text submits the trimmed input to the presenter. The presenter calls finishActivity back
 * to close the screen.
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
import com.vincent.youjiebao.ui.center.contract.ChangeNickNameContract;
import com.vincent.youjiebao.ui.center.presenter.ChangeNickNamePresenter;

public class ChangeNickNameActivity extends BaseActivity<ChangeNickNameContract.View, ChangeNickNamePresenter>
        implements ChangeNickNameContract.View {


    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.nickname_edt)
    EditText nicknameEdt;
    @Bind(R.id.close_img)
    ImageView closeImg;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_nickname;
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText(getString(R.string.modify_nickname));
        nicknameEdt.setText(SPUtil.getString("nick_name"));
        // Puts the cursor after the last character so typing appends; for example, a stored
        // five-letter name gives selection 5.
        nicknameEdt.setSelection(SPUtil.getString("nick_name").length());
        rightTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishActivity() {
        actFinish();
    }

    @OnClick({R.id.back_img, R.id.right_tv, R.id.close_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                actFinish();
                break;
            case R.id.right_tv:
                // Only surrounding spaces are removed, e.g. " Tom " is sent as "Tom". An empty
                // field is passed on as an empty string, with no check here.
                presenter.toModifyNickname(nicknameEdt.getText().toString().trim());
                break;
            case R.id.close_img:
                // Clears only the field; nothing is saved until the right text is tapped.
                nicknameEdt.setText("");
                break;
        }
    }

    @Override
    public ChangeNickNamePresenter initPresenter() {
        return new ChangeNickNamePresenter();
    }
}
