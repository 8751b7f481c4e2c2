/*
 * Opens LoanListActivity directly with the key and id extras the home grids send. It checks which
 * filter fields reach the server, how a second page appends, that a pull refresh starts again at
 * page 1, and that a tapped row logs and opens the detail. Requests are read back from
 * server.requests, and rows() turns the adapter count into loan rows.
 */
package com.vincent.youjiebao.ui.home;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.ui.loan.LoanDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** LoanListActivity as the home grids open it: filtered, paged, refreshed, and its rows tapped. */
@RunWith(RobolectricTestRunner.class)
public class LoanListActivityTest {

    private static LoanListActivity open(String key, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanListActivity.class)
                .putExtra("key", key).putExtra("id", id);
        // setup() takes the activity through create, start and resume before the test touches it.
        return Robolectric.buildActivity(LoanListActivity.class, intent).setup().get();
    }

    /** Rows of loans (the list's own rows, without the header and the footer). */
    private static int rows(XRecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Subtracts the header and footer that XRecyclerView wraps around the loans; returns -1
        // while no adapter is set, so a wait for a row count keeps polling.
        return adapter == null ? -1 : adapter.getItemCount() - 2;
    }

    static StandInServer.Request lastList(StandInServer server) {
        // Scans backwards while holding the list's own lock and returns the newest loan-list
        // request, or null if none was made.
        synchronized (server.requests) {
            for (int i = server.requests.size() - 1; i >= 0; i--) {
                if (server.requests.get(i).path.equals("/okpay/loan/getAllLoanList")) {
                    return server.requests.get(i);
                }
            }
        }
        return null;
    }

    private static void pull(XRecyclerView list) {
        long t = SystemClock.uptimeMillis();
        // A 290 px downward drag from near the top, the gesture that starts a pull refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    @Test
    public void listIsFilteredPagedRefreshedAndItsRowsOpenTheDetail() {
        StandInServer server = TestSupport.server();
        HomeFragmentTest.grantPhoneState();
        // Filters by the amount label text; the phone-state grant lets the later row tap be
        // logged.
        LoanListActivity activity = open("amount", "5千以下");
        assertEquals("贷款列表", ((TextView) activity.findViewById(R.id.toolbar_center_tv)).getText().toString());
        XRecyclerView list = activity.findViewById(R.id.xRecycleView);
        waitFor(() -> rows(list) == 10);
        StandInServer.Request sent = lastList(server);
        assertEquals("5千以下", sent.param("loanAmount"));
        // The unused filter is still sent, as an empty string.
        assertEquals("", sent.param("loanType"));

        // Scrolling to the last item and then reporting the idle state loads the next page, which
        // adds 3 rows to page 1's 10.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rows(list) == 13);
        assertEquals("2", lastList(server).param("pageIndex"));

        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        pull(list);
        // The refresh replaces the 13 rows with page 1's 10 and asks for pageIndex 1.
        waitFor(() -> rows(list) == 10 && "1".equals(lastList(server).param("pageIndex")));

        int logs = server.operateLogs.size();
        // The row spans the list's full width.
        assertEquals(list.getWidth(), list.findViewHolderForAdapterPosition(2).itemView.getWidth());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> server.operateLogs.size() == logs + 1);
        Map<String, String> log = server.operateLogs.get(logs);
        assertEquals("1", log.get("type"));
        Intent intent = nextStarted(activity);
        assertEquals(LoanDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail opens for the same product the log named.
        assertEquals(log.get("productId"), intent.getStringExtra("LoanId"));
    }

    @Test
    public void typeFromTheHomeGridFiltersByLoanType() {
        StandInServer server = TestSupport.server();
        XRecyclerView list = open("type", "34").findViewById(R.id.xRecycleView);
        // Type 34 filters the list down to 2 loans.
        waitFor(() -> rows(list) == 2);
        StandInServer.Request sent = lastList(server);
        assertEquals("34", sent.param("loanType"));
        assertEquals("", sent.param("loanAmount"));
    }
}
