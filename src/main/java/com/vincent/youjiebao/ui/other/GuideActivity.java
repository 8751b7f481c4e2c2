/*
 * Shows the guide layout and waits for start_btn. One tap stores NOT_FIRST_START as true, opens
 * whichever tab host SplashActivity.openTabHost picks, and finishes. SplashActivity.gotoNext reads
 * that same key, so after the tap, later starts skip this screen.
 */
package com.vincent.youjiebao.ui.other;

import android.view.View;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.constant.Constants;
import com.vincent.youjiebao.ui.other.contract.GuideContract;
import com.vincent.youjiebao.ui.other.presenter.GuidePresenter;

/**
 * Shown on the first start only; its button goes on to the tab host.
 */
public class GuideActivity extends BaseActivity<GuideContract.View, GuidePresenter> implements GuideContract.View {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        presenter.initView(getIntent());
        findViewById(R.id.start_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before leaving, so the flag is set by the time SplashActivity checks it
                // on the next start.
                SPUtil.put(Constants.LoginKey.NOT_FIRST_START, true);
                SplashActivity.openTabHost(GuideActivity.this);
                // Finishing takes the guide off the back stack, so pressing back in the tab host
                // does not return here.
                actFinish();
            }
        });
    }

    @Override
    public GuidePresenter initPresenter() {
        return new GuidePresenter();
    }
}
