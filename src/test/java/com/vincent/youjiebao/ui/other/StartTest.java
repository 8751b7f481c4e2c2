/*
 * Checks what the splash screen does on a first start and on later starts: it registers the device
 * with the server, stores whether the app is in review, and opens either the guide or the main
 * screen. setUp fixes the device's ANDROID_ID so the server's devices map can be looked up by a
 * known key. The standin.inReview system property chooses the review answer a test expects and is
 * cleared after each test.
 */
package com.vincent.youjiebao.ui.other;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.openNext;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        Context context = RuntimeEnvironment.getApplication();
        // Fixes the key under which the server's devices map records this device.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-start-test");
    }

    @After
    public void tearDown() {
        // Cleared so a property set by one test does not carry into later tests in the same JVM.
        System.clearProperty("standin.inReview");
    }

    @Test
    public void firstStartRegistersTheDeviceStoresTheReviewStateAndShowsTheGuide() {
        System.setProperty("standin.inReview", "true");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Waits for both events, since finishing the splash and registering the device can
        // complete in either order.
        waitFor(() -> splash.isFinishing() && server.devices.containsKey("device-start-test"));
        // The device is expected to be recorded with this value, and in_review is stored as true
        // because the property asked for it.
        assertEquals("360", server.devices.get("device-start-test"));
        assertTrue(SPUtil.getBoolean("in_review"));
        GuideActivity guide = openNext(splash, GuideActivity.class);

        // Tapping start stores is_first_start as true, which later starts read to skip the guide,
        // and finishes the guide.
        guide.findViewById(com.vincent.youjiebao.R.id.start_btn).performClick();
        assertTrue(SPUtil.getBoolean("is_first_start"));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterStartsSkipTheGuideAndStoreThatTheAppIsNotInReview() {
        SPUtil.put("is_first_start", true);
        // in_review is set to true beforehand, so reading false afterwards shows this start
        // overwrote it.
        SPUtil.put("in_review", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        waitFor(splash::isFinishing);
        assertFalse(SPUtil.getBoolean("in_review"));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
