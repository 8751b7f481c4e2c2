package com.vincent.youjiebao.ui.home;

import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.bean.other.Loan;
import com.vincent.youjiebao.bean.output.LoanRes;
import com.vincent.youjiebao.http.RequestCallBack;
import com.vincent.youjiebao.ui.home.repository.HomeRepository;
import com.vincent.youjiebao.ui.loan.repository.LoanRepository;
import com.vincent.youjiebao.util.AmountUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The rules the home jobs rest on: the loan list's filters and pages, the log's checks, the amounts shown. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /** Ids of the loans on one page, or the server's message when it refuses. */
    private static String page(int index, String amount, String period, String type) {
        List<String> out = new ArrayList<>();
        new LoanRepository().reqLoanList(index + "", 10, amount, period, type, new RequestCallBack<LoanRes>() {
            @Override
            public void onSuccess(LoanRes res) {
                List<String> ids = new ArrayList<>();
                for (Loan loan : res.getData()) {
                    ids.add(loan.getId() + "");
                }
                out.add(res.getPaginator().getItems() + " pages: " + String.join(",", ids));
            }

            @Override
            public void onFalse(String message) {
                out.add(message);
            }
        });
        waitFor(() -> !out.isEmpty());
        return out.get(0);
    }

    @Test
    public void loanListFiltersByAmountPeriodAndTypeAndPages() {
        TestSupport.server();
        assertEquals("2 pages: 101,102,103,105,106,107,108,109,110,112", page(1, "5千以下", "", ""));
        assertEquals("2 pages: 113,114,115", page(2, "5千以下", "", ""));
        assertEquals("2 pages: ", page(3, "5千以下", "", ""));
        assertEquals("1 pages: 101,103,107,109,113,114", page(1, "", "1个月以内", ""));
        assertEquals("1 pages: 105,108,110,112", page(1, "1万-5万", "1-6个月", "31"));
        assertEquals("0 pages: ", page(1, "", "", "99"));
        assertEquals("没有这个筛选条件", page(1, "八千", "", ""));
    }

    private static long logRequests(StandInServer server) {
        synchronized (server.requests) {
            return server.requests.stream().filter(r -> r.path.endsWith("/user/addUserOperateLog")).count();
        }
    }

    @Test
    public void operationLogsNeedADeviceAProductAndAKnownType() {
        StandInServer server = TestSupport.server();
        int logs = server.operateLogs.size();
        long sent = logRequests(server);
        HomeRepository.uploadOperateLog(null, "", "101", 1, null);
        HomeRepository.uploadOperateLog(null, "device-1", "101", 9, null);
        HomeRepository.uploadOperateLog("7", "device-1", "101", 2, null);
        waitFor(() -> logRequests(server) == sent + 3 && server.operateLogs.size() > logs);
        assertEquals(logs + 1, server.operateLogs.size());
        assertEquals("7", server.operateLogs.get(logs).get("userId"));
    }

    @Test
    public void amountsRoundToOneDecimalWithoutCarryingIntoTwoDigits() {
        assertEquals("2.0万", AmountUtil.parseAmount(19600));
        assertEquals("1.9万", AmountUtil.parseAmount(19400));
        assertEquals("10.0万", AmountUtil.parseAmount(99960));
        assertEquals("2万", AmountUtil.parseAmount(20000));
        assertEquals("2.0千", AmountUtil.parseAmount(1950));
        assertEquals("5千", AmountUtil.parseAmount(5000));
        assertEquals("800", AmountUtil.parseAmount(800));
    }
}
