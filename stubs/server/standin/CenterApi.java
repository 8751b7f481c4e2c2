/*
 * Stand-in server paths of the account tab: nickname, portrait, password, notices, activities, loan history.
 * Users are StandInServer.users; a portrait upload is kept in memory and served at its own path.
 * The loan history is the user's applications (operation logs of type 2), newest first, each with
 * the applied loan of the home data and the time its log arrived.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CenterApi {

    private CenterApi() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data("center");
        List<Map<String, Object>> notices = server.list(data.get("notices"));
        List<Map<String, Object>> activities = server.list(data.get("activities"));
        for (Map<String, Object> activity : activities) {
            activity.put("picture", server.imageUrl((String) activity.get("picture")));
        }
        for (Map.Entry<String, JsonElement> page : data.getAsJsonObject("pages").entrySet()) {
            byte[] html = page.getValue().getAsString().getBytes(StandardCharsets.UTF_8);
            server.route(page.getKey(), r -> html);
        }

        server.route("/okpay/notice/getAllNoticeList", r -> StandInServer.ok(notices));
        server.route("/okpay/activity/getAllActivityList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> activity : activities) {
                Map<String, Object> item = new LinkedHashMap<>(activity);
                item.remove("html_content");
                list.add(item);
            }
            return StandInServer.ok(list);
        });
        server.route("/okpay/activity/getActivityById", r -> {
            int id = r.intParam("activityId", 0);
            for (Map<String, Object> activity : activities) {
                if (((Number) activity.get("id")).intValue() == id) {
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("html_content", activity.get("html_content"));
                    return StandInServer.ok(detail);
                }
            }
            return StandInServer.fail("活动不存在");
        });

        server.route("/okpay/user/updateUserInfo", r -> {
            Map<String, Object> user = user(server, r);
            if (user == null) {
                return StandInServer.fail("用户不存在");
            }
            if (r.param("nike").trim().isEmpty()) {
                return StandInServer.fail("昵称不能为空");
            }
            user.put("nike", r.param("nike").trim());
            return StandInServer.ok(AccountApi.info(user));
        });
        server.route("/okpay/user/uploadUserPicture", r -> {
            Map<String, Object> user = user(server, r);
            byte[] file = r.files.get("file");
            if (user == null) {
                return StandInServer.fail("用户不存在");
            }
            if (file == null || file.length == 0) {
                return StandInServer.fail("请选择图片");
            }
            String path = "/portrait/" + user.get("id") + "-" + System.nanoTime() + ".jpg";
            server.route(path, q -> file);
            user.put("picture", server.baseUrl() + path);
            return StandInServer.ok(AccountApi.info(user));
        });
        server.route("/okpay/user/resetPassword", r -> {
            Map<String, Object> user = user(server, r);
            String newPassword = r.param("newPassword");
            if (user == null) {
                return StandInServer.fail("用户不存在");
            }
            if (!r.param("password").equals(user.get("password"))) {
                return StandInServer.fail("原密码错误");
            }
            if (newPassword.length() < 6 || newPassword.length() > 16) {
                return StandInServer.fail("密码长度为6-16位");
            }
            user.put("password", newPassword);
            return StandInServer.ok(null);
        });

        JsonObject status = data.getAsJsonObject("historyStatus");
        server.route("/okpay/loan/getUserLoanListByUserId", r -> {
            String userId = r.param("userId");
            List<Map<String, Object>> loans = server.list(server.data("home").get("loans"));
            List<Map<String, Object>> history = new ArrayList<>();
            List<Map<String, String>> logs;
            synchronized (server.operateLogs) {
                logs = new ArrayList<>(server.operateLogs);
            }
            for (Map<String, String> log : logs) {
                if (!userId.equals(log.get("userId")) || !"2".equals(log.get("type"))) {
                    continue;
                }
                for (Map<String, Object> loan : loans) {
                    if (String.valueOf(((Number) loan.get("id")).intValue()).equals(log.get("productId"))) {
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("picture", server.imageUrl((String) loan.get("color")));
                        item.put("loan_amount", loan.get("highest_money"));
                        item.put("name", loan.get("name"));
                        item.put("gmt_create", log.get("gmt_create"));
                        item.put("status", status.get("status").getAsString());
                        item.put("color", status.get("color").getAsString());
                        history.add(0, item);
                    }
                }
            }
            return StandInServer.ok(history);
        });
    }

    /** The user named by the request's userId, or null. */
    private static Map<String, Object> user(StandInServer server, StandInServer.Request r) {
        int id = r.intParam("userId", -1);
        synchronized (server.users) {
            for (Map<String, Object> user : server.users) {
                if (((Number) user.get("id")).intValue() == id) {
                    return user;
                }
            }
        }
        return null;
    }
}
