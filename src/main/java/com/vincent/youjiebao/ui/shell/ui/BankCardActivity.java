/*
 * Edits a BankCardInfo passed in the launching Intent under "data". initView fills five EditTexts
 * from it. On confirm, onViewClicked writes the edited text back into that same object, posts it
 * on the default EventBus, and finishes the screen. initView must run before onViewClicked,
 * because it is what sets mBankCardInfo.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.shell.bean.BankCardInfo;
import com.vincent.youjiebao.ui.shell.contract.IBankCardContract;
import com.vincent.youjiebao.ui.shell.presenter.BankCardPresenter;

import org.greenrobot.eventbus.EventBus;

public class BankCardActivity extends BaseActivity<IBankCardContract.View,BankCardPresenter>
                                implements IBankCardContract.View{

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.name_edt)
    EditText nameEdt;
    @Bind(R.id.id_card_edt)
    EditText idCardEdt;
    @Bind(R.id.address_edt)
    EditText addressEdt;
    @Bind(R.id.bank_card_edt)
    EditText bankCardEdt;
    @Bind(R.id.phone_edt)
    EditText phoneEdt;

    /**
     * Holds the instance read from the Intent. It is null until initView runs and is changed in
     * place on confirm rather than copied.
     */
    private BankCardInfo mBankCardInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText("绑定银行卡");
        // If the "data" extra is absent, this cast gives null and the setText calls below throw
        // NullPointerException.
        mBankCardInfo = (BankCardInfo) getIntent().getSerializableExtra("data");
        // Each EditText shows the matching property. A null property shows as empty text, because
        // TextView treats a null CharSequence as empty.
        nameEdt.setText(mBankCardInfo.getName());
        idCardEdt.setText(mBankCardInfo.getIdCard());
        addressEdt.setText(mBankCardInfo.getAddress());
        phoneEdt.setText(mBankCardInfo.getPhone());
        bankCardEdt.setText(mBankCardInfo.getBankCard());
    }

    @Override
    public BankCardPresenter initPresenter() {
        // Returns a fresh presenter on every call.
        return new BankCardPresenter();
    }

    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        // Copies the fields back exactly as typed. A cleared field stores an empty string, never
        // null.
        mBankCardInfo.setName(nameEdt.getText().toString());
        mBankCardInfo.setIdCard(idCardEdt.getText().toString());
        mBankCardInfo.setAddress(addressEdt.getText().toString());
        mBankCardInfo.setPhone(phoneEdt.getText().toString());
        mBankCardInfo.setBankCard(bankCardEdt.getText().toString());
        // Subscribers receive the very object from the Intent, now carrying the edits. Posting
        // before actFinish means the event is sent while this screen is still open.
        EventBus.getDefault().post(mBankCardInfo);
        actFinish();
    }
}
