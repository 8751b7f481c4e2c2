/*
 * Runs the loan-application hub screen. Five rows each open an editing screen and hand it one of
 * five info objects, and the edited object comes back as an EventBus event. Each typed
 * onMessageEvent overload stores the returned object and sets that row's status label to complete
 * or incomplete by checking the row's required fields. The next button reads those labels rather
 * than the objects, and only when none shows the incomplete text does it show a loading dialog,
 * wait three seconds off the main thread, save the "info_ok" flag and close. Events reach this
 * screen only between the register call in onCreate and the unregister call in onDestroy.
 */
package com.vincent.youjiebao.ui.shell.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.baseapp.util.VToast;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.shell.bean.AuthenticationInfo;
import com.vincent.youjiebao.ui.shell.bean.BankCardInfo;
import com.vincent.youjiebao.ui.shell.bean.IdCardInfo;
import com.vincent.youjiebao.ui.shell.bean.ProfessionInfo;
import com.vincent.youjiebao.ui.shell.bean.SocialRelationInfo;
import com.vincent.youjiebao.ui.shell.contract.IFillInInfoContract;
import com.vincent.youjiebao.ui.shell.presenter.FillInInfoPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FillInInfoActivity extends BaseActivity<IFillInInfoContract.View, FillInInfoPresenter> implements IFillInInfoContract.View {

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.id_card_state_tv)
    TextView idCardStateTv;
    @Bind(R.id.id_card_ll)
    LinearLayout idCardLl;
    @Bind(R.id.profession_state_tv)
    TextView professionStateTv;
    @Bind(R.id.profession_ll)
    LinearLayout professionLl;
    @Bind(R.id.social_relations_state_tv)
    TextView socialRelationsStateTv;
    @Bind(R.id.social_relations_ll)
    LinearLayout socialRelationsLl;
    @Bind(R.id.authentication_state_tv)
    TextView authenticationStateTv;
    @Bind(R.id.authentication_ll)
    LinearLayout authenticationLl;
    @Bind(R.id.bank_card_state_tv)
    TextView bankCardStateTv;
    @Bind(R.id.bank_card_ll)
    LinearLayout bankCardLl;
    @Bind(R.id.next_tv)
    TextView nextTv;

    /**
     * The five info objects are the screen's state: each is sent as the "data" extra when its row
     * is opened, and each is replaced by whatever object the matching event carries back.
     */
    private IdCardInfo mIdCardInfo;
    private ProfessionInfo mProfessionInfo;
    private SocialRelationInfo mSocialRelationInfo;
    private AuthenticationInfo mAuthenticationInfo;
    private BankCardInfo mBankCardInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fill_in_info;
    }

    @Override
    public void initView() {
        toolbarCenterTv.setText("申请贷款");
        // All five objects are created up front so no row ever sends a null extra;
        // MobileAuthenticationActivity calls getters on its extra straight away and would throw on
        // null.
        mAuthenticationInfo = new AuthenticationInfo();
        mBankCardInfo = new BankCardInfo();
        mIdCardInfo = new IdCardInfo();
        // Seeds the ID form's marital status; the ID completeness check below does not test this
        // field, so this default never affects the row's label.
        mIdCardInfo.setMaritalStatus("已婚");
        mSocialRelationInfo = new SocialRelationInfo();
        mProfessionInfo = new ProfessionInfo();
    }

    @Override
    public FillInInfoPresenter initPresenter() {
        return new FillInInfoPresenter();
    }


    /**
     * Dispatches every bound click on the view id; the five row cases differ only in the target
     * screen and the object sent, always under the "data" key the sub-screens read.
     */
    @OnClick({R.id.back_img, R.id.id_card_ll, R.id.profession_ll, R.id.social_relations_ll, R.id.authentication_ll, R.id.bank_card_ll, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                actFinish();
                break;
            case R.id.id_card_ll:
                Intent intentIdCard = new Intent(this, IdCardInfoActivity.class);
                intentIdCard.putExtra("data", mIdCardInfo);
                startActivity(intentIdCard);
                break;
            case R.id.profession_ll:
                Intent intentPro = new Intent(this, ProfessionActivity.class);
                intentPro.putExtra("data", mProfessionInfo);
                startActivity(intentPro);
                break;
            case R.id.social_relations_ll:
                Intent intentSocialRela = new Intent(this, SocialRelationActivity.class);
                intentSocialRela.putExtra("data", mSocialRelationInfo);
                startActivity(intentSocialRela);
                break;
            case R.id.authentication_ll:
                Intent intentAuiten = new Intent(this, MobileAuthenticationActivity.class);
                intentAuiten.putExtra("data", mAuthenticationInfo);
                startActivity(intentAuiten);
                break;
            case R.id.bank_card_ll:
                Intent intenyBankCard = new Intent(this, BankCardActivity.class);
                intenyBankCard.putExtra("data", mBankCardInfo);
                startActivity(intenyBankCard);
                break;
            case R.id.next_tv:
                // Checks run in row order and stop at the first label whose trimmed text equals
                // the incomplete text exactly, so with both the ID and bank rows incomplete only
                // the ID message shows; any other label text lets that row pass.
                if (idCardStateTv.getText().toString().trim().equals("未完善")) {
                    VToast.showLong("请先完善身份信息");
                    break;
                }
                if (professionStateTv.getText().toString().trim().equals("未完善")) {
                    VToast.showLong("请先完善职业信息");
                    break;
                }
                if (socialRelationsStateTv.getText().toString().trim().equals("未完善")) {
                    VToast.showLong("请先完善社会关系信息");
                    break;
                }
                if (authenticationStateTv.getText().toString().trim().equals("未完善")) {
                    VToast.showLong("请先完善手机验证信息");
                    break;
                }
                if (bankCardStateTv.getText().toString().trim().equals("未完善")) {
                    VToast.showLong("请先完善银行卡信息");
                    break;
                }

                // The dialog is shown before the worker thread starts so that it covers the whole
                // wait.
                showLoadDialog();
                // Wait a few seconds, then mark the info as submitted and close the screen
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                            // The toast, the preference write, the dialog dismissal and finishing
                            // all touch the UI or the activity, so they run back on the main
                            // thread; the flag is saved before actFinish.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    VToast.showLong("信息上传成功");
                                    SPUtil.put("info_ok", true);
                                    dismissLoadDialog();
                                    actFinish();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            default:
                break;
        }
    }

    /**
     * EventBus picks the overload by the posted object's type, and MAIN mode runs it on the UI
     * thread, so the label can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IdCardInfo msg) {
        mIdCardInfo = msg;
        // TextUtils.isEmpty treats both null and "" as empty, so all seven fields, including the
        // three image URLs, must hold text; a value of only spaces still counts as filled.
        if (!TextUtils.isEmpty(msg.getName()) && !TextUtils.isEmpty(msg.getIdCard())
                && !TextUtils.isEmpty(msg.getAddress()) && !TextUtils.isEmpty(msg.getAddressDetail())
                && !TextUtils.isEmpty(msg.getImageOneUrl()) && !TextUtils.isEmpty(msg.getImageTwoUrl())
                && !TextUtils.isEmpty(msg.getImageThreeUrl())) {
            idCardStateTv.setText("已完善");
            // Complete rows turn grey (text_color_999) and incomplete ones blue, so the colour
            // always matches the label that the next check reads.
            idCardStateTv.setTextColor(getResources().getColor(R.color.text_color_999));
        } else {
            idCardStateTv.setText("未完善");
            idCardStateTv.setTextColor(getResources().getColor(R.color.blue));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProfessionInfo msg) {
        mProfessionInfo = msg;
        // Both phone numbers are required, so a profession form with only one phone filled stays
        // incomplete.
        if (!TextUtils.isEmpty(msg.getAddress()) && !TextUtils.isEmpty(msg.getName())
                && !TextUtils.isEmpty(msg.getAddressDetail()) && !TextUtils.isEmpty(msg.getInauguralHours())
                && !TextUtils.isEmpty(msg.getPhoneNum()) && !TextUtils.isEmpty(msg.getPhoneNumTwo())
                && !TextUtils.isEmpty(msg.getProfession())) {
            professionStateTv.setText("已完善");
            professionStateTv.setTextColor(getResources().getColor(R.color.text_color_999));
        } else {
            professionStateTv.setText("未完善");
            professionStateTv.setTextColor(getResources().getColor(R.color.blue));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocialRelationInfo msg) {
        mSocialRelationInfo = msg;
        // Needs a name and a phone for both the parent and the colleague contact; any one of the
        // four left empty marks the row incomplete.
        if (!TextUtils.isEmpty(msg.getParentName()) && !TextUtils.isEmpty(msg.getParentPhone())
                && !TextUtils.isEmpty(msg.getColleagueName()) && !TextUtils.isEmpty(msg.getColleaguePhone())) {
            socialRelationsStateTv.setText("已完善");
            socialRelationsStateTv.setTextColor(getResources().getColor(R.color.text_color_999));
        } else {
            socialRelationsStateTv.setText("未完善");
            socialRelationsStateTv.setTextColor(getResources().getColor(R.color.blue));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BankCardInfo msg) {
        mBankCardInfo = msg;
        // All five bank fields must hold text; this object carries its own ID number and name,
        // checked apart from the ID card object.
        if (!TextUtils.isEmpty(msg.getAddress()) && !TextUtils.isEmpty(msg.getBankCard())
                && !TextUtils.isEmpty(msg.getIdCard()) && !TextUtils.isEmpty(msg.getName())
                && !TextUtils.isEmpty(msg.getPhone())) {
            bankCardStateTv.setText("已完善");
            bankCardStateTv.setTextColor(getResources().getColor(R.color.text_color_999));
        } else {
            bankCardStateTv.setText("未完善");
            bankCardStateTv.setTextColor(getResources().getColor(R.color.blue));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuthenticationInfo msg) {
        mAuthenticationInfo = msg;
        // Only the phone number and the service password are checked, which are the two fields
        // MobileAuthenticationActivity writes before posting.
        if (!TextUtils.isEmpty(msg.getPhoneNum()) && !TextUtils.isEmpty(msg.getServicePwd())) {
            authenticationStateTv.setText("已完善");
            authenticationStateTv.setTextColor(getResources().getColor(R.color.text_color_999));
        } else {
            authenticationStateTv.setText("未完善");
            authenticationStateTv.setTextColor(getResources().getColor(R.color.blue));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, for the activity's whole life rather than only while it is visible,
        // lets it receive events posted while a sub-screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and keep calling
        // its handlers.
        EventBus.getDefault().unregister(this);
    }
}
