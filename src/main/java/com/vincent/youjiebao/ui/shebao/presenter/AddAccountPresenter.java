/*
 * Drives the add-account screen: it loads the input form for a city, requests an image code when
 * that form has a vcode input, then validates the entered values and submits them to fetch the
 * account's social-security brief. The three callback fields are the repository's reply paths, and
 * each touches the view only when mView is non-null. The fields cityCode and mImageCodeRes carry
 * state from the first two steps into postNewAccount, so reqCityParams has to run before a
 * submission.
 */
package com.vincent.youjiebao.ui.shebao.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.vincent.baseapp.base.BasePresenter;
import com.vincent.youjiebao.bean.other.InputDetail;
import com.vincent.youjiebao.bean.output.ImageCodeRes;
import com.vincent.youjiebao.bean.output.InputParamsRes;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.shebao.contract.AddAccountContract;
import com.vincent.youjiebao.ui.shebao.repository.AddAccountRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAccountPresenter extends BasePresenter<AddAccountContract.View> implements AddAccountContract.Presenter {
    /**
     * Default city used by initView; every reqCityParams call replaces it, and the image-code and
     * submission requests reuse it.
     */
    private String cityCode = "hangzhou";
    private AddAccountRepository mRepository;
    private InputParamsRes mCityParamsRes;
    private ImageCodeRes mImageCodeRes;
    /**
     * Stores the form reply, shows the first form's inputs, and shows a help view when a help URL
     * is present, then fetches an image code if any input is named vcode.
     */
    private RequestCallBack<InputParamsRes> mCityParamsResRequestCallBack = new RequestCallBack<InputParamsRes>() {
        @Override
        public void onSuccess(InputParamsRes object) {
            mCityParamsRes = object;
            List<InputDetail> inputDetailList = new ArrayList<>();
            // Falls back to an empty list when any level of the reply is missing, so a reply
            // without forms shows no inputs and requests no image code.
            if (mCityParamsRes.getInputJson() != null &&
                    mCityParamsRes.getInputJson().getForms() != null &&
                    mCityParamsRes.getInputJson().getForms().size() > 0 &&
                    mCityParamsRes.getInputJson().getForms().get(0).getInputs() != null) {
                inputDetailList = mCityParamsRes.getInputJson().getForms().get(0).getInputs();
            }

            if(mView!=null){
                mView.dismissLoadDialog();
                if(inputDetailList.size()>0)
                    mView.displayInputView(mCityParamsRes.getInputJson().getForms().get(0).getInputs());
                if(!TextUtils.isEmpty(object.getHelpUrl()))
                    mView.displayHelpView();
                }
            // Only cities whose form asks for a "vcode" need an image code
            if (inputDetailList.size() > 0) {
                for (InputDetail inputDetail : inputDetailList) {
                    if (inputDetail.getName().equals("vcode")) {
                        // Returning after the first match sends at most one image-code request per
                        // form, even if several inputs share that name.
                        reqImageCode(cityCode);
                        return;
                    }
                }
            }
        }

        @Override
        public void onFalse(String msg) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(msg);
                mView.hideInputView();

            }
        }
    };

    /**
     * Keeps the reply so that its session token can go with the submission.
     */
    private RequestCallBack<ImageCodeRes> mImageCodeResRequestCallBack = new RequestCallBack<ImageCodeRes>() {
        @Override
        public void onSuccess(ImageCodeRes object) {
            mImageCodeRes = object;
            if (mView != null) {
                mView.displayImageCode(object.getImageCode());
                mView.dismissLoadDialog();
            }
        }

        @Override
        public void onFalse(String msg) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.showToast(msg);
            }
        }
    };

    private RequestCallBack<SocialSecurityRes> mSocialSecurityResRequestCallBack = new RequestCallBack<SocialSecurityRes>() {
        @Override
        public void onSuccess(SocialSecurityRes object) {
            if (mView != null) {
                mView.dismissLoadDialog();
                mView.goBack(object);
            }
        }

        // After a failed submission a new image code is requested for the same city; the loading
        // dialog stays open until the image-code reply dismisses it.
        @Override
        public void onFalse(String msg) {
            if (mView != null) {
                mView.showToast(msg);
                reqImageCode(cityCode);
            }
        }
    };

    public AddAccountPresenter() {
        mRepository = new AddAccountRepository();
    }

    @Override
    public void initView(Intent intent) {
        // Loads the default city's form when the screen opens.
        reqCityParams(cityCode);
    }

    @Override
    public void reqCityParams(String cityCode) {
        this.cityCode = cityCode;
        // Needs an attached view, because unlike the callbacks this call does not check mView.
        mView.showLoadDialog();
        mRepository.reqCityParams(cityCode, mCityParamsResRequestCallBack);
    }

    @Override
    public void reqImageCode(String cityCode) {
        // Shows no loading dialog of its own, yet its callback dismisses one, which covers the
        // retry after a failed submission.
        mRepository.reqImageCodeByCityCode(cityCode, mImageCodeResRequestCallBack);
    }

    @Override
    public void postNewAccount(HashMap<InputDetail, String> inputParamsMap) {
        // Every entry must be non-blank. The first blank one found shows a toast built from its
        // desc and stops without sending anything, and because HashMap order is unspecified, which
        // blank field gets reported is not fixed.
        Iterator<HashMap.Entry<InputDetail, String>> iterator = inputParamsMap.entrySet().iterator();
        JSONObject jsonObject = new JSONObject();
        String imageCode = "";
        while (iterator.hasNext()) {
            Map.Entry<InputDetail, String> entry = iterator.next();
            InputDetail key = entry.getKey();
            String value = entry.getValue();
            // The vcode value is sent both inside the JSON and as a separate argument.
            if (key.getName().equals("vcode")) {
                imageCode = value;
            }
            if (!value.trim().equals("")) {
                try {
                    jsonObject.put("" + key.getName(), value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                mView.showToast(key.getDesc() + "不能为空");
                return;
            }
        }
        mView.showLoadDialog();
        // The JSON string is used twice: getPassport parses it to pick one identifying value, and
        // the full string is sent as the arguments.
        // mImageCodeRes is set only for a city whose form has a vcode input.
        mRepository.reqSheBaoBrief(cityCode, false, getPassport(jsonObject.toString()), mImageCodeRes == null ? null : mImageCodeRes.getSession_token(), imageCode, jsonObject.toString(), mSocialSecurityResRequestCallBack);
    }

    // Picks the first known identifying field from the JSON arguments; otherwise returns the arguments unchanged
    private String getPassport(String argsStr) {
        // Keys are checked in a fixed priority. For example, {"name":"x","idcard":"1"} yields "1"
        // because idcard is tested before name. If no key matches or parsing fails, the whole JSON
        // string is returned.
        JSONObject tempJsonObject = null;
        try {
            tempJsonObject = new JSONObject(argsStr);
            if (tempJsonObject.has("idcard")) {
                argsStr = tempJsonObject.getString("idcard");
            } else if (tempJsonObject.has("idCard")) {
                argsStr = tempJsonObject.getString("idCard");
            } else if (tempJsonObject.has("socialcard")) {
                argsStr = tempJsonObject.getString("socialcard");
            } else if (tempJsonObject.has("socialCard")) {
                argsStr = tempJsonObject.getString("socialCard");
            } else if (tempJsonObject.has("socialNumber")) {
                argsStr = tempJsonObject.getString("socialNumber");
            } else if (tempJsonObject.has("socialnumber")) {
                argsStr = tempJsonObject.getString("socialnumber");
            } else if (tempJsonObject.has("name")) {
                argsStr = tempJsonObject.getString("name");
            } else if (tempJsonObject.has("Name")) {
                argsStr = tempJsonObject.getString("Name");
            } else if (tempJsonObject.has("account")) {
                argsStr = tempJsonObject.getString("account");
            } else if (tempJsonObject.has("Account")) {
                argsStr = tempJsonObject.getString("Account");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return argsStr;
    }

    /**
     * Null until the first form reply arrives.
     */
    public InputParamsRes getCityParamsRes() {
        return mCityParamsRes;
    }
}
