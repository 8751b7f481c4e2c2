/*
 * Opens the loan tab in setUp and drives its loan list: paging up to the last page, pull refresh,
 * and the amount and period filters picked through LoanDetailTest.pick. It also covers the switch
 * between the loan and card views and taps on loan rows and cards. rows(), lastSearch() and
 * searches() read state back from the list adapter and from the server.requests entries whose path
 * ends in /loan/getAllLoanList. cardsOpenTheirPage takes its host and server as arguments instead
 * of using this class's fields.
 */
package com.vincent.youjiebao.ui.loan;

import static com.vincent.youjiebao.TestSupport.waitFor;
import static com.vincent.youjiebao.ui.loan.LoanDetailTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.ui.other.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoanFragmentTest {

    private StandInServer server;
    /**
     * The activity hosting the tab; every view lookup goes through it.
     */
    private FragmentActivity host;
    /**
     * The opened tab; its presenter is read to know when the filter options have loaded.
     */
    private LoanFragment loan;

    @Before
    public void setUp() {
        server = TestSupport.server();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoanDetailTest.device();
        // The permission and device id are set before the tab opens, so it does not start a
        // permission request and its logs carry a device id.
        loan = TestSupport.openTab(R.id.layout_loan, LoanFragment.class);
        host = loan.getActivity();
    }

    private void tap(int id) {
        host.findViewById(id).performClick();
        // Runs posted work and lets the click debounce end, as LoanDetailTest.tap does.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private XRecyclerView list() {
        return (XRecyclerView) host.findViewById(R.id.xRecycleView);
    }

    /** Loan rows shown, without the list's header and footer. */
    private int rows() {
        // Returns -1 while there is no adapter; otherwise the count minus the header and footer.
        return list().getAdapter() == null ? -1 : list().getAdapter().getItemCount() - 2;
    }

    /** The last loan-list request's fields. */
    private Map<String, String> lastSearch() {
        for (int i = server.requests.size() - 1; i >= 0; i--) {
            if (server.requests.get(i).path.endsWith("/loan/getAllLoanList")) {
                // Searches from the newest request back, so the fields of the latest search are
                // returned; with no search at all, the test fails.
                return server.requests.get(i).params;
            }
        }
        throw new AssertionError("no search");
    }

    private long searches() {
        // Counts every loan-list request so far, which shows whether a scroll or pull sent a new
        // one.
        return server.requests.stream().filter(r -> r.path.endsWith("/loan/getAllLoanList")).count();
    }

    /** Scrolls to the list's end and lets it settle, as a fling to the bottom would. */
    private void scrollToEnd() {
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Reporting the idle state makes the list check whether it is at the end and load more.
        list().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void allLoansArePagedUpToTheLastPage() {
        waitFor(() -> rows() == 10);
        assertEquals("1", lastSearch().get("pageIndex"));

        // A pull down at the top asks page 1 again.
        long first = searches();
        // A refresh sets a new adapter, so comparing against this one tells the refreshed list
        // from the first.
        RecyclerView.Adapter shown = list().getAdapter();
        long t = SystemClock.uptimeMillis();
        list().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A press near the top and a release half the list's height lower is taken as a pull down.
        list().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10 + list().getHeight() / 2, 0));
        // Waits for the new adapter to hold page 1's 10 rows.
        waitFor(() -> list().getAdapter() != shown && rows() == 10);
        assertEquals(first + 1, searches());
        assertEquals("1", lastSearch().get("pageIndex"));

        scrollToEnd();
        // Page 2 adds 5 rows to the first 10.
        waitFor(() -> rows() == 15);
        assertEquals("2", lastSearch().get("pageIndex"));

        // Page 2 of 2 was the last: no further page is asked for.
        long before = searches();
        scrollToEnd();
        try {
            // No wait condition can show a request that is never sent, so the test sleeps half a
            // second before counting.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertEquals(before, searches());
        assertEquals(15, rows());
    }

    @Test
    public void aRowOpensTheLoginOrWhenLoggedInTheLoggedDetail() {
        waitFor(() -> rows() == 10);
        // Position 1 is the first loan, after the header at 0.
        View row = list().findViewHolderForAdapterPosition(1).itemView;
        assertEquals("闪电借", ((TextView) row.findViewById(R.id.loan_name_tv)).getText().toString());

        int logs = server.operateLogs.size();
        row.performClick();
        TestSupport.openNext(host, LoginActivity.class);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Not logged in, the row opens the login screen and sends no log, unlike the home list,
        // which logs first.
        assertEquals(logs, server.operateLogs.size());

        SPUtil.put("login_state", true);
        row.performClick();
        LoanDetailActivity detail = TestSupport.openNext(host, LoanDetailActivity.class);
        waitFor(() -> LoanDetailTest.text(detail, R.id.loan_name_tv).equals("闪电借"));
        waitFor(() -> server.operateLogs.size() > logs);
        // Logged in, the tap logs type 1 for product 101 and opens its detail.
        assertEquals("101", server.operateLogs.get(logs).get("productId"));
        assertEquals("1", server.operateLogs.get(logs).get("type"));
    }

    @Test
    public void theAmountFilterSearchesAgainFromPageOne() {
        // Also waits for the amount options, which the picker dialog lists.
        waitFor(() -> rows() == 10 && loan.presenter.getAmountList() != null);
        scrollToEnd();
        // Page 2 is loaded first, so the check below shows that the filter drops the 15 rows and
        // restarts at page 1.
        waitFor(() -> rows() == 15);

        tap(R.id.limit_option_rl);
        // One row moves the wheel to the second amount option.
        pick(1);
        waitFor(() -> rows() == 8);
        assertEquals("5千-1万", lastSearch().get("loanAmount"));
        // The period filter is still sent, empty.
        assertEquals("", lastSearch().get("loanPeriod"));
        assertEquals("1", lastSearch().get("pageIndex"));
    }

    @Test
    public void thePeriodFilterSearchesByPeriod() {
        waitFor(() -> rows() == 10 && loan.presenter.getTimeList() != null);

        tap(R.id.date_option_rl);
        // Two rows move the wheel to the third period option.
        pick(2);
        waitFor(() -> rows() == 9);
        assertEquals("6个月以上", lastSearch().get("loanPeriod"));
        assertEquals("", lastSearch().get("loanAmount"));
    }

    @Test
    public void theTabsSwitchBetweenLoansAndCards() {
        TextView loanTv = (TextView) host.findViewById(R.id.loan_tv);
        TextView cardTv = (TextView) host.findViewById(R.id.credit_card_tv);
        View loans = host.findViewById(R.id.layout_loan);
        View cards = host.findViewById(R.id.expandable_lv);
        // The selected tab's text is white and the other's grey; the blue and white half-rounded
        // backgrounds swap between the two tabs.
        int white = host.getResources().getColor(R.color.white);
        int grey = host.getResources().getColor(R.color.text_color_333);
        assertEquals(View.VISIBLE, loans.getVisibility());
        assertEquals(View.GONE, cards.getVisibility());

        tap(R.id.credit_card_tv);
        assertEquals(View.GONE, loans.getVisibility());
        assertEquals(View.VISIBLE, cards.getVisibility());
        assertEquals(grey, loanTv.getCurrentTextColor());
        assertEquals(white, cardTv.getCurrentTextColor());
        assertEquals(R.drawable.shape_left_half_corner_5dp_solid_white, Shadows.shadowOf(loanTv.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_right_half_corner_5dp_solid_blue, Shadows.shadowOf(cardTv.getBackground()).getCreatedFromResId());

        tap(R.id.loan_tv);
        assertEquals(View.VISIBLE, loans.getVisibility());
        assertEquals(View.GONE, cards.getVisibility());
        assertEquals(white, loanTv.getCurrentTextColor());
        assertEquals(grey, cardTv.getCurrentTextColor());
        assertEquals(R.drawable.shape_left_half_corner_5dp_solid_blue, Shadows.shadowOf(loanTv.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_right_half_corner_5dp_solid_white, Shadows.shadowOf(cardTv.getBackground()).getCreatedFromResId());
    }

    /** The cards' groups stay open; a card opens its page after a type 3 log. */
    public static void cardsOpenTheirPage(FragmentActivity host, StandInServer server) {
        ExpandableListView cards = (ExpandableListView) host.findViewById(R.id.expandable_lv);
        waitFor(() -> cards.getExpandableListAdapter() != null);
        // Lets the list lay out its rows so getChildAt returns them.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, cards.getExpandableListAdapter().getGroupCount());
        assertTrue(cards.isGroupExpanded(0) && cards.isGroupExpanded(1));
        // Clicking the first group's header leaves that group open.
        cards.performItemClick(cards.getChildAt(0), 0, 0);
        assertTrue(cards.isGroupExpanded(0));

        int logs = server.operateLogs.size();
        // Flat position 4: the first card of the second group (two cards in the first).
        View card = cards.getChildAt(4);
        assertEquals("首刷礼信用卡", ((TextView) card).getText().toString());
        // Passes the item id at that flat position, so the click handler gets the card's position
        // and id as a real tap would.
        cards.performItemClick(card, 4, cards.getItemIdAtPosition(4));
        WebViewActivity page = TestSupport.openNext(host, WebViewActivity.class);
        assertEquals("首刷礼信用卡", LoanDetailTest.text(page, R.id.toolbar_center_tv));
        assertEquals(server.baseUrl() + "/h5/card203.html",
                Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        waitFor(() -> server.operateLogs.size() > logs);
        assertEquals("203", server.operateLogs.get(logs).get("productId"));
        // Cards log type 3, where a loan row logs 1 and apply logs 2.
        assertEquals("3", server.operateLogs.get(logs).get("type"));
    }

    @Test
    public void creditCardsInTheLoanTab() {
        tap(R.id.credit_card_tv);
        cardsOpenTheirPage(host, server);
    }
}
