/*
 * Shared helper for the social-security tests. It sets the logged-in user, hosts SheBaoFragment in
 * its tab, turns intents that screens start into live activities, and finds requests recorded by
 * the server. Every activity built by open is recorded, and closeAll, which the tests call after
 * each test, destroys those still alive and empties the list. Reading text and waiting for it are
 * static helpers, and field reads a private field by reflection, for example a presenter's
 * captcha.
 */
package com.vincent.youjiebao.ui.shebao;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.waitFor;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Opens the social-security screens as the app does and closes them all after a test. */
class ShebaoScreens {
    /**
     * The server and its request list come from TestSupport; request reads the list under its
     * lock.
     */
    final StandInServer server = TestSupport.server();
    /**
     * Holds the controllers of the activities built by open, so that closeAll can tear them down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Writes only the two preferences. A summary that is already shown reloads only when the tests
     * post a LoginInEvent afterwards.
     */
    void login(int uid) {
        SPUtil.put("login_state", true);
        SPUtil.put("user_id", uid);
    }

    /** SheBaoFragment shown by the tab host's (hidden) social-security tab. */
    SheBaoFragment host() {
        return TestSupport.openTab(com.vincent.youjiebao.R.id.layout_shebao, SheBaoFragment.class);
    }

    /** Opens the activity that the given one started last, as the system would. */
    <T extends Activity> T open(Activity from, Class<T> expected) {
        // Takes the intent the activity started last. If it targets a different class, an
        // AssertionError names the class that was actually started.
        android.content.Intent intent = nextStarted(from);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        // Built from the started intent so its extras reach the new activity; setup drives it
        // through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    void closeAll() {
        // Runs queued main-looper work first, so nothing posted by the test runs against destroyed
        // activities.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : opened) {
            // Activities that were already destroyed are skipped, so destroy is not called on them
            // twice.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** Waits for a request to the path after the given count of requests, and returns it. */
    StandInServer.Request request(int after, String path) {
        // A one-element array lets the lambda hand back the match, since a lambda may only capture
        // effectively final locals.
        final StandInServer.Request[] found = new StandInServer.Request[1];
        waitFor(() -> {
            synchronized (server.requests) {
                // Scans only the requests recorded after the given count. When several match the
                // path, the last one wins.
                for (StandInServer.Request r : server.requests.subList(after, server.requests.size())) {
                    if (r.path.equals(path)) {
                        found[0] = r;
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void waitText(TextView view, String text) {
        waitFor(() -> text.equals(view.getText().toString()));
    }

    /** Lays the list out and returns its row at the position. */
    static View row(RecyclerView list, int position) {
        // Width is measured exactly at 480 and height left unspecified (mode 0), then laid out
        // 2000 pixels tall, so only rows that fit in that height have view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses. Any
            // reflection failure becomes an AssertionError.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
