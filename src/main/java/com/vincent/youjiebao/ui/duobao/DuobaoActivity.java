/*
 * Shows a web shop page inside a WebView and signs the app's user in through query parameters.
 * startDuoBaoActivity packs the identity into intent extras. initView reads them into a map, and
 * getLoadUrl turns that map into a signed URL. The WebViewClient sends dial links to the dialer,
 * links containing alipays to an outside app, and everything else back into the WebView. The page
 * can call onLoginClick through the JavaScript bridge to open LoginTwoActivity. A later
 * LoginInEvent from EventBus reloads the page with the identity saved in SPUtil. File-chooser
 * callbacks wait in fields until onActivityResult answers them.
 */
package com.vincent.youjiebao.ui.duobao;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.vincent.baseapp.MyWebChromeClient;
import com.vincent.baseapp.base.BaseActivity;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.eventbean.LoginInEvent;
import com.vincent.youjiebao.ui.duobao.contract.DuobaoContract;
import com.vincent.youjiebao.ui.duobao.presenter.DuobaoPresenter;
import com.vincent.youjiebao.ui.other.LoginTwoActivity;
import com.vincent.youjiebao.util.MD5Sign;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DuobaoActivity extends BaseActivity<DuobaoContract.View, DuobaoPresenter> implements DuobaoContract.View {

    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;

    /**
     * Pending single-Uri callback from either openFileChooser overload. It is set before the
     * picker opens and cleared once onActivityResult answers it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Request code for the image picker; onActivityResult handles only results that carry this
     * code.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Pending array callback from onShowFileChooser, checked before mUploadMessage when a result
     * comes back.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code passed to the settings dialog that appears after a permission is denied for
     * good.
     */
    private static int REQUEST_CODE_SETTING = 10;

    /**
     * Passed to MD5Sign.sign in getSignByMD5; unlike APP_KEY, it never appears in the URL itself.
     */
    private String APP_SECRET = "YOUR_APP_SECRET";
    /**
     * Sent both as the appKey query parameter and inside the signed map, so both places carry the
     * same value.
     */
    private String APP_KEY = "YOUR_APP_KEY";
    /**
     * Base page address; getLoadUrl appends the query string directly after it.
     */
    private String loginedUrl = "http://1.migree.com.cn/qmdb/shop/weixin/index.html#/tab/home";//登录后的url

    /**
     * Stores the identity under the extra keys that initView reads. Expiration is stored as a
     * long, so initView reads it with getLongExtra.
     */
    public static void startDuoBaoActivity(Context context,String userId,long timeStamp,String iconUrl,String nickName,String appWeixinId){
        Intent intent=new Intent(context,DuobaoActivity.class);
        intent.putExtra("openid",userId);
        intent.putExtra("expiration",timeStamp);
        intent.putExtra("iconurl",iconUrl);
        intent.putExtra("appId",appWeixinId);
        intent.putExtra("name",nickName);
        context.startActivity(intent);
    }

    /**
     * Repeats the load-then-reload steps of initView with a new identity. Its map keys match the
     * ones getLoadUrl reads.
     */
    public void reloadWithUserInfo(String openid,long expiration,String iconurl,String name){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("openid", openid);
        map.put("expiration", expiration + "");
        map.put("iconurl", iconurl);
        map.put("name", name);
        webView.loadUrl(getLoadUrl(map));
        try {
            // Waits 500 ms on the calling thread, then reloads the URL that was just loaded.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        webView.reload();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_duobao;
    }

    /**
     * Builds two views of the same data: userInfo holds raw values for the signature, while the
     * URL carries face and nickName URL-encoded. For example, with openid "42", expiration "1000",
     * no iconurl and name "a b", the URL gets appUid=42, timestamp=1000, face= and nickName=a+b.
     * The signature covers face as null and nickName as "a b". The redirect parameter is added
     * after sign and is not part of the signed map.
     */
    private String getLoadUrl(HashMap<String,String> map){
        HashMap<String, String> userInfo=new HashMap<String,String>();
        userInfo.put("appKey",APP_KEY);
        userInfo.put("appUid",map.get("openid"));
        userInfo.put("appType","app");
        userInfo.put("timestamp",map.get("expiration"));
        String face="";
        String nickName="";
        try {
            userInfo.put("face", map.get("iconurl"));
            // A null icon or name becomes an empty string before encoding, so the URL never shows
            // null. If encoding throws, face and nickName stay empty.
            face=URLEncoder.encode(map.get("iconurl") == null ? "" : map.get("iconurl"), "utf-8");
            nickName = URLEncoder.encode(map.get("name") == null ? "" : map.get("name"), "utf-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        userInfo.put("nickName",map.get("name"));
        // Parameter order matters only for the URL; the signature comes from the userInfo map, not
        // from this string.
        String url=loginedUrl+"?appKey="+APP_KEY+
                "&appUid="+map.get("openid")+
                "&appType=app"+
                "&timestamp="+map.get("expiration")+
                "&face="+face+
                "&nickName="+nickName+
                "&sign="+getSignByMD5(userInfo);
        return url+"&redirectLoginUrl=bianxianmaoAppLogin";
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void initView() {
        // Permissions are requested first, but the page load below does not wait for the user's
        // answer.
        getPermission();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("openid", getIntent().getStringExtra("openid"));
        // A missing expiration extra defaults to 0, which gives timestamp=0 in the URL.
        map.put("expiration", getIntent().getLongExtra("expiration", 0) + "");
        map.put("iconurl", getIntent().getStringExtra("iconurl"));
        map.put("name", getIntent().getStringExtra("name"));
        toolbarCenterTv.setText("一元区");
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true for every URL stops the WebView from loading it on its own. Each branch
        // decides where the URL goes, and the last branch loads it in this same view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matching uses contains, so a URL with tel: anywhere in it takes this branch.
                // Without CALL_PHONE the link is not dialled. Instead a request goes out with code
                // 100, and its results reach getLocationYes and getLocationNo through
                // callback(this).
                if(url.contains("tel:")){
                    if(AndPermission.hasPermission(DuobaoActivity.this,Manifest.permission.CALL_PHONE)){
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(dialIntent);
                    }else{
                        AndPermission.with(DuobaoActivity.this)
                                .requestCode(100)
                                .permission(Manifest.permission.CALL_PHONE)
                                .rationale(new RationaleListener() {
                                    @Override
                                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                        AndPermission.rationaleDialog(DuobaoActivity.this, rationale).show();
                                    }
                                })
                                .callback(DuobaoActivity.this)
                                .send();
                    }
                }else if(url.contains("alipays")){
                    // The link is handed to whatever app can view it. If none can,
                    // ActivityNotFoundException is caught and the page stays as it was.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }else{
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // initWebView runs before the first load, so the bridge, chrome client and storage
        // settings are in place when the page starts.
        initWebView();
        webView.loadUrl(getLoadUrl(map));

        // After a 500 ms pause, the same URL is reloaded once.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        webView.reload();

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initWebView() {
        // Each file-chooser entry point stores its callback in a field and opens the image picker
        // with FILECHOOSER_RESULTCODE; onActivityResult then delivers the pick.
        webView.setWebChromeClient(new MyWebChromeClient(new WebChromeClient()){

            // Both openFileChooser overloads fill mUploadMessage, the single-Uri callback, and
            // ignore the accept type.
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                mUploadMessage = uploadFile;
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,FILECHOOSER_RESULTCODE);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,FILECHOOSER_RESULTCODE);
            }

            // Returning true tells the WebView this callback will be answered. onActivityResult
            // answers it with an array of one Uri, or with null.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,FILECHOOSER_RESULTCODE);
                return true;
            }
        });
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 暴露给JS的登入接口
        webView.addJavascriptInterface(new JsInterface(this), "bianxianmao");
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置支持DOM存储
        webView.getSettings().setDomStorageEnabled(true);
        // 不使用缓存方式
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置WebView的显示策略
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 支持多窗口。如果设置为true，主程序要实现onCreateWindow(WebView, boolean, boolean,
        // Message)事件
        webView.getSettings().setSupportMultipleWindows(false);
        // 设置字符编码
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 说明该属性用于设置是否可以访问文件
        webView.getSettings().setAllowFileAccess(true);

        // Each API-level check gates a group of settings. Inside the try, an exception from any
        // setting skips the rest of the block, but the WebView still loads.
        int sysVersion = Build.VERSION.SDK_INT;

        try {
            webView.getSettings().setAllowFileAccess(true);
            if (sysVersion >= Build.VERSION_CODES.ECLAIR) {
                webView.getSettings().setDatabaseEnabled(true);
                webView.getSettings().setGeolocationEnabled(true);
            }

            if (sysVersion >= Build.VERSION_CODES.ECLAIR_MR1) {
                webView.getSettings().setAppCacheEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
            }

            if(sysVersion >= Build.VERSION_CODES.FROYO){
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            }

            // File URLs may not reach other files or other origins, and zoom is turned off
            // entirely.
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setSupportZoom(false);
            // App cache files go under the app's private cache directory.
            webView.getSettings().setAppCachePath(getCacheDir().getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public DuobaoPresenter initPresenter() {
        return new DuobaoPresenter();
    }


    /**
     * The back image steps back through the page history first and closes the screen only when
     * there is no history left.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked() {
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            actFinish();
        }
    }

    @Override
    public boolean onKeyDown(int kCode, KeyEvent event) {
        // The hardware back key follows the same rule as the back image. When the history is
        // empty, it calls actFinish and then still passes the key to super.
        if (kCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            } else {
                actFinish();
            }
        }
        return super.onKeyDown(kCode, event);
    }

    private class JsInterface {
        private Context mContext;
        public JsInterface(Context context) {
            mContext = context;
        }
        @JavascriptInterface
        public void onLoginClick(String data){
            Log.i("onLoginClick","thirdQqLogin");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(DuobaoActivity.this,LoginTwoActivity.class));
                }
            });
        }
    }

    /**
     * Runs on the main thread because it touches the WebView. The new identity comes from SPUtil:
     * user_id as a string, the current time in milliseconds as the timestamp, and the saved
     * portrait and nick name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 在ui线程执行
    public void onMessageEvent(LoginInEvent event) {
        reloadWithUserInfo(SPUtil.getInt("user_id")+"",System.currentTimeMillis(), SPUtil.getString("portrait"), SPUtil.getString("nick_name"));
    }

    /**
     * Signs the raw userInfo values with APP_SECRET; the returned string becomes the sign
     * parameter.
     */
    private String getSignByMD5(HashMap<String,String> map){
        return MD5Sign.sign(map,APP_SECRET);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy, so login events reach only a live screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for storage, phone state and location permissions in one request under code 100, but
     * only when hasPermission reports that they are not all granted.
     */
    private void getPermission() {
        if (!AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)) {
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                            AndPermission.rationaleDialog(DuobaoActivity.this, rationale).show();
                        }
                    })
                    .callback(this)
                    .send();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // The picked image goes to the page's waiting file input; a cancel hands back nothing.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // The array callback is checked first. Each callback is answered once and then set to
            // null, so a later result cannot reach it again. If neither is pending, the result is
            // dropped.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Grant handler for request code 100, which is shared by the startup permissions and
     * CALL_PHONE.
     */
    @PermissionYes(100)
    private void getLocationYes(List<String> grantedPermissions) {
    }
    //拒绝
    @PermissionNo(100)
    private void getLocationNo(List<String> deniedPermissions) {
        // Only permissions denied for good lead to the system settings dialog, under
        // REQUEST_CODE_SETTING; a plain denial does nothing here.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }
}
