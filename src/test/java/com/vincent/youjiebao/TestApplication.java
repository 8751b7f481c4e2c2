package com.vincent.youjiebao;

import com.vincent.youjiebao.base.MyApplication;
import com.vincent.youjiebao.http.HttpUtil;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The app's own application, which Robolectric also tells when a test ends: the test then waits
 * for the app's requests still in flight, so that their replies go with the test's main looper
 * instead of arriving in the next test (robolectric.properties names this class).
 */
public class TestApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        if (HttpUtil.client == null) {
            return;
        }
        ThreadPoolExecutor requests = (ThreadPoolExecutor) HttpUtil.client.getThreadPool();
        long end = System.currentTimeMillis() + 15000;
        while (requests.getActiveCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
