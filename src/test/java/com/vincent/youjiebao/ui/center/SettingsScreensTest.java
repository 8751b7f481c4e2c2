/*
 * Covers three screens reached from settings: the password change form, the loan history list and
 * the about page's hotline. change fills the three password fields, clears earlier toasts, taps
 * confirm and waits for a toast. It returns that toast's text, so each call reports the one
 * message its attempt produced. The loan test seeds operate-log entries on the server through
 * applied and switches user_id between users. The hotline test shows that the first tap opens the
 * permission screen and that the confirm dialog appears only once CALL_PHONE is granted.
 */
package com.vincent.youjiebao.ui.center;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.bean.output.LoginRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.other.repository.LoginRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends CenterTests {

    /**
     * Filled by the login callback, which runs later, so the test polls it with waitFor.
     */
    private LoginRes login;

    private String change(ChangePwdActivity screen, String old, String now, String again) {
        ((EditText) screen.findViewById(R.id.old_pwd_edt)).setText(old);
        ((EditText) screen.findViewById(R.id.new_pwd_edt)).setText(now);
        ((EditText) screen.findViewById(R.id.confirm_pwd_edt)).setText(again);
        // Without this reset, the previous attempt's toast would satisfy the wait at once and be
        // returned a second time.
        ShadowToast.reset();
        tap(screen.findViewById(R.id.confirm_tv));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aPasswordChangeChecksItsInputsInOrderAndTheNewPasswordLogsIn() {
        Map<String, Object> user = logIn();
        ChangePwdActivity screen = start(ChangePwdActivity.class);
        assertEquals(user.get("mobile"), text(screen, R.id.phone_num_tv));
        // The checks run in this order: empty old password, empty new one, empty confirmation,
        // mismatch, then length 6 to 16. A matching five-letter pair such as abcde passes the
        // equality check and fails only on length.
        assertEquals("请输入原密码", change(screen, "", "", ""));
        assertEquals("请输入新密码", change(screen, "123456", "", "x"));
        assertEquals("请再次输入新密码", change(screen, "123456", "abc", ""));
        assertEquals("两次输入的密码不一致", change(screen, "123456", "abcde", "abcdf"));
        assertEquals("密码长度为6-16位", change(screen, "123456", "abcde", "abcde"));
        // A wrong old password is reported only after every local check passes, and the screen
        // stays open.
        assertEquals("原密码错误", change(screen, "654321", "abcdef", "abcdef"));
        assertFalse(screen.isFinishing());

        // A new password with surrounding spaces still matches its confirmation without them, so
        // the input is trimmed. Success finishes the screen.
        assertEquals("密码修改成功", change(screen, "123456", " abcdef ", "abcdef"));
        assertTrue(screen.isFinishing());
        // Logging in with the new password through LoginRepository proves the server stored it;
        // the returned id must be this user's.
        new LoginRepository().reqLogin((String) user.get("mobile"), "abcdef", new RequestCallBack<LoginRes>() {
            @Override
            public void onSuccess(LoginRes object) {
                login = object;
            }

            @Override
            public void onFalse(String msg) {
            }
        });
        waitFor(() -> login != null);
        assertEquals(user.get("id"), login.getData().getId());
    }

    /**
     * Adds one operate-log row for user. The minute's last digit is the product id's third
     * character, so product 104 gives minute 04.
     */
    private void applied(Map<String, Object> user, String productId, String type) {
        Map<String, String> log = new LinkedHashMap<>();
        log.put("userId", user.get("id") + "");
        log.put("deviceNumber", "device-history");
        log.put("productId", productId);
        log.put("type", type);
        log.put("gmt_create", "2026-12-18 10:0" + productId.charAt(2));
        server.operateLogs.add(log);
    }

    @Test
    public void theLoanHistoryListsTheAppliedLoansNewestFirstOrShowsTheEmptyView() {
        Map<String, Object> user = logIn();
        applied(user, "101", "2");
        applied(user, "102", "1");
        // A log for a second user is added, and a third user with no logs is left current by the
        // last logIn, so the first history screen shows its empty view.
        applied(logIn(), "103", "2");
        logIn();
        LoanHistoryActivity empty = start(LoanHistoryActivity.class);
        waitFor(() -> empty.findViewById(R.id.no_record_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.loan_history_rl).getVisibility());

        // This user has logs for 101 (type 2), 102 (type 1) and 104 (type 2), yet only two rows
        // show. So only type 2 entries are listed, newest first: 104, then 101.
        SPUtil.put("user_id", (Integer) user.get("id"));
        applied(user, "104", "2");
        LoanHistoryActivity history = start(LoanHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(View.GONE, history.findViewById(R.id.no_record_ll).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals(list.getWidth(), first.getWidth());
        assertEquals("借款200000元", text(first, R.id.loan_amount_tv));
        assertEquals("安家贷 2026-12-18 10:04", text(first, R.id.loan_name_and_time_tv));
        assertEquals("已申请", text(first, R.id.state_tv));
        // The state label's text colour is part of what is checked, not just its text.
        assertEquals(Color.parseColor("#FF8A00"), ((TextView) first.findViewById(R.id.state_tv)).getCurrentTextColor());
        assertTrue(text(row(list, 1), R.id.loan_name_and_time_tv).startsWith("闪电借 "));
    }

    @Test
    public void theHotlineAsksForThePermissionThenConfirmsAndDials() {
        AboutActivity about = start(AboutActivity.class);
        assertEquals("关于我们", text(about, R.id.toolbar_center_tv));
        // Without CALL_PHONE the first tap starts the permission library's activity and shows no
        // dialog.
        tap(about.findViewById(R.id.hot_line_ll));
        assertEquals("com.yanzhenjie.permission.PermissionActivity", nextStarted(about).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());

        // Once the permission is granted, the same tap shows a confirm dialog instead.
        grant(Manifest.permission.CALL_PHONE);
        tap(about.findViewById(R.id.hot_line_ll));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否呼叫4000000000", shadowOf(dialog).getMessage().toString());
        // The positive button places the call with ACTION_CALL rather than ACTION_DIAL. The start
        // happens later, so the test waits for it before reading the intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent call = nextStarted(about);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }
}
