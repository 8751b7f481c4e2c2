/*
 * Stand-in server paths of the accounts: /user/login, newLogin, sendSMS, register, findPassword,
 * and the user protocol page.
 * Users are StandInServer.users, seeded from data/users.json (a pictureColor becomes the picture's
 * URL). No SMS gateway exists: a code is written to the server's log and kept per phone and type.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountApi {

    /** The last code sent, by mobile + "#" + type (type "" when the app sends none). */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    /** The code the "SMS" of this phone and type carried, as the server's log shows it. */
    public static String sentCode(String mobile, String type) {
        return CODES.get(mobile + "#" + type);
    }

    static void register(StandInServer server) {
        for (Map<String, Object> user : server.list(server.data("users").get("users"))) {
            user.put("id", ((Number) user.get("id")).intValue());
            String color = (String) user.remove("pictureColor");
            user.put("picture", color.isEmpty() ? "" : server.imageUrl(color));
            server.users.add(user);
        }
        server.route("/h5/jiedaihuaUserProtocol.html", r -> ("<html><head><meta charset=\"utf-8\"><title>用户协议</title></head>"
                + "<body><h3>用户协议</h3><p>注册即表示同意本协议。</p></body></html>").getBytes(StandardCharsets.UTF_8));
        server.route("/okpay/user/sendSMS", r -> {
            Map<String, Object> user = user(server, r.param("mobile"));
            if ("1".equals(r.param("type")) && user != null) {
                return StandInServer.fail("该手机号已注册");
            }
            if (!"1".equals(r.param("type")) && user == null) {
                return StandInServer.fail("该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            CODES.put(r.param("mobile") + "#" + r.param("type"), code);
            System.out.println("[stand-in] SMS to " + r.param("mobile") + ": 验证码 " + code);
            return StandInServer.ok(null);
        });
        server.route("/okpay/user/login", r -> {
            Map<String, Object> user = user(server, r.param("mobile"));
            if (user == null) {
                return StandInServer.fail("该手机号未注册");
            }
            if (!user.get("password").equals(r.param("password"))) {
                return StandInServer.fail("密码错误");
            }
            return StandInServer.ok(info(user));
        });
        server.route("/okpay/user/newLogin", r -> {
            Map<String, Object> user = user(server, r.param("mobile"));
            if (user == null) {
                return StandInServer.fail("该手机号未注册");
            }
            if (!useCode(r.param("mobile"), "2", r.param("smsCode"))) {
                return StandInServer.fail("验证码错误");
            }
            return StandInServer.ok(info(user));
        });
        server.route("/okpay/user/register", r -> {
            synchronized (server.users) {
                if (user(server, r.param("mobile")) != null) {
                    return StandInServer.fail("该手机号已注册");
                }
                if (r.param("password").isEmpty()) {
                    return StandInServer.fail("请输入密码");
                }
                if (!useCode(r.param("mobile"), "1", r.param("smsCode"))) {
                    return StandInServer.fail("验证码错误");
                }
                int id = 0;
                for (Map<String, Object> u : server.users) {
                    id = Math.max(id, (Integer) u.get("id"));
                }
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("id", id + 1);
                user.put("mobile", r.param("mobile"));
                user.put("password", r.param("password"));
                user.put("picture", "");
                user.put("nike", "");
                server.users.add(user);
                return StandInServer.ok(null);
            }
        });
        server.route("/okpay/user/findPassword", r -> {
            Map<String, Object> user = user(server, r.param("mobile"));
            if (user == null) {
                return StandInServer.fail("该手机号未注册");
            }
            if (r.param("password").isEmpty()) {
                return StandInServer.fail("请输入密码");
            }
            if (!useCode(r.param("mobile"), "", r.param("smsCode"))) {
                return StandInServer.fail("验证码错误");
            }
            user.put("password", r.param("password"));
            return StandInServer.ok(null);
        });
    }

    private static Map<String, Object> user(StandInServer server, String mobile) {
        synchronized (server.users) {
            for (Map<String, Object> user : server.users) {
                if (mobile.equals(user.get("mobile"))) {
                    return user;
                }
            }
        }
        return null;
    }

    /** True when the code matches the one sent; a used code is gone. */
    private static boolean useCode(String mobile, String type, String code) {
        return !code.isEmpty() && CODES.remove(mobile + "#" + type, code);
    }

    /** The user as the app reads it (UserInfo): everything but the password. */
    static Map<String, Object> info(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>(user);
        info.remove("password");
        return info;
    }
}
