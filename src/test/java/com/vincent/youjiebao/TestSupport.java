package com.vincent.youjiebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.vincent.youjiebao.ui.other.MainActivity;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Starts the stand-in server before the app's PostUrl loads, and lets the app's replies arrive.
 */
public final class TestSupport {

    private static Object lastApplication;

    private TestSupport() {
    }

    /**
     * The stand-in server, and a clean start for the app's static parts that outlive a test:
     * ButterKnife's click debouncing (re-enabled by a main-looper task that Robolectric drops when a
     * test ends) and EventBus's default bus (screens of earlier tests stay subscribed to it),
     * once per test (each test has its own application).
     */
    public static StandInServer server() {
        if (RuntimeEnvironment.getApplication() == lastApplication) {
            return StandInServer.get();
        }
        lastApplication = RuntimeEnvironment.getApplication();
        enableClicks();
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return StandInServer.get();
    }

    /** Turns ButterKnife's clicks back on, which a closed screen can leave off. */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the app's tab host, taps the tab with the given bottom layout and returns its fragment. */
    public static <T extends Fragment> T openTab(int tabLayoutId, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (tabLayoutId != R.id.layout_home) {
            main.findViewById(tabLayoutId).performClick();
            enableClicks();
            main.getSupportFragmentManager().executePendingTransactions();
            // What the home tab started on opening (its permission request) is not this tab's own.
            while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
                continue;
            }
        }
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The intent the activity started last, failing when there is none. */
    public static Intent nextStarted(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        return intent;
    }

    /** Opens the activity the given one started, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
