/*
 * Loads the intent's page into a WebView with JavaScript and DOM storage on, and keeps links
 * inside the view. The toolbar's back_img and the hardware back key both go through goBack. goBack
 * pops one page of history per press and only finishes the activity once the WebView has nowhere
 * left to go back to.
 */
package com.vincent.youjiebao.ui.loan;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.loan.contract.LoanWebViewContract;
import com.vincent.youjiebao.ui.loan.presenter.LoanWebViewPresenter;

/**
 * Shows a web page: extra "url" is loaded, extra "loanName" is the title. Back steps through the
 * page's history, then closes.
 */
public class WebViewActivity extends BaseActivity<LoanWebViewContract.View, LoanWebViewPresenter>
        implements LoanWebViewContract.View {

    WebView webView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        webView = (WebView) findViewById(R.id.webView);
        ((TextView) findViewById(R.id.toolbar_center_tv)).setText(getIntent().getStringExtra("loanName"));
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        // Both settings are applied before loadUrl so that the first page already gets scripts and
        // DOM storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Without a WebViewClient, a link tap would be handed to another app. The default client
        // keeps navigation in this view, which is what lets canGoBack build up history.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public LoanWebViewPresenter initPresenter() {
        return new LoanWebViewPresenter();
    }

    private void goBack() {
        // For example, after three link taps it takes three presses to return to the first page
        // and a fourth to close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            actFinish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the key, so the default back handling does not also finish
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
