/*
 * Displays an activity's details as HTML in a WebView under a fixed title. The presenter receives
 * the launching intent and passes the page markup to refreshWebView. Links tapped in the page load
 * in the same WebView, and the back key steps back through that history before it leaves the
 * screen.
 */
package com.vincent.youjiebao.ui.center;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.base.BaseActivity;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.ui.center.contract.ActDetailContract;
import com.vincent.youjiebao.ui.center.presenter.ActDetailPresenter;

public class ActDetailActivity extends BaseActivity<ActDetailContract.View, ActDetailPresenter>
	implements ActDetailContract.View {

	@Bind(R.id.back_img)
	ImageView backImg;
	@Bind(R.id.toolbar_center_tv)
	TextView toolbarCenterTv;
	@Bind(R.id.webView)
	WebView mWebView;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_activity_detail;
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void initView() {
		presenter.initView(getIntent());

		toolbarCenterTv.setText("活动");

		initWebView();
	}

	@Override
	public void refreshWebView(String data) {
		// With a null base URL the markup loads as if from about:blank, so relative links in it do
		// not resolve to any site.
		mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	private void initWebView() {
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		// 使用localStorage则必须打开
		webSettings.setDomStorageEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

		webSettings.setSupportMultipleWindows(false);
		webSettings.setDefaultTextEncodingName("UTF-8");
		//其他细节操作
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染的优先级
		webSettings.setAllowFileAccess(true); //设置可以访问文件

		// Each feature is switched on only from the API level that introduced it. If any setting
		// throws, the catch skips the settings after it, but the screen still opens.
		int currentapiVersion = Build.VERSION.SDK_INT;
		try {
			webSettings.setAllowFileAccess(true);
			if (currentapiVersion >= Build.VERSION_CODES.ECLAIR) {
				webSettings.setDatabaseEnabled(true);
				webSettings.setGeolocationEnabled(true);
			}
			if (currentapiVersion >= Build.VERSION_CODES.ECLAIR_MR1) {
				webSettings.setAppCacheEnabled(true);
				webSettings.setDomStorageEnabled(true);
				webSettings.setUseWideViewPort(true);
				webSettings.setLoadWithOverviewMode(true);
			}
			if (currentapiVersion >= Build.VERSION_CODES.FROYO) {
				webSettings.setPluginState(WebSettings.PluginState.ON);
			}
			// File URLs get no cross-file or cross-origin script access, even though plain file
			// access is allowed above.
			webSettings.setAllowFileAccessFromFileURLs(false);
			webSettings.setAllowUniversalAccessFromFileURLs(false);
			webSettings.setBuiltInZoomControls(false);
			webSettings.setSupportZoom(false); //设置是否支持缩放
			webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
		} catch (Exception e) {
			e.printStackTrace();
		}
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back leaves the screen only when the WebView has no page to return to. For example,
		// after one tapped link, the first press goes back to the activity HTML and the second
		// press reaches super.
		if (keyCode == KeyEvent.KEYCODE_BACK
			&& mWebView.canGoBack()) {
			mWebView.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public ActDetailPresenter initPresenter() {
		return new ActDetailPresenter();
	}
}
