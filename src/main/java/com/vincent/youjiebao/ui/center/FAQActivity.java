/*
 * Shows a web page whose address and toolbar title come from the starting intent's url and title
 * extras. The web view runs JavaScript and keeps followed links inside itself. The hardware back
 * key steps through page history before leaving the screen, while the toolbar back button leaves
 * at once.
 */
package com.vincent.youjiebao.ui.center;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.center.contract.FAQContract;
import com.vincent.youjiebao.ui.center.presenter.FAQPresenter;

public class FAQActivity extends BaseActivity<FAQContract.View, FAQPresenter>
        implements FAQContract.View {

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @Bind(R.id.webView)
    WebView mWebView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_faq;
    }

    @Override
    public void initView() {
        // The page load starts here, and initWebView applies the clients and settings right after
        // it.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
        toolbarCenterTv.setText(getIntent().getStringExtra("title"));
        initWebView();
    }

    private void initWebView() {
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url in this same view and returning true keeps every clicked link
                // inside the screen instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history. For example, after following two links, two back
        // presses return to the first page, and a third closes the screen through the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                actFinish();
                break;
        }
    }

    @Override
    public FAQPresenter initPresenter() {
        return new FAQPresenter();
    }
}
