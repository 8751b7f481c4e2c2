package com.vincent.youjiebao.ui.center;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vincent.baseapp.util.SPUtil;
import com.vincent.youjiebao.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/** Base of the account tab's tests: the stand-in server and helpers. */
abstract class CenterTests {

    final StandInServer server = TestSupport.server();

    private static int nextId = 9000;

    /** A new user on the stand-in, stored as logged in as the login screens store one. */
    Map<String, Object> logIn() {
        Map<String, Object> user = new LinkedHashMap<>();
        int id = nextId++;
        user.put("id", id);
        user.put("mobile", "1390000" + id);
        user.put("password", "123456");
        user.put("picture", "");
        user.put("nike", "老王" + id);
        server.users.add(user);
        SPUtil.put("login_state", true);
        SPUtil.put("user_id", id);
        SPUtil.put("mobile", (String) user.get("mobile"));
        SPUtil.put("portrait", "");
        SPUtil.put("nick_name", (String) user.get("nike"));
        return user;
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void grant(String... permissions) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The row view at a position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view, resetting ButterKnife's debounce switch, which a closed screen leaves off. */
    static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TestSupport.enableClicks();
        view.performClick();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
