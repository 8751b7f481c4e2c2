/*
 * Exercises the social-security screens reached from SheBaoFragment: switching and deleting
 * accounts, the AccountAdapter row callbacks, the history statistics and the monthly detail list.
 * The ShebaoScreens helper logs in a numbered test account, gives the fragment and the screens
 * that taps start, and closes them after each test. Lists fill asynchronously, so tests wait on
 * count or waitText before reading rows. count returns -1 while no adapter is set, so a list that
 * has not loaded is not mistaken for an empty one.
 */
package com.vincent.youjiebao.ui.shebao;

import static com.vincent.youjiebao.TestSupport.nextStarted;
import static com.vincent.youjiebao.TestSupport.waitFor;
import static com.vincent.youjiebao.ui.shebao.ShebaoScreens.row;
import static com.vincent.youjiebao.ui.shebao.ShebaoScreens.text;
import static com.vincent.youjiebao.ui.shebao.ShebaoScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.bean.other.AccountInfo;
import com.vincent.youjiebao.ui.shebao.adapter.AccountAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountsAndHistoryTest {
    private final ShebaoScreens screens = new ShebaoScreens();

    @After
    public void tearDown() {
        screens.closeAll();
    }

    private static int count(RecyclerView list) {
        // -1 means no adapter yet, which differs from 0, a loaded but empty list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void switchAccountShowsTheTappedAccountOnTheSummaryAndAddOpensTheForm() {
        screens.login(7104); // a Hangzhou and a newer Ningbo account
        SheBaoFragment fragment = screens.host();
        TextView name = fragment.getView().findViewById(R.id.user_name_tv);
        // The summary starts on the holder the test expects for the newer account, which the
        // switch list shows second.
        waitText(name, "李四");
        fragment.getView().findViewById(R.id.exchange_account_rl).performClick();
        ExChangeAccountActivity exchange = screens.open(fragment.getActivity(), ExChangeAccountActivity.class);
        assertEquals("切换账户", text(exchange, R.id.toolbar_center_tv));
        RecyclerView list = exchange.findViewById(R.id.recycleView);
        // Both of the login's accounts must load before any row is read.
        waitFor(() -> count(list) == 2);
        View first = row(list, 0);
        // A row must span the list's full width.
        assertEquals(list.getWidth(), first.getWidth());
        assertEquals("张三", rowText(first, R.id.user_name_tv));
        assertEquals("杭州", rowText(first, R.id.city_tv));
        assertEquals("正常参保", rowText(first, R.id.state_tv));
        assertEquals("HZ0010001", rowText(first, R.id.social_security_id_tv));
        assertFalse(rowText(first, R.id.update_time_tv).isEmpty());

        // Tapping a row finishes the switch screen and moves the summary and the application's
        // current city code to the tapped account.
        first.performClick();
        waitFor(exchange::isFinishing);
        waitText(name, "张三");
        assertEquals("hangzhou", ((MyApplication) RuntimeEnvironment.getApplication()).getCurrentCityCode());

        // Lets pending main-thread work run before the summary is tapped again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        fragment.getView().findViewById(R.id.exchange_account_rl).performClick();
        ExChangeAccountActivity again = screens.open(fragment.getActivity(), ExChangeAccountActivity.class);
        // The right toolbar text is shown. Tapping it starts AddAccountActivity and closes the
        // switch screen.
        assertEquals(View.VISIBLE, again.findViewById(R.id.right_tv).getVisibility());
        again.findViewById(R.id.right_tv).performClick();
        assertEquals(AddAccountActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void rowsReportTheAccountTheyShowWhileARemovalIsPending() {
        // A bare host activity tests the adapter alone, with no server or screen logic.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        List<AccountInfo> accounts = new ArrayList<>(Arrays.asList(new AccountInfo(), new AccountInfo(), new AccountInfo()));
        List<AccountInfo> reported = new ArrayList<>();
        AccountAdapter adapter = new AccountAdapter(host, accounts, new AccountAdapter.OnItemClicker() {
            @Override
            public void onItemClick(View v, int position, AccountInfo info) {
                reported.add(info);
            }

            @Override
            public void onDeleteClick(View v, int position, AccountInfo info) {
                reported.add(info);
            }
        });
        list.setAdapter(adapter);
        // The row views are taken before the removal, so they stay attached while their adapter
        // positions shift.
        View first = row(list, 0);
        View second = row(list, 1);
        View third = row(list, 2);

        // The item is removed and announced with no layout pass before the clicks, so the views
        // still show their old contents.
        accounts.remove(0);
        adapter.notifyItemRemoved(0);
        second.findViewById(R.id.delete_rl).performClick();
        third.findViewById(R.id.delete_rl).performClick();
        first.performClick();
        first.findViewById(R.id.delete_rl).performClick();
        // reported must equal the two remaining accounts in order. The second and third rows
        // therefore report the items now at positions 0 and 1, and the removed first row's tap and
        // delete report nothing.
        assertEquals(accounts, reported);

        // Built without a callback, a row tap does nothing.
        list.setAdapter(new AccountAdapter(host, accounts, null));
        // The check is only that this tap throws nothing.
        row(list, 0).performClick();
    }

    @Test
    public void deleteAccountReloadsTheListAndRefreshesTheSummary() {
        screens.login(7105); // a Hangzhou and a newer Ningbo account
        SheBaoFragment fragment = screens.host();
        View root = fragment.getView();
        waitText(root.findViewById(R.id.user_name_tv), "李四");
        root.findViewById(R.id.exchange_account_rl).performClick();
        ExChangeAccountActivity exchange = screens.open(fragment.getActivity(), ExChangeAccountActivity.class);
        RecyclerView list = exchange.findViewById(R.id.recycleView);
        waitFor(() -> count(list) == 2);

        // Deleting the second row, the account on the summary, leaves one row and moves the
        // summary to the remaining account.
        row(list, 1).findViewById(R.id.delete_rl).performClick();
        waitFor(() -> count(list) == 1);
        waitText(root.findViewById(R.id.user_name_tv), "张三");

        // Deleting the last account empties the list, shows no_data_ll and hides data_ll.
        row(list, 0).findViewById(R.id.delete_rl).performClick();
        waitFor(() -> count(list) == 0);
        waitFor(() -> root.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.data_ll).getVisibility());
    }

    @Test
    public void statisticsShowTheTotalsAndOpenTheDetailOfATypeWithATotal() {
        screens.login(7101);
        SheBaoFragment fragment = screens.host();
        waitText(fragment.getView().findViewById(R.id.user_name_tv), "张三");
        fragment.getView().findViewById(R.id.history_detail_tv).performClick();
        HistorySocialSecurityStatisticsActivity statistics =
                screens.open(fragment.getActivity(), HistorySocialSecurityStatisticsActivity.class);
        assertEquals("历史统计", text(statistics, R.id.toolbar_center_tv));
        // Totals are shown with two decimals, and each insurance type also shows its own state
        // text.
        assertEquals("12960.00", text(statistics, R.id.endowmentInsurance_total_tv));
        assertEquals("正常", text(statistics, R.id.endowmentInsurance_state_tv));
        assertEquals("3240.00", text(statistics, R.id.medicalInsurance_total_tv));
        assertEquals("未参保", text(statistics, R.id.accidentInsurance_state_tv));
        assertEquals("810.00", text(statistics, R.id.unemploymentInsurance_total_tv));
        assertEquals("暂停", text(statistics, R.id.maternityInsurance_state_tv));
        assertEquals("本栏目反应参保个人最近24个月的缴纳情况", text(statistics, R.id.tips_tv));

        // Tapping a type the account has no insurance for starts nothing.
        statistics.findViewById(R.id.accidentInsurance_ll).performClick();
        assertNull(shadowOf(statistics).getNextStartedActivity());
        // Lets the first tap's posted work finish before the second tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        statistics.findViewById(R.id.unemploymentInsurance_ll).performClick();
        Intent detail = nextStarted(statistics);
        assertEquals(HistorySocialSecurityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The unemployment row opens the detail screen with Type "4" and a non-empty AccountId.
        assertEquals("4", detail.getStringExtra("Type"));
        assertFalse(detail.getStringExtra("AccountId").isEmpty());
    }

    @Test
    public void monthlyDetailListsEachCompanysMonthsAndARowTapIsHarmless() {
        screens.login(7101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistorySocialSecurityDetailActivity.class);
        intent.putExtra("AccountId", "1"); // 7101's seeded account is the first
        intent.putExtra("Type", "1");
        HistorySocialSecurityDetailActivity detail =
                Robolectric.buildActivity(HistorySocialSecurityDetailActivity.class, intent).setup().get();
        assertEquals("养老明细", text(detail, R.id.toolbar_center_tv));
        RecyclerView list = detail.findViewById(R.id.recycleView);
        // The list holds one row per company.
        waitFor(() -> count(list) == 2);
        View company = row(list, 0);
        assertEquals(list.getWidth(), company.getWidth());
        assertEquals("杭州云帆科技有限公司", rowText(company, R.id.company_tv));
        ListView months = company.findViewById(R.id.noScrollerListView);
        // The first company lists three months. The first month's base and payments are shown as
        // asserted, and the third month shows "-" for the personal payment.
        assertEquals(3, months.getAdapter().getCount());
        View month = months.getAdapter().getView(0, null, months);
        assertEquals("2026-11", rowText(month, R.id.payment_time_tv));
        assertEquals("6750", rowText(month, R.id.payment_base_tv));
        assertEquals("945.00", rowText(month, R.id.payment_company_tv));
        assertEquals("540.00", rowText(month, R.id.payment_person_tv));
        assertEquals("-", rowText(months.getAdapter().getView(2, null, months), R.id.payment_person_tv));

        // Tapping a company row leaves the detail screen open.
        company.performClick();
        assertFalse(detail.isFinishing());
    }
}
