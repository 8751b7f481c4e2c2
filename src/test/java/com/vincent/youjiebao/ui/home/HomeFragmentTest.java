/*
 * Drives the home tab, opened through TestSupport.openTab, against the test server from
 * TestSupport.server(). It checks the banner, the two grids, the rotating notice and the
 * recommended list by reading the rendered views and the Intents the host activity starts. Most
 * tests call open() first, which waits until the application's loading view is gone; that marks
 * the end of the tab's request chain. Operate logs are checked by counting server.operateLogs
 * before a tap and waiting for the list to grow by one. setUp keeps HttpUtil's static client and
 * tearDown puts it back, because one test swaps in a client that fails chosen requests.
 */
package com.vincent.youjiebao.ui.home;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.vincent.baseapp.BaseApplication;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.baseapp.util.view.LoadingView;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.constant.PostUrl;
import com.vincent.youjiebao.http.HttpUtil;
import com.vincent.youjiebao.ui.loan.LoanDetailActivity;
import com.vincent.youjiebao.ui.loan.WebViewActivity;
import com.vincent.youjiebao.ui.other.LoginActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import android.view.ViewGroup;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** The home tab, as the tab host opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Shared test server; its requests and operateLogs lists record what the tab sent.
     */
    private StandInServer server;
    /**
     * HttpUtil.client as it was before the test, kept so tearDown can restore it.
     */
    private AsyncHttpClient client;

    @Before
    public void setUp() {
        server = TestSupport.server();
        client = HttpUtil.client;
    }

    @After
    public void tearDown() {
        // HttpUtil.client is static, so without this the failing client from
        // loadingDialogClosesWhenEitherConditionListFails would stay in place for later tests.
        HttpUtil.client = client;
    }

    /** Grants READ_PHONE_STATE on a device whose id is "device-home". */
    static void grantPhoneState() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The id written here is what the tab sends as deviceNumber in its operate logs, which
        // recommendedLoanTapLogsAndOpensTheDetailOrTheLogin checks.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-home");
    }

    private static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    /** Opens the home tab and waits for the whole chain (the loading dialog closes at its end). */
    private HomeFragment open() {
        HomeFragment home = TestSupport.openTab(R.id.layout_home, HomeFragment.class);
        // The loading dialog must be up as soon as the tab opens, so this is checked before
        // waiting for it to go.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingView);
        // Polls until the application drops its loading view, which happens when the request chain
        // ends, even when one of its requests fails (see the last test).
        waitFor(() -> app().getLoadingView() == null);
        return home;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void clickItem(AbsListView list, int position) {
        // Builds a fresh row view for the position from the adapter and passes id 0, so the click
        // reaches the item listener without the row being on screen.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    @Test
    public void bannerShowsTheServersBannersAndOpensTheTappedOne() {
        HomeFragment home = open();
        // The banner widget holds its ViewPager as its first child.
        ViewPager pager = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());

        // Jumps without animation to the third page; the 100 ms idle lets the pager lay out its
        // pages.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The pager keeps neighbouring pages as children too; only the child whose left edge
        // equals the scroll offset is the page on screen, so only that one is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        Intent intent = nextStarted(home.getActivity());
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The link is the server's base URL joined with the third banner's path.
        assertEquals(server.baseUrl() + "/h5/banner3.html", intent.getStringExtra("url"));
    }

    @Test
    public void loanTypeGridOpensTheListFilteredByThatType() {
        HomeFragment home = open();
        AbsListView grid = home.getView().findViewById(R.id.gridview);
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("信用贷", text(grid.getAdapter().getView(0, null, grid), R.id.loan_type_name_tv));

        clickItem(grid, 0);
        Intent intent = nextStarted(home.getActivity());
        assertEquals(LoanListActivity.class.getName(), intent.getComponent().getClassName());
        // The list activity reads key to decide which filter field gets the id;
        // LoanListActivityTest checks both the type and the amount cases.
        assertEquals("type", intent.getStringExtra("key"));
        assertEquals("31", intent.getStringExtra("id"));
    }

    @Test
    public void amountGridOpensTheListFilteredByThatAmount() {
        HomeFragment home = open();
        AbsListView grid = home.getView().findViewById(R.id.amount_gridview);
        assertEquals(4, grid.getAdapter().getCount());

        clickItem(grid, 1);
        Intent intent = nextStarted(home.getActivity());
        assertEquals(LoanListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("amount", intent.getStringExtra("key"));
        // For the amount grid, the id extra carries the amount label text itself rather than a
        // number.
        assertEquals("5千-1万", intent.getStringExtra("id"));
    }

    @Test
    public void recentLoanNoticeMovesOnEveryFiveSeconds() {
        View root = open().getView();
        // First of three notices, shown with its time.
        assertEquals("张**在闪电借成功借款3000元", text(root, R.id.notice_tv));
        assertEquals("2026-12-18 09:12", text(root, R.id.notice_time_tv));

        // Each 5 s of main-looper time moves to the next notice; after the third it wraps back to
        // the first.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("李**在月光贷成功借款10000元", text(root, R.id.notice_tv));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("王**在安家贷成功借款50000元", text(root, R.id.notice_tv));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("张**在闪电借成功借款3000元", text(root, R.id.notice_tv));
    }

    @Test
    public void recommendedLoanTapLogsAndOpensTheDetailOrTheLogin() {
        grantPhoneState();
        HomeFragment home = open();
        ListView list = home.getView().findViewById(R.id.noScrollerListView);
        assertEquals(4, list.getAdapter().getCount());
        // Row 1 is the second recommended loan, product 102.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("月光贷", text(row, R.id.loan_name_tv));
        assertEquals("月利率 1.2%", text(row, R.id.rate_for_date_tv));
        // 2.0万 is what HomeRulesTest expects from AmountUtil.parseAmount(19600), and 19600 is the
        // highest amount LoanDetailTest shows for loan 102.
        assertEquals("最高额度 2.0万", text(row, R.id.loan_highest_amount));
        assertEquals("9630人已申请", text(row, R.id.loan_person_amount));
        assertEquals(View.VISIBLE, row.findViewById(R.id.label_img).getVisibility());
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.tagCloutLayout)).getChildCount());

        // Counting before the tap puts the new entry at index logs.
        int logs = server.operateLogs.size();
        clickItem(list, 1);
        // The log is sent in the background, so the test polls until exactly one more entry has
        // arrived.
        waitFor(() -> server.operateLogs.size() == logs + 1);
        Map<String, String> log = server.operateLogs.get(logs);
        assertEquals("102", log.get("productId"));
        assertEquals("device-home", log.get("deviceNumber"));
        assertEquals("1", log.get("type"));
        // Not logged in, the tap still logs first and then opens the login screen instead of the
        // detail.
        assertEquals(LoginActivity.class.getName(), nextStarted(home.getActivity()).getComponent().getClassName());

        // Sets the login flag in shared preferences, after which the next tap goes to the detail.
        SPUtil.put("login_state", true);
        clickItem(list, 0);
        Intent intent = nextStarted(home.getActivity());
        assertEquals(LoanDetailActivity.class.getName(), intent.getComponent().getClassName());
        // LoanId carries the product id of row 0.
        assertEquals("101", intent.getStringExtra("LoanId"));
    }

    @Test
    public void withoutPhoneStateATapAsksForItAndLogsNothing() {
        // READ_PHONE_STATE is not granted here, so opening the tab already starts the permission
        // request activity, before any tap.
        HomeFragment home = open();
        assertEquals(PermissionActivity.class.getName(), nextStarted(home.getActivity()).getComponent().getClassName());
        int logs = server.operateLogs.size();

        clickItem((ListView) home.getView().findViewById(R.id.noScrollerListView), 0);
        // The tap opens the login screen and then asks for the permission again instead of
        // logging.
        assertEquals(LoginActivity.class.getName(), nextStarted(home.getActivity()).getComponent().getClassName());
        Intent asked = nextStarted(home.getActivity());
        assertEquals(PermissionActivity.class.getName(), asked.getComponent().getClassName());
        // Gives any background log a second to arrive before the count is compared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(logs, server.operateLogs.size());
    }

    @Test
    public void afterARefusalTheTabExplainsWhyItAsksForThePhoneState() {
        // Makes the system report that a rationale should be shown, as it does after an earlier
        // refusal.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        // Uses openTab directly, so the rationale dialog is inspected without waiting on the
        // loading chain.
        HomeFragment home = TestSupport.openTab(R.id.layout_home, HomeFragment.class);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rationale.isShowing());
        // Until the dialog is answered, no permission activity is started.
        assertNull(Shadows.shadowOf(home.getActivity()).getNextStartedActivity());

        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted click handling so the permission request gets started.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionActivity.class.getName(), nextStarted(home.getActivity()).getComponent().getClassName());
    }

    @Test
    public void loadingDialogClosesWhenEitherConditionListFails() {
        // Each pass fails a different one of the two condition-list requests, told apart by text
        // in its parameters.
        for (String failing : new String[]{"type=3", "type=1"}) {
            // Rewrites only the matching request's URL by appending Gone, so that request goes to
            // an unknown path and fails while the others go through unchanged.
            HttpUtil.client = new AsyncHttpClient() {
                @Override
                public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface handler) {
                    boolean gone = url.equals(PostUrl.GET_LOAN_CONDITION) && params.toString().contains(failing);
                    return super.post(gone ? url + "Gone" : url, params, handler);
                }
            };
            HomeFragment home = open();
            // Even with one request failed, the loading view is released, so the wait in open()
            // ends.
            assertNull(app().getLoadingView());
            ListView hot = home.getView().findViewById(R.id.noScrollerListView);
            // The recommended list gets no adapter when either condition list fails.
            assertNull(hot.getAdapter());
        }
    }
}
