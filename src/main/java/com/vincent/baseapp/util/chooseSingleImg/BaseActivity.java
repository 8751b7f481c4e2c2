/*
 * Base of the image picker screens (no presenter): onCreate sets layoutId() as the content, then
 * runs getBundleData, findViewById, initViewData and listener in that order.
 */
package com.vincent.baseapp.util.chooseSingleImg;

import android.app.Activity;
import android.os.Bundle;

import com.vincent.baseapp.R;

public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        getBundleData();
        findViewById();
        initViewData();
        listener();
    }

    protected abstract void getBundleData();

    protected abstract void findViewById();

    protected abstract void initViewData();

    protected abstract int layoutId();

    protected abstract void listener();

    public void actFinish() {
        finish();
        overridePendingTransition(R.anim.fragment_left_in, R.anim.fragment_right_out);
    }
}
