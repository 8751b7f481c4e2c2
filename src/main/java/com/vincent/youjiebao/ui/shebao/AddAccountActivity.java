/*
 * Screen for adding an account in a chosen city. The presenter supplies InputDetail fields, which
 * are inflated into rows in inputLl and kept in inputViewMap so their text can be read on submit.
 * Choosing a city opens ChooseCityActivity, whose City reply arrives over EventBus and triggers a
 * new parameter request. A vcode field shows an image code fetched for the current city. On
 * success the result is posted on EventBus and the screen closes.
 */
package com.vincent.youjiebao.ui.shebao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.other.City;
import com.vincent.youjiebao.bean.other.InputDetail;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;
import com.vincent.youjiebao.ui.loan.WebViewActivity;
import com.vincent.youjiebao.ui.shebao.contract.AddAccountContract;
import com.vincent.youjiebao.ui.shebao.presenter.AddAccountPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAccountActivity extends BaseActivity<AddAccountContract.View, AddAccountPresenter> implements AddAccountContract.View {

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.city_tv)
    TextView cityTv;
    @Bind(R.id.choose_city_rl)
    RelativeLayout chooseCityRl;
    @Bind(R.id.input_ll)
    LinearLayout inputLl;
    @Bind(R.id.submit_tv)
    TextView submitTv;
    @Bind(R.id.help_tv)
    TextView helpTv;

    /**
     * Maps each field descriptor to its row view and drives both submit and image-code lookup;
     * HashMap iteration does not follow display order.
     */
    private HashMap<InputDetail, View> inputViewMap = new HashMap<>();
    /**
     * Default city code and label, used until a City event arrives; cityCode is also sent with
     * every image-code request.
     */
    private String cityCode = "hangzhou";
    private String cityName = "杭州";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_account;
    }

    @Override
    public void initView() {
        // The presenter starts loading before the toolbar title and default city label are set.
        presenter.initView(null);
        toolbarCenterTv.setText(getResources().getString(R.string.add_account));
        setCityText(cityName);

    }

    private void setCityText(String cityName) {
        cityTv.setText(cityName);
    }

    @Override
    public void displayInputView(List<InputDetail> inputDetailList) {
        // Clearing first lets the method run again after a city change without stacking old rows;
        // the help link stays hidden unless displayHelpView follows.
        inputViewMap.clear();
        inputLl.removeAllViews();
        helpTv.setVisibility(View.GONE);
        for (int i = 0; i < inputDetailList.size(); i++) {
            View childView = getDefaultInputView(inputDetailList.get(i));
            inputViewMap.put(inputDetailList.get(i), childView);
            inputLl.addView(childView);
            // Dividers go only between rows: three fields give three rows and two lines.
            if (i != inputDetailList.size() - 1) {
                inputLl.addView(getLineView());
            }

        }
        submitTv.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the rows and hides submit and the help link so nothing can be posted without fields.
     */
    @Override
    public void hideInputView() {
        inputViewMap.clear();
        inputLl.removeAllViews();
        submitTv.setVisibility(View.GONE);
        helpTv.setVisibility(View.GONE);
    }

    /**
     * Divider is a full-width view 1 pixel high, filled with background_white.
     */
    private TextView getLineView() {
        TextView lineTv = new TextView(this);
        lineTv.setBackgroundColor(getResources().getColor(R.color.background_white));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        lineTv.setLayoutParams(layoutParams);
        return lineTv;
    }

    @Override
    public void displayHelpView() {
        helpTv.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses the layout by field name. vcode gets the row with a tappable image that asks for a
     * fresh code, and password masks the text. Every row shows desc as its label and as the hint
     * after please_input.
     */
    private View getDefaultInputView(InputDetail inputDetail) {
        View defaultView;
        if (inputDetail.getName().equals("vcode")) {
            defaultView = LayoutInflater.from(this).inflate(R.layout.item_input_view_with_image, null);
            ImageView verificationCodeImg = (ImageView) defaultView.findViewById(R.id.verification_code_img);
            verificationCodeImg.setOnClickListener(verificationCodeClickListener);
        } else {
            defaultView = LayoutInflater.from(this).inflate(R.layout.item_input_view, null);
        }
        if (inputDetail.getName().equals("password")) {
            ((EditText) defaultView.findViewById(R.id.input_name_et)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        ((TextView) defaultView.findViewById(R.id.input_name_tv)).setText(inputDetail.getDesc());
        ((EditText) defaultView.findViewById(R.id.input_name_et)).setHint(getResources().getString(R.string.please_input) + inputDetail.getDesc());
        return defaultView;
    }

    private View.OnClickListener verificationCodeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // cityCode is read at tap time, so after a city change the new city's code is
            // requested.
            presenter.reqImageCode(cityCode);
        }
    };

    @Override
    public void displayImageCode(String imageCodeUrl) {
        // Loads the URL only into the first vcode row and shows ic_default_verification on error;
        // with no vcode row, nothing happens.
        for (Map.Entry<InputDetail, View> entry : inputViewMap.entrySet()) {
            InputDetail inputDetail = entry.getKey();
            if (inputDetail.getName().equals("vcode")) {
                Glide.with(this).load(imageCodeUrl).error(R.mipmap.ic_default_verification).into((ImageView) inputViewMap.get(inputDetail).findViewById(R.id.verification_code_img));
                break;
            }
        }
    }

    @OnClick({R.id.back_img, R.id.choose_city_rl, R.id.submit_tv, R.id.help_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.help_tv:
                Intent intent = new Intent(this, WebViewActivity.class);
                // The help URL comes from the presenter's current city parameters, with 帮助 as the
                // page label.
                intent.putExtra("url", presenter.getCityParamsRes().getHelpUrl());
                intent.putExtra("loanName", "帮助");
                startActivity(intent);
                break;
            case R.id.back_img:
                actFinish();
                break;
            case R.id.choose_city_rl:
                // The chosen city comes back as a City event handled by onMessageEvent, not as an
                // activity result.
                startActivity(new Intent(this, ChooseCityActivity.class));
                break;
            case R.id.submit_tv:
                // Each row's input_name_et text is collected under its InputDetail for the
                // presenter.
                HashMap<InputDetail, String> inputMap = new HashMap<>();
                for (Map.Entry<InputDetail, View> entry : inputViewMap.entrySet()) {
                    inputMap.put(entry.getKey(), ((EditText) entry.getValue().findViewById(R.id.input_name_et)).getText().toString());
                }
                presenter.postNewAccount(inputMap);
                break;
        }
    }

    @Override
    public void goBack(SocialSecurityRes mSocialSecurityRes) {
        // Hands the city code on (SheBaoFragment reads it on this event), posts the new account on
        // EventBus for other subscribers, then closes.
        ((MyApplication) getApplication()).setCurrentCityCode(cityCode);
        EventBus.getDefault().post(mSocialSecurityRes);
        actFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(City event) {
        // Choosing the current city again is ignored; otherwise cityCode is updated before the
        // parameter request, so later image-code taps use the new city.
        if (!event.getCode().equals(cityCode)) {
            cityCode = event.getCode();
            presenter.reqCityParams(event.getCode());
            setCityText(event.getName());
        }
    }

    /**
     * The subscription spans onCreate to onDestroy because ChooseCityActivity posts City while
     * this screen sits behind it; unregistering stops deliveries to a destroyed activity.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销订阅者.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public AddAccountPresenter initPresenter() {
        return new AddAccountPresenter();
    }
}
