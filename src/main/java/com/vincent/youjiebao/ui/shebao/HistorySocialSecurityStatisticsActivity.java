/*
 * Shows a person's social-security summary for five insurance types (pension, unemployment, work
 * injury, maternity, medical) and opens a per-type detail screen when a row with a positive total
 * is tapped. initView reads a SocialSecurityRes from the launching intent and keeps it and its
 * brief summary in two fields. It then fills the title, each type's total and state, and a tip
 * naming the month count. onClick reuses both fields: the summary decides whether a tap does
 * anything, and the response supplies the account id passed to the detail screen.
 */
package com.vincent.youjiebao.ui.shebao;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.SocialSecurity;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.ui.shebao.contract.HistorySocialSecurityStatisticsContract;
import com.vincent.youjiebao.ui.shebao.presenter.HistorySocialSecurityStatisticsPresenter;

/**
 * Introduce :历史社保数据统计页
 */
public class HistorySocialSecurityStatisticsActivity extends BaseActivity<HistorySocialSecurityStatisticsContract.View, HistorySocialSecurityStatisticsPresenter> implements HistorySocialSecurityStatisticsContract.View {

    /**
     * The bound fields are package-private so the binder can assign them directly; they are null
     * before bind and after unbind.
     */
    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.endowmentInsurance_total_tv)
    TextView endowmentInsuranceTotalTv;
    @Bind(R.id.endowmentInsurance_state_tv)
    TextView endowmentInsuranceStateTv;
    @Bind(R.id.endowmentInsurance_ll)
    LinearLayout endowmentInsuranceLl;
    @Bind(R.id.unemploymentInsurance_total_tv)
    TextView unemploymentInsuranceTotalTv;
    @Bind(R.id.unemploymentInsurance_state_tv)
    TextView unemploymentInsuranceStateTv;
    @Bind(R.id.unemploymentInsurance_ll)
    LinearLayout unemploymentInsuranceLl;
    @Bind(R.id.accidentInsurance_total_tv)
    TextView accidentInsuranceTotalTv;
    @Bind(R.id.accidentInsurance_state_tv)
    TextView accidentInsuranceStateTv;
    @Bind(R.id.accidentInsurance_ll)
    LinearLayout accidentInsuranceLl;
    @Bind(R.id.maternityInsurance_total_tv)
    TextView maternityInsuranceTotalTv;
    @Bind(R.id.maternityInsurance_state_tv)
    TextView maternityInsuranceStateTv;
    @Bind(R.id.maternityInsurance_ll)
    LinearLayout maternityInsuranceLl;
    @Bind(R.id.medicalInsurance_total_tv)
    TextView medicalInsuranceTotalTv;
    @Bind(R.id.medicalInsurance_state_tv)
    TextView medicalInsuranceStateTv;
    @Bind(R.id.medicalInsurance_ll)
    LinearLayout medicalInsuranceLl;
    @Bind(R.id.tips_tv)
    TextView tipsTv;
    /**
     * Full response taken from the intent; only its account id and brief summary are read here.
     */
    private SocialSecurityRes mSocialSecurityRes;
    /**
     * Brief summary from mSocialSecurityRes; its total strings are shown as text and parsed as
     * numbers in onClick.
     */
    private SocialSecurity mSocialSecurity;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_history_social_security_statistics;
    }

    @Override
    public void initView() {
        // The starting intent must carry a SocialSecurityRes under the key "SocialSecurity"; if it
        // is absent, getSerializableExtra returns null and the getBrief call on the next line
        // fails.
        mSocialSecurityRes = (SocialSecurityRes) getIntent().getSerializableExtra("SocialSecurity");
        mSocialSecurity = mSocialSecurityRes.getBrief();
        toolbarCenterTv.setText(getResources().getString(R.string.history_statistics));
        // displayView depends on mSocialSecurity having been assigned on the line above.
        displayView(mSocialSecurity);
        // For example, getPayMonths() of 12 yields the tip 本栏目反应参保个人最近12个月的缴纳情况.
        tipsTv.setText("本栏目反应参保个人最近" + mSocialSecurity.getPayMonths() + "个月的缴纳情况");
    }

    /**
     * Copies each insurance type's total and state strings into its pair of text views, showing
     * each value as returned.
     */
    private void displayView(SocialSecurity socialSecurity) {
        endowmentInsuranceTotalTv.setText(socialSecurity.getEndowmentInsuranceTotal());
        endowmentInsuranceStateTv.setText(socialSecurity.getEndowmentStatus());
        unemploymentInsuranceStateTv.setText(socialSecurity.getUnemploymentStatus());
        unemploymentInsuranceTotalTv.setText(socialSecurity.getUnemploymentInsuranceTotal());
        accidentInsuranceStateTv.setText(socialSecurity.getAccidentStatus());
        accidentInsuranceTotalTv.setText(socialSecurity.getAccidentInsuranceTotal());
        maternityInsuranceStateTv.setText(socialSecurity.getMaternityStatus());
        maternityInsuranceTotalTv.setText(socialSecurity.getMaternityInsuranceTotal());
        medicalInsuranceStateTv.setText(socialSecurity.getMedicareStatus());
        medicalInsuranceTotalTv.setText(socialSecurity.getMedicalInsuranceTotal());
    }

    @Override
    public HistorySocialSecurityStatisticsPresenter initPresenter() {
        // Returns a new presenter instance on every call.
        return new HistorySocialSecurityStatisticsPresenter();
    }


    /**
     * One handler serves all six clickable views and tells them apart by id. Each insurance row
     * opens the detail screen only when its total parses to a number above zero.
     */
    @OnClick({R.id.back_img, R.id.endowmentInsurance_ll, R.id.unemploymentInsurance_ll, R.id.accidentInsurance_ll, R.id.maternityInsurance_ll, R.id.medicalInsurance_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                actFinish();
                break;
            case R.id.endowmentInsurance_ll:    //养老
                // The total must parse as a double. "0.00" gives 0, so the tap does nothing, while
                // "1536.00" opens the detail screen. A non-numeric string makes parseDouble throw
                // NumberFormatException.
                if (Double.parseDouble(mSocialSecurity.getEndowmentInsuranceTotal()) > 0) {
                    Intent intent = new Intent(this, HistorySocialSecurityDetailActivity.class);
                    // The detail screen receives two extras: AccountId from the response, and
                    // Type, which tells it which of the five rows was tapped.
                    intent.putExtra("AccountId", mSocialSecurityRes.getAccountId());
                    intent.putExtra("Type", Constants.SocialSecurityType.ENDOWMENT_INSURANCE);
                    startActivity(intent);
                }
                break;
            case R.id.unemploymentInsurance_ll: //失业
                // Same positive-total rule as the pension row, applied to the unemployment total.
                if (Double.parseDouble(mSocialSecurity.getUnemploymentInsuranceTotal()) > 0) {
                    Intent intent = new Intent(this, HistorySocialSecurityDetailActivity.class);
                    intent.putExtra("AccountId", mSocialSecurityRes.getAccountId());
                    intent.putExtra("Type", Constants.SocialSecurityType.UNEMPLOYMENT_INSURANCE);
                    startActivity(intent);
                }
                break;
            case R.id.accidentInsurance_ll: //工伤
                // Same rule, applied to the work-injury total.
                if (Double.parseDouble(mSocialSecurity.getAccidentInsuranceTotal()) > 0) {
                    Intent intent = new Intent(this, HistorySocialSecurityDetailActivity.class);
                    intent.putExtra("AccountId", mSocialSecurityRes.getAccountId());
                    intent.putExtra("Type", Constants.SocialSecurityType.ACCIDENT_INSURANCE);
                    startActivity(intent);
                }
                break;
            case R.id.maternityInsurance_ll:    //生育
                // Same rule, applied to the maternity total.
                if (Double.parseDouble(mSocialSecurity.getMaternityInsuranceTotal()) > 0) {
                    Intent intent = new Intent(this, HistorySocialSecurityDetailActivity.class);
                    intent.putExtra("AccountId", mSocialSecurityRes.getAccountId());
                    intent.putExtra("Type", Constants.SocialSecurityType.MATERNITY_INSURANCE);
                    startActivity(intent);
                }
                break;
            case R.id.medicalInsurance_ll:      //医疗
                // Same rule, applied to the medical total; ids outside the six listed fall through
                // the switch with no effect.
                if (Double.parseDouble(mSocialSecurity.getMedicalInsuranceTotal()) > 0) {
                    Intent intent = new Intent(this, HistorySocialSecurityDetailActivity.class);
                    intent.putExtra("AccountId", mSocialSecurityRes.getAccountId());
                    intent.putExtra("Type", Constants.SocialSecurityType.MEDICAL_INSURANCE);
                    startActivity(intent);
                }
                break;
        }
    }
}
