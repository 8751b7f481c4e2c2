/*
 * Tests SheBaoFragment, the social-security summary hosted in its tab, against accounts the server
 * keeps per user id. The tests cover following login and logout events, refreshing with and
 * without a city captcha, events arriving after the fragment's view is gone, the expandable
 * details, and the fund entry. Each test sets a user through ShebaoScreens.login, hosts the
 * fragment, and polls for asynchronous results with waitFor. Dialogs are read through
 * ShadowAlertDialog's latest dialog, so waitDialog takes the one seen before and waits for a
 * different one.
 */
package com.vincent.youjiebao.ui.shebao;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static com.vincent.youjiebao.ui.shebao.ShebaoScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.eventbean.LoginInEvent;
import com.vincent.youjiebao.bean.eventbean.LoginOutEvent;
import com.vincent.youjiebao.bean.output.SocialSecurityRes;
import com.vincent.youjiebao.ui.other.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.SheBaoApi;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SheBaoFragmentTest {
    private final ShebaoScreens screens = new ShebaoScreens();

    @After
    public void tearDown() {
        screens.closeAll();
    }

    /**
     * Waits until the latest dialog exists and is not previous; passing null accepts any dialog.
     * The refresh steps rely on each tap producing a new dialog instance, so the one just handled
     * is never returned again.
     */
    private static AlertDialog waitDialog(AlertDialog previous) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != previous);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void summaryFollowsLoginAndLogoutAndShowsNoDataWithoutAnAccount() {
        screens.login(7101);
        SheBaoFragment fragment = screens.host();
        View root = fragment.getView();
        TextView name = root.findViewById(R.id.user_name_tv);
        waitText(name, "张三");
        assertEquals(View.VISIBLE, root.findViewById(R.id.data_ll).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.no_data_ll).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.refresh_rl).getVisibility());
        assertEquals("330106199001011234", ShebaoScreens.text(fragment.getActivity(), R.id.id_card_tv));
        assertEquals("1990-01-01", ShebaoScreens.text(fragment.getActivity(), R.id.birthday_tv));
        assertEquals("男", ShebaoScreens.text(fragment.getActivity(), R.id.sex_tv));
        assertEquals("杭州云帆科技有限公司", ShebaoScreens.text(fragment.getActivity(), R.id.company_tv));
        assertEquals("2026-11", ShebaoScreens.text(fragment.getActivity(), R.id.payment_time_tv));
        // Only checked for being non-empty, since the shown time is not fixed by this test.
        assertFalse(ShebaoScreens.text(fragment.getActivity(), R.id.update_time_tv).isEmpty());

        // Changing the user id alone changes nothing on screen; the LoginInEvent makes the summary
        // reload for the new user, who has no account, so the no-data panel appears.
        screens.login(7199); // no account
        EventBus.getDefault().post(new LoginInEvent());
        waitFor(() -> root.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.data_ll).getVisibility());

        screens.login(7101);
        EventBus.getDefault().post(new LoginInEvent());
        waitFor(() -> root.findViewById(R.id.data_ll).getVisibility() == View.VISIBLE);
        // login_state is cleared before LoginOutEvent is posted. The checks right after it do not
        // wait, so the logout handling must update the views while the post is running.
        SPUtil.put("login_state", false);
        EventBus.getDefault().post(new LoginOutEvent());
        assertEquals(View.VISIBLE, root.findViewById(R.id.no_data_ll).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.exchange_account_rl).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.refresh_rl).getVisibility());
        // While logged out, the query entry opens LoginActivity instead of the add screen.
        root.findViewById(R.id.social_security_query_tv).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(fragment.getActivity()).getComponent().getClassName());
    }

    @Test
    public void refreshAsksTheCitysCaptchaAndSendsTheCodeWithItsToken() {
        screens.login(7102); // a Beijing account 90 days old: the server asks a refresh
        SheBaoFragment fragment = screens.host();
        View root = fragment.getView();
        TextView updateTime = root.findViewById(R.id.update_time_tv);
        // The first dialog appears without a tap because this account is due for a refresh.
        // Declining it still shows the stored data.
        AlertDialog dialog = waitDialog(null);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitText(root.findViewById(R.id.user_name_tv), "王五");
        // The stored update time is kept to prove that a failed refresh leaves it unchanged and a
        // successful one replaces it.
        String stored = updateTime.getText().toString();

        root.findViewById(R.id.refresh_rl).performClick();
        dialog = waitDialog(dialog);
        // Confirming with an empty code only shows the enter-code toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        root.findViewById(R.id.refresh_rl).performClick();
        dialog = waitDialog(dialog);
        ((EditText) dialog.findViewById(com.vincent.baseapp.R.id.code_edt)).setText("0");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(stored, updateTime.getText().toString());

        root.findViewById(R.id.refresh_rl).performClick();
        dialog = waitDialog(dialog);
        ((EditText) dialog.findViewById(com.vincent.baseapp.R.id.code_edt)).setText(SheBaoApi.lastCaptcha("beijing"));
        int before = screens.server.requests.size();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInServer.Request brief = screens.request(before, "/shebao/getSheBaoBrief");
        assertEquals("true", brief.param("isRefresh"));
        assertFalse(brief.param("session_token").isEmpty());
        waitFor(() -> !stored.equals(updateTime.getText().toString()));
    }

    @Test
    public void refreshInACityWithoutCaptchaAsksTheBriefStraightAway() {
        screens.login(7103); // a Ningbo account: its form has no captcha
        SheBaoFragment fragment = screens.host();
        waitText(fragment.getView().findViewById(R.id.user_name_tv), "李四");
        int before = screens.server.requests.size();
        fragment.getView().findViewById(R.id.refresh_rl).performClick();
        // The captcha lookup is still requested. Because Ningbo has no captcha, the brief follows
        // directly and no dialog is shown.
        screens.request(before, "/shebao/getImageCodeByCityCode");
        assertEquals("ningbo", screens.request(before, "/shebao/getSheBaoBrief").param("city_code"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** What the bus caught from its subscribers. */
    public static class Failures {
        final List<Throwable> caught = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent event) {
            caught.add(event.throwable);
        }
    }

    @Test
    public void eventsReachingTheSummaryWithoutItsViewAreDropped() {
        screens.login(7101);
        SheBaoFragment fragment = screens.host();
        // Another screen takes the tab's place and the summary waits on the back stack.
        fragment.getFragmentManager().beginTransaction().replace(R.id.content, new Fragment()).addToBackStack(null).commit();
        fragment.getFragmentManager().executePendingTransactions();

        Failures failures = new Failures();
        // Registered before the posts, so a throw in any of the summary's handlers lands in
        // caught.
        EventBus.getDefault().register(failures);
        EventBus.getDefault().post(new LoginOutEvent());
        EventBus.getDefault().post(new SocialSecurityRes());
        EventBus.getDefault().post(new LoginInEvent());
        // An empty list means none of the three events made a handler throw while the view was
        // missing.
        assertEquals(Collections.emptyList(), failures.caught);
    }

    @Test
    public void moreInfoOpensAndCloses() {
        screens.login(7101);
        SheBaoFragment fragment = screens.host();
        View root = fragment.getView();
        waitText(root.findViewById(R.id.user_name_tv), "张三");
        ImageView arrow = root.findViewById(R.id.close_or_open_img);
        assertEquals(View.GONE, root.findViewById(R.id.other_info_ll).getVisibility());

        // Each tap on the row toggles the extra details and swaps the arrow between its up and
        // down images.
        root.findViewById(R.id.close_or_open_rl).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.other_info_ll).getVisibility());
        assertEquals(R.mipmap.home_btn_arrow_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        // Drains the main looper so the second tap on the same row is taken.
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.close_or_open_rl).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.other_info_ll).getVisibility());
        assertEquals(R.mipmap.home_btn_arrow_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fundAndCreditEntriesAreNotOpenYet() {
        screens.login(7101);
        SheBaoFragment fragment = screens.host();
        // The fund entry only shows the not-yet-open toast and starts no activity.
        fragment.getView().findViewById(R.id.accumulation_fund_query_rl).performClick();
        assertEquals("暂未开通，尽请关注！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
    }
}
