/*
 * Base screen that sets up a layout, a presenter and ButterKnife bindings in a fixed order, and
 * sends back-key presses and loading or toast requests through shared helpers. Subclasses supply
 * the layout id, the presenter and their view setup. onCreate sets the content view before
 * binding, so the bound views exist, and attaches the presenter before initView, so setup code can
 * use it. onDestroy detaches the presenter and unbinds views before the activity goes away. Resume
 * and pause are reported to the analytics agent for session timing.
 */
package com.vincent.baseapp.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.vincent.baseapp.R;
import com.vincent.baseapp.util.CommonUtil;
import com.vincent.baseapp.util.VLog;

/**
 * des:activity基类
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity implements IBaseView {
    /**
     * Created by initPresenter in onCreate and must not be null, since attach and detach are
     * called on it without a check.
     */
    public T presenter;
    public Bundle savedInstanceState;

    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract T initPresenter();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        overridePendingTransition(R.anim.fragment_right_in, R.anim.fragment_left_out);
        setContentView(getLayoutResId());
        presenter = initPresenter();
        presenter.attach(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * 捕获返回事件按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so every screen closes through actFinish and plays the reverse
        // slide animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            actFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);   //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * activity finish()
     */
    public void actFinish() {
        finish();
        // Runs after finish so the exit transition applies to this closing activity.
        overridePendingTransition(R.anim.fragment_left_in, R.anim.fragment_right_out);
    }

    /**
     * 自定义Log
     */
    public void Lg(String message) {
        VLog.d(getClass().getSimpleName(), message);
    }

    /**
     * 显示请求加载
     */
    @Override
    public void showLoadDialog() {
        CommonUtil.showLoadingView(this);
    }

    /**
     * 取消进度条
     */
    @Override
    public void dismissLoadDialog() {
        CommonUtil.dismissLoadingView(this);
    }

    /**
     * 弹出系统自带toast信息
     */
    @Override
    public void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
