/*
 * Shows the ProfessionInfo passed in the "data" extra of the starting Intent in seven edit fields
 * and lets the user change them. Pressing the back image copies every field's text back into that
 * same object, posts it on the default EventBus and finishes. Any subscriber for ProfessionInfo
 * therefore receives the edited values.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.shell.bean.ProfessionInfo;
import com.vincent.youjiebao.ui.shell.contract.IProfessionContract;
import com.vincent.youjiebao.ui.shell.presenter.ProfessionPresenter;

import org.greenrobot.eventbus.EventBus;

public class ProfessionActivity extends BaseActivity<IProfessionContract.View, ProfessionPresenter>
        implements IProfessionContract.View {

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.name_edt)
    EditText nameEdt;
    @Bind(R.id.profession_edt)
    EditText professionEdt;
    @Bind(R.id.inaugural_hours_edt)
    EditText inauguralHoursEdt;
    @Bind(R.id.address_edt)
    EditText addressEdt;
    @Bind(R.id.address_detail_edt)
    EditText addressDetailEdt;
    @Bind(R.id.phone_num_edt)
    EditText phoneNumEdt;
    @Bind(R.id.phone_num_two_edt)
    EditText phoneNumTwoEdt;
    private ProfessionInfo mProfessionInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_profession;
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText("职业信息");
        // The "data" extra must hold a ProfessionInfo; without it the cast yields null and the
        // next line throws.
        mProfessionInfo = (ProfessionInfo) getIntent().getSerializableExtra("data");
        nameEdt.setText(mProfessionInfo.getName());
        professionEdt.setText(mProfessionInfo.getProfession());
        inauguralHoursEdt.setText(mProfessionInfo.getInauguralHours());
        addressEdt.setText(mProfessionInfo.getAddress());
        addressDetailEdt.setText(mProfessionInfo.getAddressDetail());
        phoneNumEdt.setText(mProfessionInfo.getPhoneNum());
        phoneNumTwoEdt.setText(mProfessionInfo.getPhoneNumTwo());
    }

    @Override
    public ProfessionPresenter initPresenter() {
        return new ProfessionPresenter();
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        // Every field is copied, changed or not, so the posted object matches the screen exactly;
        // an empty field becomes an empty string.
        mProfessionInfo.setName(nameEdt.getText().toString());
        mProfessionInfo.setAddress(addressEdt.getText().toString());
        mProfessionInfo.setAddressDetail(addressDetailEdt.getText().toString());
        mProfessionInfo.setInauguralHours(inauguralHoursEdt.getText().toString());
        mProfessionInfo.setPhoneNum(phoneNumEdt.getText().toString());
        mProfessionInfo.setPhoneNumTwo(phoneNumTwoEdt.getText().toString());
        mProfessionInfo.setProfession(professionEdt.getText().toString());
        // Posting comes before actFinish, so the object is sent before the screen is closed.
        EventBus.getDefault().post(mProfessionInfo);
        actFinish();
    }
}
