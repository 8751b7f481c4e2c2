/*
 * Exercises the shop WebView screen launched from a bare host activity through
 * DuobaoActivity.startDuoBaoActivity. It checks the signed address the shop loads, its permission
 * request, the page's JavaScript login hook, link handling, back navigation and file inputs. setUp
 * starts the server and the host, open launches the shop and takes it with openNext, and loaded
 * reads the WebView's last loaded address. Tests that are not about permissions call grantAll
 * first. The shop then starts no permission screen, so the next started intent is the one under
 * test.
 */
package com.vincent.youjiebao.ui.duobao;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.openNext;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static com.vincent.youjiebao.ui.other.AccountsTest.askCode;
import static com.vincent.youjiebao.ui.other.AccountsTest.tap;
import static com.vincent.youjiebao.ui.other.AccountsTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.vincent.baseapp.MyWebChromeClient;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.ui.other.LoginTwoActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class DuobaoTest {

    /**
     * Base that every loaded shop address starts with; the query string follows a question mark.
     */
    private static final String SHOP = "http://1.migree.com.cn/qmdb/shop/weixin/index.html#/tab/home";
    /**
     * The permissions the shop requests when it opens. assertArrayEquals also checks their order.
     */
    private static final String[] ASKED = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * A plain Activity is enough as the launcher, because only its started intents are inspected.
     */
    private Activity host;
    /**
     * Written by the file-chooser callbacks: picked by the single-Uri API and pickedFiles by the
     * array API.
     */
    private Uri picked;
    private Uri[] pickedFiles;

    @Before
    public void setUp() {
        TestSupport.server();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the shop as the one-yuan tab does. */
    private DuobaoActivity open(String userId, long time, String portrait, String nickName) {
        // The last argument is empty in every test here.
        DuobaoActivity.startDuoBaoActivity(host, userId, time, portrait, nickName, "");
        return openNext(host, DuobaoActivity.class);
    }

    private static WebView webView(Activity shop) {
        return shop.findViewById(R.id.webView);
    }

    private static String loaded(Activity shop) {
        return Shadows.shadowOf(webView(shop)).getLastLoadedUrl();
    }

    private static void grantAll() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
    }

    @Test
    public void openTheShopWithTheUsersDataOrEmptyFieldsAndAskThePermissions() {
        // When logged in, the query carries the user id and timestamp, then the URL-encoded face
        // and nickname. It ends with a sign of 32 lowercase hex digits and the login redirect
        // name.
        DuobaoActivity shop = open("1", 1700000000000L, "http://img/p.png", "小明");

        assertEquals("一元区", ((TextView) shop.findViewById(R.id.toolbar_center_tv)).getText().toString());
        // Before any permission is granted, opening the shop starts the permission screen with the
        // full list.
        Intent ask = nextStarted(shop);
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertArrayEquals(ASKED, ask.getStringArrayExtra("KEY_INPUT_PERMISSIONS"));
        assertTrue(loaded(shop).startsWith(SHOP + "?appKey=YOUR_APP_KEY&appUid=1&appType=app&timestamp=1700000000000"
                + "&face=http%3A%2F%2Fimg%2Fp.png&nickName=%E5%B0%8F%E6%98%8E&sign="));
        assertTrue(loaded(shop).matches(".*&sign=[0-9a-f]{32}&redirectLoginUrl=bianxianmaoAppLogin"));

        // Once every permission is granted, no screen is started. Empty user fields still produce
        // their keys with empty values, followed by a sign.
        grantAll();
        DuobaoActivity loggedOut = open("", 1700000000001L, "", "");
        assertNull(Shadows.shadowOf(loggedOut).getNextStartedActivity());
        assertTrue(loaded(loggedOut).startsWith(SHOP + "?appKey=YOUR_APP_KEY&appUid=&appType=app&timestamp=1700000000001&face=&nickName=&sign="));
    }

    @Test
    public void thePagesLoginHookOpensTheSmsLoginAndThePageReloadsWithTheUser() throws Exception {
        grantAll();
        DuobaoActivity shop = open("", System.currentTimeMillis(), "", "");
        // The bridge is registered under the name bianxianmao. setAccessible lets invoke reach
        // onLoginClick even if the bridge's class is not public.
        Object bridge = Shadows.shadowOf(webView(shop)).getJavascriptInterface("bianxianmao");
        Method onLoginClick = bridge.getClass().getMethod("onLoginClick", String.class);
        onLoginClick.setAccessible(true);
        onLoginClick.invoke(bridge, "{}");
        // Idling the main looper runs anything the hook posted before the test looks for the login
        // screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        LoginTwoActivity login = openNext(shop, LoginTwoActivity.class);
        // After the SMS login finishes, the shop reloads with appUid 1, the server user's nickname
        // and that user's image address, URL-encoded.
        type(login, R.id.identity_edt, askCode(login, "13800000001", "2"));
        tap(login, R.id.login_btn);
        waitFor(login::isFinishing);
        assertTrue(loaded(shop).contains("&appUid=1&"));
        assertTrue(loaded(shop).contains("&nickName=%E5%B0%8F%E6%98%8E&"));
        assertTrue(loaded(shop).contains("&face=" + URLEncoder.encode(TestSupport.server().imageUrl("2DBE60"), "utf-8") + "&"));
    }

    @Test
    public void linksDialOpenAlipayOrStayAndBackStepsThroughTheHistory() {
        grantAll();
        DuobaoActivity shop = open("", System.currentTimeMillis(), "", "");
        WebView webView = webView(shop);

        // A tel: link first requests CALL_PHONE alone. Once that is granted, the same link starts
        // ACTION_DIAL with the number.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10086");
        Intent ask = nextStarted(shop);
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, ask.getStringArrayExtra("KEY_INPUT_PERMISSIONS"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10086");
        Intent dial = nextStarted(shop);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // A link in the payment-app scheme is handed to another app with ACTION_VIEW.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "alipays://platformapi/startapp?x=1");
        assertEquals(Intent.ACTION_VIEW, nextStarted(shop).getAction());
        // Without the payment app installed the link leaves the page as it is.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, no installed activity handles the scheme, and this call must
        // still return without throwing.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "alipays://platformapi/startapp?x=1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // An ordinary shop link loads in the same WebView.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, SHOP + "/goods/1");
        assertEquals(SHOP + "/goods/1", loaded(shop));

        // While the WebView can go back, both the back key and the toolbar back icon call goBack,
        // which makes two calls. Once it cannot go back, the icon finishes the screen.
        Shadows.shadowOf(webView).setCanGoBack(true);
        shop.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tap(shop, R.id.back_img);
        assertEquals(2, Shadows.shadowOf(webView).getGoBackInvocations());
        assertFalse(shop.isFinishing());
        Shadows.shadowOf(webView).setCanGoBack(false);
        tap(shop, R.id.back_img);
        assertTrue(shop.isFinishing());
    }

    @Test
    public void aFileInputGetsThePickedImageOrNothingWhenCancelled() {
        grantAll();
        DuobaoActivity shop = open("", System.currentTimeMillis(), "", "");
        WebView webView = webView(shop);
        MyWebChromeClient chrome = (MyWebChromeClient) Shadows.shadowOf(webView).getWebChromeClient();
        ShadowActivity shadow = Shadows.shadowOf(shop);
        Uri image = Uri.parse("content://media/external/images/media/7");

        // onShowFileChooser starts an image ACTION_PICK with request code 1. A result that carries
        // data reaches the callback as a one-element array.
        chrome.onShowFileChooser(webView, files -> pickedFiles = files, null);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(1, pick.requestCode);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, pickedFiles);

        // A cancelled pick still calls the callback, with null, which clears the array left by the
        // earlier pick.
        chrome.onShowFileChooser(webView, files -> pickedFiles = files, null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(pickedFiles);

        // The older openFileChooser path takes a single-Uri callback and receives the picked Uri
        // itself.
        ValueCallback<Uri> old = uri -> picked = uri;
        chrome.openFileChooser(old, "image/*", "");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, picked);
    }
}
