/*
 * Checks the message centre: its notice list, unread markers that survive a new database session,
 * and its activities tab with detail screens. open starts the activity and waits until the notice
 * list has an adapter, because the list is filled after setup rather than during it. dot lays the
 * list out and reads one row's marker visibility, where VISIBLE means unread. The first test
 * rebuilds MyApplication.sDaoSession on the same database name to show that read state persists.
 * The second test switches tabs and follows an activity into its WebView.
 */
package com.vincent.youjiebao.ui.center;

import static com.vincent.youjiebao.TestSupport.openNext;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.base.MyApplication;
import com.xuehai.greendao.DaoMaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageTest extends CenterTests {


    /**
     * Polls instead of checking once, since the adapter is attached only after the data arrives.
     */
    private MessageActivity open() {
        MessageActivity message = start(MessageActivity.class);
        RecyclerView notices = message.findViewById(R.id.notice_recycleView);
        waitFor(() -> notices.getAdapter() != null);
        return message;
    }

    /**
     * row lays the list out at a fixed size first, because findViewHolderForAdapterPosition finds
     * no holder for a list that has not been laid out.
     */
    private int dot(MessageActivity message, int position) {
        return row(message.findViewById(R.id.notice_recycleView), position).findViewById(R.id.dot_img).getVisibility();
    }

    @Test
    public void tappingANoticeStoresItReadForGoodAndOpensItsDetail() {
        MessageActivity message = open();
        RecyclerView notices = message.findViewById(R.id.notice_recycleView);
        // The server supplies three notices; row 1 starts unread.
        assertEquals(3, notices.getAdapter().getItemCount());
        assertEquals("系统维护通知", text(row(notices, 0), R.id.notice_title_tv));
        // A row as wide as the list shows that rows fill the parent's width instead of wrapping
        // their content.
        assertEquals(notices.getWidth(), row(notices, 0).getWidth());
        assertEquals(View.VISIBLE, dot(message, 1));

        // Tapping row 1 hides its dot at once and opens the detail screen with that notice's
        // title, time and content.
        tap(row(notices, 1));
        assertEquals(View.INVISIBLE, dot(message, 1));
        MsgDetailActivity detail = openNext(message, MsgDetailActivity.class);
        assertEquals("公告", text(detail, R.id.toolbar_center_tv));
        assertEquals("新产品上线", text(detail, R.id.notice_title_tv));
        assertEquals("2017-06-18 09:30:00", text(detail, R.id.notice_time_tv));
        assertEquals("多款新贷款产品已上线，欢迎申请。", text(detail, R.id.notice_content_tv));

        // a restart: a new session on the stored database, a new message centre
        MyApplication.sDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(),
                "notice-db", null).getWritableDatabase()).newSession();
        // After the new session only row 1 stays read, so the read mark is stored per notice in
        // the database rather than held by the activity.
        MessageActivity again = open();
        assertEquals(View.VISIBLE, dot(again, 0));
        assertEquals(View.INVISIBLE, dot(again, 1));
        assertEquals(View.VISIBLE, dot(again, 2));
    }

    @Test
    public void theActivitiesTabListsActivitiesAndOpensOneInTheWebView() {
        MessageActivity message = open();
        // The activities tab shows its list and hides the notice list with GONE. The notice
        // underline is hidden with INVISIBLE, which keeps its space in the layout.
        tap(message.findViewById(R.id.activity_rl));
        RecyclerView activities = message.findViewById(R.id.activity_recycleView);
        assertEquals(View.VISIBLE, activities.getVisibility());
        assertEquals(View.GONE, message.findViewById(R.id.notice_recycleView).getVisibility());
        assertEquals(View.INVISIBLE, message.findViewById(R.id.notice_line_tv).getVisibility());
        assertEquals("邀请好友", text(row(activities, 1), R.id.activity_title_tv));
        assertEquals(activities.getWidth(), row(activities, 1).getWidth());

        tap(row(activities, 1));
        // peek leaves the intent in place so openNext can still start the same detail screen; the
        // row at position 1 carries actId 2.
        Intent intent = shadowOf(message).peekNextStartedActivity();
        assertEquals(2, intent.getIntExtra("actId", 0));
        ActDetailActivity detail = openNext(message, ActDetailActivity.class);
        WebView webView = detail.findViewById(R.id.webView);
        // The detail page receives its HTML through loadDataWithBaseURL only once the content
        // arrives, hence the wait before reading it.
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("好友成功申请借款后"));

        // Switching back swaps the visibilities again.
        tap(message.findViewById(R.id.notice_rl));
        assertEquals(View.VISIBLE, message.findViewById(R.id.notice_recycleView).getVisibility());
        assertEquals(View.GONE, activities.getVisibility());
    }
}
