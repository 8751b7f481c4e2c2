/*
 * Shows a social relation record, received through the launching intent, in four edit fields. On
 * back it writes the edited text into that same object, posts it on the default EventBus and
 * closes. initView reads the extra "data" at once as a SocialRelationInfo, and onViewClicked
 * relies on initView having stored it.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.shell.bean.SocialRelationInfo;
import com.vincent.youjiebao.ui.shell.contract.ISocialRelationContract;
import com.vincent.youjiebao.ui.shell.presenter.SocialRelationPresenter;

import org.greenrobot.eventbus.EventBus;

public class SocialRelationActivity extends BaseActivity<ISocialRelationContract.View,SocialRelationPresenter> implements ISocialRelationContract.View {
    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.parent_name_edt)
    EditText parentNameEdt;
    @Bind(R.id.parent_phone_edt)
    EditText parentPhoneEdt;
    @Bind(R.id.colleague_name_edt)
    EditText colleagueNameEdt;
    @Bind(R.id.colleague_phone_edt)
    EditText colleaguePhoneEdt;
    /**
     * Object taken from the intent in initView and later updated and posted; the same instance
     * travels on the bus.
     */
    private SocialRelationInfo mSocialRelationInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_social_relation;
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText("社会关系信息");
        // Precondition: the launcher must put a SocialRelationInfo under "data", since the lines
        // below read from it without a null check.
        mSocialRelationInfo = (SocialRelationInfo) getIntent().getSerializableExtra("data");
        parentNameEdt.setText(mSocialRelationInfo.getParentName());
        parentPhoneEdt.setText(mSocialRelationInfo.getParentPhone());
        colleagueNameEdt.setText(mSocialRelationInfo.getColleagueName());
        colleaguePhoneEdt.setText(mSocialRelationInfo.getColleaguePhone());
    }

    @Override
    public SocialRelationPresenter initPresenter() {
        return new SocialRelationPresenter();
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        // Back doubles as save: the text of all four fields, including untouched or empty ones,
        // replaces the stored values before posting.
        mSocialRelationInfo.setParentName(parentNameEdt.getText().toString());
        mSocialRelationInfo.setParentPhone(parentPhoneEdt.getText().toString());
        mSocialRelationInfo.setColleagueName(colleagueNameEdt.getText().toString());
        mSocialRelationInfo.setColleaguePhone(colleaguePhoneEdt.getText().toString());
        // Subscribers for SocialRelationInfo receive the edited object before the activity
        // finishes.
        EventBus.getDefault().post(mSocialRelationInfo);
        actFinish();
    }
}
