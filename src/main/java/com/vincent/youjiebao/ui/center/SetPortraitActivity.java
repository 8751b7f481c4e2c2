/*
 * Supplies BaseActivity with the activity_set_portrait layout and, through initPresenter, a new
 * SetPortraitPresenter on each call. It declares no bound views or click handlers.
 */
package com.vincent.youjiebao.ui.center;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.center.contract.SetPortraitContract;
import com.vincent.youjiebao.ui.center.presenter.SetPortraitPresenter;

public class SetPortraitActivity extends BaseActivity<SetPortraitContract.View, SetPortraitPresenter> implements SetPortraitContract.View {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_portrait;
    }

    @Override
    public void initView() {


    }

    @Override
    public SetPortraitPresenter initPresenter() {
        return new SetPortraitPresenter();
    }
}
