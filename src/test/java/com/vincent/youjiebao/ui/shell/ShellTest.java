/*
 * Drives the app under Robolectric from the splash screen into the shell, with a test server
 * running and the review flag set as a system property. The tests then check the shell's bottom
 * tabs, its loan calculator and its submit button. Each test calls startInReview, which keeps the
 * shell's ActivityController in a field; tearDown clears the flag, runs queued main-looper work
 * and destroys that controller. The main looper is idled after each step that commits fragments.
 * Outcomes that arrive asynchronously, such as the splash finishing or a toast appearing, are
 * polled with waitFor.
 */
package com.vincent.youjiebao.ui.shell;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.openNext;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static com.vincent.youjiebao.ui.shell.FillInInfoTest.click;
import static com.vincent.youjiebao.ui.shell.FillInInfoTest.text;
import static com.vincent.youjiebao.ui.shell.FillInInfoTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vincent.baseapp.BaseApplication;
import com.vincent.baseapp.util.SPUtil;
import com.vincent.baseapp.util.view.LoadingView;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.ui.center.CenterFragment;
import com.vincent.youjiebao.ui.other.SplashActivity;
import com.vincent.youjiebao.ui.shell.ui.FillInInfoActivity;
import com.vincent.youjiebao.ui.shell.ui.PreHomeFragment;
import com.vincent.youjiebao.ui.shell.ui.ShellActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The start in review mode, the shell's tabs, the calculator and the submit. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Set by startInReview. recreate works through this same controller, so tearDown still
     * destroys the current activity after a recreation.
     */
    private ActivityController<ShellActivity> controller;

    @After
    public void tearDown() {
        // System properties last for the whole JVM, so without this, later tests in the same run
        // would still see the review flag set.
        System.clearProperty("standin.inReview");
        // Lets tasks that the test left queued on the main looper run before the activity is
        // destroyed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the center tab leaves the event bus only when the shell goes
        controller.destroy();
    }

    /** Starts the app from the launcher while the stand-in server says "in review". */
    private ShellActivity startInReview() {
        TestSupport.server();
        // The flag and the saved preference are both in place before the splash is built, so they
        // are already set when the splash starts up.
        System.setProperty("standin.inReview", "true");
        SPUtil.put("is_first_start", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes only after asynchronous work, so one idle of the looper is not
        // enough and the test polls instead.
        waitFor(splash::isFinishing);
        Intent intent = nextStarted(splash);
        // In review mode the splash must hand over directly to the shell, not to any other screen.
        assertEquals(ShellActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the splash's own intent, so the shell receives whatever extras the splash put
        // on it.
        controller = Robolectric.buildActivity(ShellActivity.class, intent).setup();
        // setup leaves posted work, such as fragment transactions, queued on the main looper;
        // idling runs it before any view or fragment is inspected.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void assertTab(ShellActivity shell, int tv, int img, int color, int icon) {
        // Compares the resolved colour value with the label's current text colour, so only that
        // exact colour passes.
        assertEquals(shell.getResources().getColor(color), ((TextView) shell.findViewById(tv)).getCurrentTextColor());
        // Robolectric's drawable shadow records the resource id the drawable was loaded from,
        // which identifies the icon without comparing bitmaps.
        assertEquals(icon, Shadows.shadowOf(((ImageView) shell.findViewById(img)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Returns the first fragment of the given type that the support fragment manager holds, or
     * null when there is none. This is how the tests tell a tab that was never created from one
     * that is only hidden.
     */
    private static Fragment find(ShellActivity shell, Class<?> type) {
        for (Fragment fragment : shell.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void reviewStartOpensTheShellWhoseTabsSwitchFragmentColourAndIcon() {
        ShellActivity shell = startInReview();
        Fragment home = find(shell, PreHomeFragment.class);
        assertTrue(home.isVisible());
        // The centre fragment does not exist until its tab is clicked for the first time.
        assertNull(find(shell, CenterFragment.class));
        assertTab(shell, R.id.home_tv, R.id.home_img, R.color.blue, R.mipmap.ic_tab_home_checked);
        assertTab(shell, R.id.center_tv, R.id.center_img, R.color.text_color_666, R.mipmap.ic_tab_center_normal);

        click(shell, R.id.layout_center);
        // The click commits a fragment transaction that runs only when the main looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(shell, CenterFragment.class).isVisible());
        assertTrue(home.isHidden());
        assertTab(shell, R.id.home_tv, R.id.home_img, R.color.text_color_666, R.mipmap.ic_tab_home_normal);
        assertTab(shell, R.id.center_tv, R.id.center_img, R.color.blue, R.mipmap.ic_tab_center_checked);

        click(shell, R.id.layout_home);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Returning to the home tab reuses the same fragment instance rather than creating a new
        // one.
        assertSame(home, find(shell, PreHomeFragment.class));
        assertTrue(home.isVisible());
        assertTrue(find(shell, CenterFragment.class).isHidden());
        assertTab(shell, R.id.home_tv, R.id.home_img, R.color.blue, R.mipmap.ic_tab_home_checked);

        // Recreated on the center tab (a rotation), the shell takes up both restored tabs.
        click(shell, R.id.layout_center);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        shell = controller.recreate().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A count above two would mean fresh fragments were added next to the restored ones.
        assertEquals(2, shell.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.content).count());
        // After recreation the home tab is the one shown, even though the centre tab was selected
        // beforehand.
        assertTrue(find(shell, PreHomeFragment.class).isVisible());
        assertTrue(find(shell, CenterFragment.class).isHidden());
    }

    @Test
    public void theMonthlyRepaymentFollowsAmountInStepsOf500AndPeriod() {
        ShellActivity shell = startInReview();
        // The defaults are ￥1000 over 3 months. Every expected repayment in this test equals
        // amount × 1.24 ÷ months, rounded to two decimals: 1000 × 1.24 ÷ 3 = 413.33.
        assertEquals("￥1000", text(shell, R.id.payment_amount_tv));
        assertEquals("3个月", text(shell, R.id.repayment_period_tv));
        assertEquals("￥413.33", text(shell, R.id.repayment_amount_tv));

        SeekBar seekBar = shell.findViewById(R.id.seekbar);
        // setProgress calls the bar's change listener at once, so the text is checked without
        // idling. The amount is (progress + 1) × 500: progress 0 gives 500 (500 × 1.24 ÷ 3 =
        // 206.67), and progress 2 gives 1500 (620.00).
        seekBar.setProgress(0);
        assertEquals("￥500", text(shell, R.id.payment_amount_tv));
        assertEquals("￥206.67", text(shell, R.id.repayment_amount_tv));
        seekBar.setProgress(2);
        assertEquals("￥1500", text(shell, R.id.payment_amount_tv));
        assertEquals("￥620.00", text(shell, R.id.repayment_amount_tv));

        // Radio buttons two, three and four choose 3, 6 and 9 months: 1500 × 1.24 ÷ 6 = 310.00,
        // and 1500 × 1.24 ÷ 9 = 206.67.
        shell.findViewById(R.id.radio_btn_three).performClick();
        assertEquals("6个月", text(shell, R.id.repayment_period_tv));
        assertEquals("￥310.00", text(shell, R.id.repayment_amount_tv));
        shell.findViewById(R.id.radio_btn_four).performClick();
        assertEquals("9个月", text(shell, R.id.repayment_period_tv));
        assertEquals("￥206.67", text(shell, R.id.repayment_amount_tv));
        // The maximum gives 10000, which under the (progress + 1) × 500 steps puts the bar's max
        // at 19. Then 10000 × 1.24 ÷ 9 = 1377.78, and 10000 × 1.24 ÷ 3 = 4133.33.
        seekBar.setProgress(seekBar.getMax());
        assertEquals("￥10000", text(shell, R.id.payment_amount_tv));
        assertEquals("￥1377.78", text(shell, R.id.repayment_amount_tv));
        shell.findViewById(R.id.radio_btn_two).performClick();
        assertEquals("3个月", text(shell, R.id.repayment_period_tv));
        assertEquals("￥4133.33", text(shell, R.id.repayment_amount_tv));
    }

    @Test
    public void submitOpensTheFormsUntilTheInformationIsUploadedThenReportsTheApplication() {
        ShellActivity shell = startInReview();
        // Before info_ok is saved as true, submit opens the form activity.
        click(shell, R.id.confirm_tv);
        FillInInfoActivity fill = openNext(shell, FillInInfoActivity.class);
        // EventBus.getDefault() is one static instance that outlives this test, so the form
        // activity, which nothing here destroys, is removed from it by hand.
        EventBus.getDefault().unregister(fill);

        SPUtil.put("info_ok", true);
        // Once info_ok is true, the same button starts no activity and shows the application's
        // loading view instead.
        click(shell, R.id.confirm_tv);
        assertNull(Shadows.shadowOf(shell).getNextStartedActivity());
        LoadingView loading = ((BaseApplication) shell.getApplication()).getLoadingView();
        assertTrue(loading.isShowing());
        // The report arrives asynchronously, so the toast is polled; by the time it shows, the
        // loading view is gone.
        waitFor(() -> "贷款申请已提交，审核中。。".equals(toast()));
        assertFalse(loading.isShowing());
    }
}
