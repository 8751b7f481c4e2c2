/*
 * Calls HttpUtil.loadData against the local server and checks which callback each reply reaches.
 * load records the result in success or failure and runs the main looper until either field is
 * set. Because load only waits for one of the two to be non-null, each test clears the field that
 * is already set before its next load.
 */
package com.vincent.youjiebao.http;

import static com.vincent.youjiebao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.loopj.android.http.RequestParams;
import com.vincent.youjiebao.TestSupport;
import com.vincent.youjiebao.bean.output.BaseOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import standin.StandInServer;

/** HttpUtil hands a reply to onSuccess or onFalse by its flag, and turns failures into onFalse. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    /**
     * One field per test instance. TestSupport.server returns the same server again while the
     * application is the same.
     */
    private final StandInServer server = TestSupport.server();
    private BaseOutput success;
    private String failure;

    private void load(String path) {
        HttpUtil.loadData(server.baseUrl() + path, new RequestParams(), BaseOutput.class, new RequestCallBack<BaseOutput>() {
            @Override
            public void onSuccess(BaseOutput output) {
                success = output;
            }

            @Override
            public void onFalse(String msg) {
                failure = msg;
            }
        });
        // The callback runs on the main looper, so waitFor idles it until a field is set, and
        // fails after ten seconds.
        waitFor(() -> success != null || failure != null);
    }

    @Test
    public void aReplyGoesToOnSuccessOrOnFalseByItsFlag() {
        server.route("/test/ok", r -> StandInServer.ok(null));
        server.route("/test/refused", r -> StandInServer.fail("账号不存在"));

        load("/test/ok");
        assertTrue(success.isFlag());

        // Cleared so the second load waits for its own reply instead of returning at once on the
        // first one's.
        success = null;
        load("/test/refused");
        assertEquals(null, success);
        assertEquals("账号不存在", failure);
    }

    @Test
    public void aServerErrorOrAnUnreadableReplyGoesToOnFalse() {
        // No route is set for this path, so the server's error status is expected to reach onFalse
        // with the exception's name in the message.
        load("/test/no-such-path");
        assertTrue(failure, failure.contains("HttpResponseException"));

        // Cleared for the same reason as success above: failure already holds the first load's
        // message.
        failure = null;
        server.route("/test/garbage", r -> "<html>not json</html>".getBytes(StandardCharsets.UTF_8));
        load("/test/garbage");
        assertEquals("数据解析失败", failure);
    }
}
