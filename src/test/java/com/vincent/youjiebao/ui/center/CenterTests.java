package com.vincent.youjiebao.ui.center;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vincent.baseapp.util.SPUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

/** Helpers of the account tab's tests. */
final class CenterTests {

    private static int nextId = 9000;

    private CenterTests() {
    }

    /** A new user on the stand-in, stored as logged in as the login screens store one. */
    static Map<String, Object> logIn(StandInServer server, String password) {
        Map<String, Object> user = new LinkedHashMap<>();
        int id = nextId++;
        user.put("id", id);
        user.put("mobile", "1390000" + id);
        user.put("password", password);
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

    /** The row view at a position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
