/*
 * Checks the main screen's bottom bar: which tab fragment is shown in R.id.content, each tab
 * label's colour and icon, and which taps start another screen instead of switching tabs. shown
 * finds the single visible content fragment and fails if more than one is visible. tabs counts
 * every content fragment, hidden ones included. Together they show that switching tabs hides
 * fragments rather than replacing them. Every tap idles the main looper so posted work runs before
 * the next assertion, and login state and user fields are written straight into SPUtil to choose
 * the branch a tap takes.
 */
package com.vincent.youjiebao.ui.other;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.openNext;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.ui.card.CreditCardFragment;
import com.vincent.youjiebao.ui.center.CenterFragment;
import com.vincent.youjiebao.ui.duobao.DuobaoActivity;
import com.vincent.youjiebao.ui.home.HomeFragment;
import com.vincent.youjiebao.ui.loan.LoanFragment;
import com.vincent.youjiebao.ui.shebao.SheBaoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * ARGB colours compared with TextView.getCurrentTextColor: BLUE marks the selected tab label
     * and GREY the others.
     */
    private static final int BLUE = 0xFF1E88E5;
    private static final int GREY = 0xFF666666;

    @Before
    public void setUp() {
        // The server is set up only so the screens have something to call. No test here reads it.
        TestSupport.server();
    }

    /**
     * Returns null when no fragment in R.id.content is visible.
     */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.content && !fragment.isHidden()) {
                assertEquals("one tab at a time", null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    /** The tab fragments the screen holds, shown or hidden. */
    private static int tabs(MainActivity main) {
        int tabs = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tabs += fragment.getId() == R.id.content ? 1 : 0;
        }
        return tabs;
    }

    private static void tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static int color(MainActivity main, int id) {
        // Looks the id up inside layout_bottom, so the view found is the bottom bar's own label.
        return ((TextView) main.findViewById(R.id.layout_bottom).findViewById(id)).getCurrentTextColor();
    }

    private static int icon(MainActivity main, int id) {
        // Returns the resource id the image's drawable was created from, so it can be compared
        // with the mipmap ids.
        return Shadows.shadowOf(((ImageView) main.findViewById(R.id.layout_bottom).findViewById(id)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void aStartInNormalModeOpensTheHomeTabWithTheSocialSecurityTabHidden() {
        // With is_first_start already true, the splash screen goes straight to MainActivity rather
        // than the guide.
        SPUtil.put("is_first_start", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        MainActivity main = openNext(splash, MainActivity.class);

        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(BLUE, color(main, R.id.home_tv));
        assertEquals(R.mipmap.ic_tab_home_checked, icon(main, R.id.home_img));
        assertEquals(GREY, color(main, R.id.loan_tv));
        // In this mode the social-security tab is not shown at all.
        assertEquals(View.GONE, main.findViewById(R.id.layout_shebao).getVisibility());
    }

    @Test
    public void tabsSwitchTheirFragmentsKeepingEachOneAndHighlightOnlyTheSelectedTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Kept so the test can later check that returning home shows this same instance.
        Fragment home = shown(main);

        tap(main, R.id.layout_loan);
        assertTrue(shown(main) instanceof LoanFragment);
        assertEquals(BLUE, color(main, R.id.loan_tv));
        assertEquals(R.mipmap.ic_tab_loan_checked, icon(main, R.id.loan_img));
        assertEquals(GREY, color(main, R.id.home_tv));
        assertEquals(R.mipmap.ic_tab_home_normal, icon(main, R.id.home_img));

        tap(main, R.id.layout_credit_card);
        assertTrue(shown(main) instanceof CreditCardFragment);
        assertEquals(R.mipmap.ic_tab_credit_card_checked, icon(main, R.id.credit_card_img));
        tap(main, R.id.layout_center);
        assertTrue(shown(main) instanceof CenterFragment);
        assertEquals(BLUE, color(main, R.id.center_tv));

        // Returning home shows the original home fragment. Four fragments exist, one for each tab
        // visited, which shows the earlier ones were kept.
        tap(main, R.id.layout_home);
        assertSame(home, shown(main));
        assertEquals(4, tabs(main));

        // Recreated (a rotation), the screen takes up the restored tabs and shows home alone.
        tap(main, R.id.layout_loan);
        // Idling after the recreate lets the restored fragment transactions run before the checks
        // below.
        main = controller.recreate().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(4, tabs(main));
    }

    @Test
    public void theSocialSecurityTabNeedsALogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This tap works even though the layout is hidden. Without login_state it starts
        // LoginActivity and the home tab stays shown.
        tap(main, R.id.layout_shebao);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(shown(main) instanceof HomeFragment);

        // With login_state set, the same tap shows the social-security fragment and highlights its
        // label.
        SPUtil.put("login_state", true);
        tap(main, R.id.layout_shebao);
        assertTrue(shown(main) instanceof SheBaoFragment);
        assertEquals(BLUE, color(main, R.id.shebao_tv));
    }

    @Test
    public void theOneYuanTabOpensTheShopWithTheStoredUserOrEmptyFields() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // When logged out, this tab starts DuobaoActivity with empty openid and name extras and
        // leaves home selected.
        tap(main, R.id.layout_duobao);
        Intent shop = nextStarted(main);
        assertEquals(DuobaoActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("", shop.getStringExtra("openid"));
        assertEquals("", shop.getStringExtra("name"));
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(BLUE, color(main, R.id.home_tv));

        SPUtil.put("login_state", true);
        // Once logged in, user_id is passed as its decimal string in openid and nick_name as name,
        // so 42 becomes "42".
        SPUtil.put("user_id", 42);
        SPUtil.put("nick_name", "小明");
        tap(main, R.id.layout_duobao);
        shop = nextStarted(main);
        assertEquals("42", shop.getStringExtra("openid"));
        assertEquals("小明", shop.getStringExtra("name"));
    }
}
