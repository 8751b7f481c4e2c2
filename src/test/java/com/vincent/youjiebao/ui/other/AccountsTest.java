/*
 * Drives the account screens (password login, SMS-code login, registration, password reset and the
 * in-app web page) through Robolectric against the server from TestSupport.server(), checking
 * toasts, stored SPUtil preferences and the screens each flow opens. Each test fills fields with
 * type, presses buttons with tap or tapFor, and reads the code the server recorded through
 * askCode, so a code request must succeed before the code can be typed. After a flow ends, tests
 * assert on the server's users list and the preferences. loginEvents counts LoginInEvent posts on
 * the default EventBus, which this instance listens to only between setUp and tearDown. The
 * validation tests fill one field per tap, so the sequence of toasts pins the order in which each
 * screen checks its fields.
 */
package com.vincent.youjiebao.ui.other;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.openNext;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.bean.eventbean.LoginInEvent;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.ui.loan.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import standin.AccountApi;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * Fetched anew in setUp. Tests read its users list and URLs, and addUser appends to that list.
     */
    private StandInServer server;
    /**
     * Counts LoginInEvent posts during the current test. It starts at 0 because JUnit builds a new
     * instance for each test method.
     */
    private int loginEvents;

    /**
     * EventBus calls this for each LoginInEvent posted while this instance is registered.
     * Successful logins are expected to post exactly one event, and refusals none.
     */
    @Subscribe
    public void onLogin(LoginInEvent event) {
        loginEvents++;
    }

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Registering before any screen is built means no login event is missed. tearDown
        // unregisters so the default bus does not keep hold of a finished test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the text directly, so no key events or input method are involved. The screen reads
     * whatever text the field holds when the button is tapped.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view, then lets the tap's debounce end. */
    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps and waits for the toast it leads to. */
    public static void tapFor(Activity a, int id, String toast) {
        // Clearing the recorded toast first means the wait below can only be met by a toast this
        // tap caused, not by one left over from an earlier step.
        ShadowToast.reset();
        tap(a, id);
        // The wait only checks that some toast appeared, so an unexpected message fails the
        // assertion below instead of timing out.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Works for any TextView, including EditText fields and toolbar titles.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Asks a code on the screen and returns the one the server's "SMS" carried. */
    public static String askCode(Activity a, String mobile, String type) {
        // The success toast must appear before the code is read. type is passed to
        // AccountApi.sentCode unchanged and must match the kind of code the current screen
        // requests: "2" from SMS login, "1" from register and "" from reset in these tests.
        type(a, R.id.phone_edt, mobile);
        tapFor(a, R.id.get_identity_code_tv, a.getString(R.string.get_identity_code_success));
        return AccountApi.sentCode(mobile, type);
    }

    /**
     * Builds a fresh LoginActivity, fills both fields and taps login without waiting. Callers then
     * wait for isFinishing on success, or for a toast on refusal.
     */
    private LoginActivity login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_edt, mobile);
        type(login, R.id.pwd_edt, password);
        tap(login, R.id.login_btn);
        return login;
    }

    /**
     * The id is 100 plus the current list size, so with three users already listed the new one
     * gets 103, and each later addition gets a higher id.
     */
    private void addUser(String mobile, String password) {
        Map<String, Object> user = new HashMap<>();
        user.put("id", 100 + server.users.size());
        user.put("mobile", mobile);
        user.put("password", password);
        user.put("picture", "");
        user.put("nike", "");
        server.users.add(user);
    }

    @Test
    public void logInWithPasswordStoresTheUserAndPrefillsTheAccountNextTime() {
        // This phone is expected to belong to a seeded server user with id 1, whose nickname and
        // portrait colour are asserted below.
        LoginActivity login = login("13800000001", "123456");

        // The preference checks follow this wait because the screen finishes only after the login
        // has gone through.
        waitFor(login::isFinishing);
        assertTrue(SPUtil.getBoolean("login_state"));
        assertEquals(1, SPUtil.getInt("user_id"));
        assertEquals("13800000001", SPUtil.getString("mobile"));
        assertEquals(server.imageUrl("2DBE60"), SPUtil.getString("portrait"));
        assertEquals("小明", SPUtil.getString("nick_name"));
        // After login, the push alias is expected to equal the mobile number.
        assertEquals("13800000001", JPushInterface.alias);
        assertEquals(1, loginEvents);
        // A second login screen built afterwards must prefill the phone field with the stored
        // mobile.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000001", text(again, R.id.phone_edt));
    }

    @Test
    public void loginScreenShowsThePasswordAndOpensRegisterAndReset() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText pwd = login.findViewById(R.id.pwd_edt);
        CheckBox eye = login.findViewById(R.id.visibility_checkbox);

        // Checking the eye box switches the field to a visible-password text input, and unchecking
        // it restores the masked password type.
        eye.setChecked(true);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getInputType());
        eye.setChecked(false);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType());
        // Each link is confirmed with openNext right after its tap, so the register screen is
        // consumed before the reset link is tapped.
        tap(login, R.id.fast_register_btn);
        openNext(login, RegisterActivity.class);
        tap(login, R.id.forget_pwd_btn);
        openNext(login, FindBackPwdActivity.class);
    }

    @Test
    public void passwordLoginRefusesBlankFieldsAWrongPasswordAndAnUnknownPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the account message comes first. Once the phone is filled, the
        // password message appears, so the account is checked before the password.
        tapFor(login, R.id.login_btn, login.getString(R.string.input_account));
        type(login, R.id.phone_edt, "13800000001");
        tapFor(login, R.id.login_btn, login.getString(R.string.input_password));

        // A known phone with the wrong password is refused by the server. Nothing is stored and
        // the screen stays open.
        type(login, R.id.pwd_edt, "wrong1");
        tapFor(login, R.id.login_btn, "密码错误");
        assertFalse(SPUtil.getBoolean("login_state"));
        assertFalse(login.isFinishing());
        // An unregistered phone gets the server's not-registered toast. Across all of these
        // refusals no login event is posted.
        type(login, R.id.phone_edt, "13899999999");
        tapFor(login, R.id.login_btn, "该手机号未注册");
        assertEquals(0, loginEvents);
    }

    @Test
    public void logInWithAnSmsCodeCountsDownAndStoresTheUser() {
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        String code = askCode(login, "13800000002", "2");

        TextView codeTv = login.findViewById(R.id.get_identity_code_tv);
        // After a successful request, the code button is disabled and its label counts down,
        // ending in the seconds suffix.
        assertFalse(codeTv.isEnabled());
        assertTrue(codeTv.getText().toString().endsWith("秒"));
        type(login, R.id.identity_edt, code);
        tap(login, R.id.login_btn);
        waitFor(login::isFinishing);
        assertTrue(SPUtil.getBoolean("login_state"));
        assertEquals(2, SPUtil.getInt("user_id"));
        // The SMS flow is checked to store the mobile under last_logined_account, in addition to
        // the login state and user id.
        assertEquals("13800000002", SPUtil.getString("last_logined_account"));
        assertEquals(1, loginEvents);
    }

    @Test
    public void smsLoginChecksThePhoneAndCodeAndTheCountdownEnds() {
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        // The code button first rejects an empty phone, then a ten-digit number, while the
        // eleven-digit numbers used elsewhere pass. Only after that does the server refuse an
        // unregistered number.
        tapFor(login, R.id.get_identity_code_tv, login.getString(R.string.input_phone_number));
        type(login, R.id.phone_edt, "1380000000");
        tapFor(login, R.id.get_identity_code_tv, login.getString(R.string.input_correct_phone_num));
        type(login, R.id.phone_edt, "13899999998");
        tapFor(login, R.id.get_identity_code_tv, "该手机号未注册");

        // Advances the main looper's clock 91 seconds. After that the button must be enabled again
        // and show its original label.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertTrue(login.findViewById(R.id.get_identity_code_tv).isEnabled());
        assertEquals(login.getString(R.string.get_identity_code), text(login, R.id.get_identity_code_tv));
        // The login button runs its own checks in order: empty account, then empty code, and
        // finally the server rejects a code that does not match.
        type(login, R.id.phone_edt, "");
        tapFor(login, R.id.login_btn, login.getString(R.string.input_account));
        type(login, R.id.phone_edt, "13800000002");
        tapFor(login, R.id.login_btn, "请输入短信验证码");
        type(login, R.id.identity_edt, "000000x");
        tapFor(login, R.id.login_btn, "验证码错误");
        assertFalse(SPUtil.getBoolean("login_state"));
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals(register.getString(R.string.fast_register), text(register, R.id.toolbar_center_tv));
        // "1" is the code type the register screen requests.
        String code = askCode(register, "13900000003", "1");

        type(register, R.id.identity_edt, code);
        type(register, R.id.pwd_edt, "pass123");
        ((CheckBox) register.findViewById(R.id.agree_checkbox)).setChecked(true);
        // On success the screen shows the register toast and finishes itself.
        tapFor(register, R.id.register_btn, register.getString(R.string.register_success));
        assertTrue(register.isFinishing());
        // The account the server stored at registration must then work on the password login
        // screen.
        LoginActivity login = login("13900000003", "pass123");
        waitFor(login::isFinishing);
        assertTrue(SPUtil.getBoolean("login_state"));
        assertEquals("13900000003", SPUtil.getString("mobile"));
    }

    @Test
    public void registerChecksInOrderAndTheServerRefusesATakenPhoneOrAWrongCode() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The checks run in this order: empty phone, a nine-digit phone, missing code, missing
        // password, a five-character password, then the unchecked agreement. A sixteen-character
        // password passes the length check, since the next message is about the agreement.
        tapFor(register, R.id.register_btn, register.getString(R.string.input_phone_number));
        type(register, R.id.phone_edt, "139000000");
        tapFor(register, R.id.register_btn, register.getString(R.string.input_correct_phone_num));
        type(register, R.id.phone_edt, "13900000005");
        tapFor(register, R.id.register_btn, register.getString(R.string.input_identity_code));
        type(register, R.id.identity_edt, "123456");
        tapFor(register, R.id.register_btn, register.getString(R.string.input_password));
        type(register, R.id.pwd_edt, "12345");
        tapFor(register, R.id.register_btn, register.getString(R.string.invalid_pwd_length));
        type(register, R.id.pwd_edt, "1234567890123456");
        tapFor(register, R.id.register_btn, register.getString(R.string.read_agreement));

        ((CheckBox) register.findViewById(R.id.agree_checkbox)).setChecked(true);
        // With every local check passed, the server refuses a code that was never requested.
        tapFor(register, R.id.register_btn, "验证码错误");
        // A phone the server already holds is refused at the code request, and the register screen
        // stays open.
        type(register, R.id.phone_edt, "13800000001");
        tapFor(register, R.id.get_identity_code_tv, "该手机号已注册");
        assertFalse(register.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheProtocolPage() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(register, R.id.agreement_tv);
        // The agreement link opens the web page titled with the user protocol, and the WebView
        // loads the protocol base URL plus the page name.
        WebViewActivity page = openNext(register, WebViewActivity.class);
        assertEquals(page.getString(R.string.user_protocol), text(page, R.id.toolbar_center_tv));
        assertEquals(PostUrl.PROTOCOL_URL + "jiedaihuaUserProtocol.html",
                Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // The SMS login screen's agreement text starts a screen with the same URL in its "url"
        // extra. Only the started Intent is checked here.
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        tap(login, R.id.read_and_agree_tv);
        assertEquals(PostUrl.PROTOCOL_URL + "jiedaihuaUserProtocol.html", nextStarted(login).getStringExtra("url"));
    }

    @Test
    public void resetAForgottenPasswordThenOnlyTheNewOneLogsIn() {
        // A dedicated user keeps the password change away from the seeded accounts.
        addUser("13900000006", "oldpwd1");
        FindBackPwdActivity reset = Robolectric.buildActivity(FindBackPwdActivity.class).setup().get();
        assertEquals(reset.getString(R.string.find_back_pwd), text(reset, R.id.toolbar_center_tv));
        // The reset screen requests its code with an empty type.
        String code = askCode(reset, "13900000006", "");

        type(reset, R.id.identity_edt, code);
        type(reset, R.id.pwd_edt, "newpwd1");
        type(reset, R.id.pwd_again_edt, "newpwd1");
        tapFor(reset, R.id.confirm_btn, reset.getString(R.string.reset_pwd_success));
        assertTrue(reset.isFinishing());
        // Clears the reset success toast, so the wait below can only match the wrong-password
        // toast from the old-password attempt.
        ShadowToast.reset();
        // The returned screen is not needed, only the toast the attempt leads to.
        login("13900000006", "oldpwd1");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        LoginActivity login = login("13900000006", "newpwd1");
        waitFor(login::isFinishing);
        assertTrue(SPUtil.getBoolean("login_state"));
    }

    @Test
    public void resetChecksInOrderAndTheServerRefusesAnUnknownPhoneOrAWrongCode() {
        FindBackPwdActivity reset = Robolectric.buildActivity(FindBackPwdActivity.class).setup().get();
        // The reset checks run in order: empty phone, a ten-digit phone, missing code, missing new
        // password, then a length check.
        tapFor(reset, R.id.confirm_btn, reset.getString(R.string.input_phone_number));
        type(reset, R.id.phone_edt, "1390000000");
        tapFor(reset, R.id.confirm_btn, reset.getString(R.string.input_correct_phone_num));
        type(reset, R.id.phone_edt, "13800000002");
        tapFor(reset, R.id.confirm_btn, reset.getString(R.string.input_identity_code));
        type(reset, R.id.identity_edt, "123456");
        tapFor(reset, R.id.confirm_btn, reset.getString(R.string.input_new_password));
        type(reset, R.id.pwd_edt, "12345");
        // Five characters are refused, while six pass, since the next message asks for the
        // password again.
        tapFor(reset, R.id.confirm_btn, reset.getString(R.string.password_length_longer));
        type(reset, R.id.pwd_edt, "123456");
        tapFor(reset, R.id.confirm_btn, reset.getString(R.string.input_new_password_again));
        type(reset, R.id.pwd_again_edt, "123457");
        // A repeat that differs from the new password is refused before anything is sent to the
        // server.
        tapFor(reset, R.id.confirm_btn, reset.getString(R.string.pwd_not_same));

        type(reset, R.id.pwd_again_edt, "123456");
        // With matching passwords, the server rejects the unrequested code. Asking for a code for
        // an unregistered phone is refused as well.
        tapFor(reset, R.id.confirm_btn, "验证码错误");
        type(reset, R.id.phone_edt, "13899999997");
        tapFor(reset, R.id.get_identity_code_tv, "该手机号未注册");
        // The seeded user at index 1 still has its stored password, so none of the refused
        // attempts changed it.
        assertEquals("abcdef", server.users.get(1).get("password"));
    }

    @Test
    public void webPageShowsItsTitleLoadsItsUrlAndBackStepsThroughItsHistory() {
        // The page reads its URL from the "url" extra and its toolbar title from the "loanName"
        // extra.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", server.baseUrl() + "/h5/jiedaihuaUserProtocol.html").putExtra("loanName", "帮助");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("帮助", text(page, R.id.toolbar_center_tv));
        assertEquals(server.baseUrl() + "/h5/jiedaihuaUserProtocol.html", Shadows.shadowOf(webView).getLastLoadedUrl());

        // With history available, the back key steps the WebView back once and the page stays
        // open.
        Shadows.shadowOf(webView).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, Shadows.shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // Once the WebView has no history, the toolbar back image finishes the page.
        Shadows.shadowOf(webView).setCanGoBack(false);
        tap(page, R.id.back_img);
        assertTrue(page.isFinishing());
    }
}
