/*
 * Drives the account tab's fragment in both login states and checks which screen each header view
 * and menu row starts. open shows the tab and keeps the fragment's activity in host, which click
 * and the text checks read afterwards. click taps a view and returns the class name of the screen
 * that tap started. The logged-out test also follows the FAQ row into its page and checks how the
 * back key behaves there. The logged-in test follows settings down to logout.
 */
package com.vincent.youjiebao.ui.center;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.bean.eventbean.LoginInEvent;
import com.vincent.youjiebao.bean.eventbean.UploadPortraitEvent;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.ui.loan.WebViewActivity;
import com.vincent.youjiebao.ui.other.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CenterFragmentTest extends CenterTests {

    /**
     * Set only by open, so every test must call open before click or any check that reads host.
     */
    private FragmentActivity host;

    /**
     * getActivity is read after openTab has shown the tab, so host is the activity that later taps
     * start their screens from.
     */
    private CenterFragment open() {
        CenterFragment center = TestSupport.openTab(R.id.layout_center, CenterFragment.class);
        host = center.getActivity();
        return center;
    }

    /**
     * Returns the component of the intent that this tap started, so each call checks exactly one
     * launch.
     */
    private String click(int id) {
        tap(host.findViewById(id));
        return nextStarted(host).getComponent().getClassName();
    }

    @Test
    public void loggedOutTheHeaderAsksToLogInAndOnlyTheFaqOpensWithoutLogin() {
        open();
        assertEquals("立即登录", text(host, R.id.phone_num_tv));
        // While logged out, each of these views sends the user to the login screen, including the
        // phone label and the portrait.
        for (int id : new int[]{R.id.phone_num_tv, R.id.portrait_img, R.id.loan_record_rl, R.id.my_info_rl,
                R.id.message_center_rl, R.id.settings_rl}) {
            assertEquals(LoginActivity.class.getName(), click(id));
        }

        // The FAQ row is the one entry here that opens its own screen without a login.
        tap(host.findViewById(R.id.faq_rl));
        FAQActivity faq = openNext(host, FAQActivity.class);
        assertEquals("常见问题", text(faq, R.id.toolbar_center_tv));
        WebView webView = faq.findViewById(R.id.webView);
        assertEquals(PostUrl.PROBLEM_URL, shadowOf(webView).getLastLoadedUrl());
        // Two history entries let the page go back, so the back key should call goBack once and
        // leave the FAQ screen open instead of finishing it.
        shadowOf(webView).pushEntryToHistory(PostUrl.PROBLEM_URL);
        shadowOf(webView).pushEntryToHistory(PostUrl.H5_URL + "h5/problem-apply.html");
        faq.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(faq.isFinishing());
    }

    @Test
    public void loggedInTheHeaderShowsThePhoneFollowsTheEventsAndTheMenuOpensItsScreens() {
        open();
        // logIn only writes preferences into an already shown fragment; the header is expected to
        // update after the posted LoginInEvent.
        logIn();
        EventBus.getDefault().post(new LoginInEvent());
        String mobile = SPUtil.getString("mobile");
        assertEquals(mobile, text(host, R.id.phone_num_tv));
        assertEquals(LoanHistoryActivity.class.getName(), click(R.id.loan_record_rl));
        assertEquals(UserInfoActivity.class.getName(), click(R.id.my_info_rl));
        assertEquals(MessageActivity.class.getName(), click(R.id.message_center_rl));
        // Once logged in, tapping the phone label starts nothing, unlike the logged-out case.
        tap(host.findViewById(R.id.phone_num_tv));
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        // A new stored mobile followed by UploadPortraitEvent shows that this event also refreshes
        // the header from preferences.
        SPUtil.put("mobile", "13911112222");
        EventBus.getDefault().post(new UploadPortraitEvent());
        assertEquals("13911112222", text(host, R.id.phone_num_tv));

        tap(host.findViewById(R.id.settings_rl));
        SettingsActivity settings = openNext(host, SettingsActivity.class);
        tap(settings.findViewById(R.id.about_us_rl));
        WebViewActivity about = openNext(settings, WebViewActivity.class);
        assertEquals("关于我们", text(about, R.id.toolbar_center_tv));
        // The about page reuses WebViewActivity, with its address passed in the url extra.
        assertEquals(PostUrl.SERVICE_URL + "h5/jiedaihua.html", about.getIntent().getStringExtra("url"));
        tap(settings.findViewById(R.id.modify_pwd_rl));
        assertEquals(ChangePwdActivity.class.getName(), nextStarted(settings).getComponent().getClassName());

        // Logout clears login_state and mobile but keeps user_id. It then finishes settings and
        // returns the header to its logged-out text.
        int userId = SPUtil.getInt("user_id");
        tap(settings.findViewById(R.id.exit_tv));
        assertFalse(SPUtil.getBoolean("login_state"));
        assertEquals("", SPUtil.getString("mobile"));
        assertEquals(userId, SPUtil.getInt("user_id"));
        assertTrue(settings.isFinishing());
        assertEquals("立即登录", text(host, R.id.phone_num_tv));
    }
}
