/*
 * Opens LoanDetailActivity for a loan id and checks the detail the server returns, the amount
 * field's range rules, the term picker and the apply button. For loan 102 every expected estimate
 * fits amount × (1 + 1.2% × months); for example 19600 × (1 + 0.012 × 3) = 20305.6 for its
 * starting values. setUp grants the phone state and sets a device id so operate logs can be sent.
 * device(), tap(), pick() and text() are static so LoanFragmentTest can share them.
 */
package com.vincent.youjiebao.ui.loan;

import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.widget.MyEditText;
import com.vincent.youjiebao.widget.TagCloudLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoanDetailTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Otherwise toasts from an earlier test would satisfy the toast waits and assertions.
        ShadowToast.reset();
        device();
    }

    /** Gives the device an id, which every operation log needs. */
    public static void device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "loan-test-device");
    }

    static LoanDetailActivity open(String loanId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanDetailActivity.class).putExtra("LoanId", loanId);
        LoanDetailActivity detail = Robolectric.buildActivity(LoanDetailActivity.class, intent).setup().get();
        // The name field fills only once the detail response is bound, so a non-empty name marks
        // the load as done.
        waitFor(() -> text(detail, R.id.loan_name_tv).length() > 0);
        return detail;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a view, then lets ButterKnife's tap debounce end. */
    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the open wheel dialog's wheel up by some rows, then taps confirm. */
    public static void pick(int rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View wheel = dialog.findViewById(R.id.province);
        // One wheel row is 40 dp, converted to pixels with the screen density.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        // Moving the finger up by rows × row height advances the wheel by that many items.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 500 - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
        // confirm_two is the confirm button; the idle runs its handler, which applies the choice
        // and closes the dialog.
        dialog.findViewById(R.id.confirm_two).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Types an amount and closes the keyboard with back. */
    private static void enter(LoanDetailActivity detail, String amount) {
        // Resetting first means a missing toast reads as null instead of showing an older one.
        ShadowToast.reset();
        MyEditText edit = (MyEditText) detail.findViewById(R.id.amount_edt);
        edit.setText(amount);
        // Back, delivered before the IME, is the key event on which the field checks the amount's
        // range.
        edit.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        edit.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void showsTheLoanDetail() {
        LoanDetailActivity detail = open("102");

        assertEquals("贷款详情", text(detail, R.id.toolbar_center_tv));
        assertEquals("月光贷", text(detail, R.id.loan_name_tv));
        assertEquals("成功率88%", text(detail, R.id.success_rate_tv));
        assertEquals("成功申请9630人", text(detail, R.id.total_applier_tv));
        assertEquals(2, ((TagCloudLayout) detail.findViewById(R.id.tagCloutLayout)).getChildCount());
        // The range is 1000 to 19600, and the amount field starts at the highest.
        assertEquals("1000~19600元", text(detail, R.id.loan_amount_limit_tv));
        assertEquals("19600", text(detail, R.id.amount_edt));
        assertEquals("3~12个月", text(detail, R.id.loan_time_limit_tv));
        // The term starts at its lowest, 3 months.
        assertEquals("3", text(detail, R.id.time_tv));
        assertEquals("个月", text(detail, R.id.time_unit_tv));
        assertEquals("月利率", text(detail, R.id.rate_tv));
        assertEquals("1.2%", text(detail, R.id.rate_value_tv));
        assertEquals("20305.6", text(detail, R.id.estimate_total_repayment_value_tv));
        assertEquals("24小时", text(detail, R.id.fast_loan_time_value_tv));
        assertEquals("有稳定收入", text(detail, R.id.apply_condition_tv));
        assertEquals("身份证、银行卡", text(detail, R.id.apply_resource_tv));
    }

    @Test
    public void anUnknownLoanShowsTheServersMessage() {
        // The server has no loan 999 and answers with a message, which the activity shows as a
        // toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanDetailActivity.class).putExtra("LoanId", "999");
        Robolectric.buildActivity(LoanDetailActivity.class, intent).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有这个贷款", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnTheAmountKeepsItInRangeAsTheCodeDoes() {
        LoanDetailActivity detail = open("102");

        enter(detail, "30000");
        // An amount above the highest is set back to 19600, with a toast.
        assertEquals("贷款金额不能大于19600", ShadowToast.getTextOfLatestToast());
        assertEquals("19600", text(detail, R.id.amount_edt));

        // Below the lowest the field goes back to the highest, as the code has it.
        enter(detail, "500");
        assertEquals("贷款金额不能小于1000", ShadowToast.getTextOfLatestToast());
        assertEquals("19600", text(detail, R.id.amount_edt));

        // An empty field counts as below the lowest.
        enter(detail, "");
        assertEquals("贷款金额不能小于1000", ShadowToast.getTextOfLatestToast());
        assertEquals("19600", text(detail, R.id.amount_edt));

        enter(detail, "1000");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("1000", text(detail, R.id.amount_edt));
        // 1000 × (1 + 0.012 × 3) = 1036.0.
        assertEquals("1036.0", text(detail, R.id.estimate_total_repayment_value_tv));
    }

    @Test
    public void theTermPickerSetsTheTermAndTheEstimate() {
        LoanDetailActivity detail = open("102");
        ((TextView) detail.findViewById(R.id.amount_edt)).setText("5000");

        tap(detail, R.id.loan_time_rl);
        // One row up moves the term from 3 to 6 months; 5000 × (1 + 0.012 × 6) = 5360.0.
        pick(1);
        assertEquals("6", text(detail, R.id.time_tv));
        assertEquals("5360.0", text(detail, R.id.estimate_total_repayment_value_tv));

        // Cancel leaves the term; a drag past the end stops at the last term.
        tap(detail, R.id.loan_time_rl);
        // confirm_one closes the dialog without applying the wheel.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_one).performClick();
        assertEquals("6", text(detail, R.id.time_tv));
        tap(detail, R.id.loan_time_rl);
        // Five rows from 6 runs past the end; the wheel stops at 12, and 5000 × (1 + 0.012 × 12) =
        // 5720.0.
        pick(5);
        assertEquals("12", text(detail, R.id.time_tv));
        assertEquals("5720.0", text(detail, R.id.estimate_total_repayment_value_tv));
    }

    @Test
    public void aLoanInDaysCountsItsTermInDays() {
        // Loan 101 counts its term in days and uses a daily rate.
        LoanDetailActivity detail = open("101");

        assertEquals("7~30天", text(detail, R.id.loan_time_limit_tv));
        assertEquals("天", text(detail, R.id.time_unit_tv));
        assertEquals("日利率", text(detail, R.id.rate_tv));
        assertEquals("3010.5", text(detail, R.id.estimate_total_repayment_value_tv));
    }

    @Test
    public void applyChecksTheAmountThenLogsAndOpensTheApplyPage() {
        LoanDetailActivity detail = open("102");
        TextView amount = (TextView) detail.findViewById(R.id.amount_edt);
        // Each out-of-range value is refused with a toast, left in the field, and no page opens;
        // empty and 999 are under 1000, while 20000 is over 19600.
        for (String wrong : new String[]{"", "20000", "999"}) {
            ShadowToast.reset();
            amount.setText(wrong);
            tap(detail, R.id.apply_now_tv);
            assertEquals(wrong.equals("20000") ? "贷款金额不能大于19600" : "贷款金额不能小于1000", ShadowToast.getTextOfLatestToast());
            assertEquals(wrong, amount.getText().toString());
            assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
        }

        amount.setText("8000");
        int logs = server.operateLogs.size();
        tap(detail, R.id.apply_now_tv);
        WebViewActivity page = TestSupport.openNext(detail, WebViewActivity.class);
        assertEquals("月光贷", text(page, R.id.toolbar_center_tv));
        // The apply page is titled with the loan name and loads the loan's own link from the
        // server.
        assertEquals(server.baseUrl() + "/h5/loan102.html",
                Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // The type 2 log arrives in the background, so the test waits for it.
        waitFor(() -> server.operateLogs.size() > logs);
        Map<String, String> log = server.operateLogs.get(logs);
        assertEquals("102", log.get("productId"));
        assertEquals("2", log.get("type"));
    }
}
