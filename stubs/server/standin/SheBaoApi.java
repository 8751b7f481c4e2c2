/*
 * Stand-in server paths of the social-security service under /shebao/: cities by province, each
 * city's account form (data "forms"; a form with a "vcode" input means the city asks a captcha),
 * captcha images with a session token, the user's accounts (added from a form's values that match
 * one of the data's "people" of that city, listed, removed; "accounts" seeds some), the refresh
 * info, the brief and the monthly details of an account. Signed paths check appid and secret
 * (md5 of "uid,YOUR_APP_ID,YOUR_APP_SECRET"). A captcha's code is drawn into its image as blocks,
 * written to the log, and lastCaptcha tells it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SheBaoApi {

    /** An account's data is due for a refresh after this many days. */
    private static final long STALE_MS = 30L * 24 * 3600 * 1000;
    private static final Map<String, String> lastCaptchas = new ConcurrentHashMap<>();
    /** The digits 0 to 9 as five rows of three cells, a bit a cell. */
    private static final int[][] DIGITS = {{7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7},
            {5, 5, 7, 1, 1}, {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    private final StandInServer server;
    private final JsonObject data;
    /** session_token to {cityCode, code}; a token is used once. */
    private final Map<String, String[]> captchas = new ConcurrentHashMap<>();
    /** Each with id, uid, city, passport, updated (ms). */
    private final List<Map<String, Object>> accounts = new ArrayList<>();
    /** uid to the id of the account the user looked at last. */
    private final Map<String, Integer> current = new ConcurrentHashMap<>();
    private int nextId = 1;

    private SheBaoApi(StandInServer server) {
        this.server = server;
        this.data = server.data("shebao");
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject seed = e.getAsJsonObject();
            addAccount(seed.get("uid").getAsString(), person(seed.get("passport").getAsString()),
                    System.currentTimeMillis() - seed.get("daysAgo").getAsLong() * 24 * 3600 * 1000);
        }
    }

    /** The code of the captcha the city asked last, as the log shows it. */
    public static String lastCaptcha(String cityCode) {
        return lastCaptchas.get(cityCode);
    }

    static void register(StandInServer server) {
        SheBaoApi api = new SheBaoApi(server);
        server.route("/shebao/getCityList", r -> reply("dataRows", api.data.get("provinces")));
        server.route("/shebao/getInputJsonByCityCode", api::inputJson);
        server.route("/shebao/getImageCodeByCityCode", api::imageCode);
        server.route("/shebao/captcha.png", api::captchaImage);
        server.route("/shebao/getRefreshInfo", api::refreshInfo);
        server.route("/shebao/getSheBaoBrief", api::brief);
        server.route("/shebao/getAllAccountInfo", api::accountList);
        server.route("/shebao/removeSheBaoAccount", api::remove);
        server.route("/shebao/getSheBaoDetails", api::details);
        for (Map.Entry<String, JsonElement> form : api.data.getAsJsonObject("forms").entrySet()) {
            JsonElement help = form.getValue().getAsJsonObject().get("help");
            if (help != null) {
                byte[] page = ("<html><body><p>" + help.getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                server.route("/shebao/help/" + form.getKey(), r -> page);
            }
        }
    }

    private static Map<String, Object> reply(String key, Object value) {
        Map<String, Object> reply = StandInServer.ok(null);
        reply.remove("data");
        reply.put(key, value);
        return reply;
    }

    private Object inputJson(StandInServer.Request r) {
        JsonObject form = form(r.param("cityCode"));
        if (form == null) {
            return StandInServer.fail("该城市暂未开通社保查询");
        }
        JsonObject group = new JsonObject();
        group.addProperty("group", "login");
        group.add("inputs", form.get("inputs"));
        JsonObject inputJson = new JsonObject();
        JsonArray forms = new JsonArray();
        forms.add(group);
        inputJson.add("forms", forms);
        Map<String, Object> reply = reply("inputJson", inputJson);
        boolean help = form.has("help");
        reply.put("isHelp", help ? 1 : 0);
        reply.put("helpUrl", help ? server.baseUrl() + "/shebao/help/" + r.param("cityCode") : "");
        return reply;
    }

    private Object imageCode(StandInServer.Request r) {
        String city = r.param("cityCode");
        JsonObject form = form(city);
        if (form == null) {
            return StandInServer.fail("该城市暂未开通社保查询");
        }
        if (!form.get("inputs").toString().contains("\"vcode\"")) {
            return reply("imageCode", "");
        }
        String token = UUID.randomUUID().toString();
        String code = String.valueOf(1000 + new Random().nextInt(9000));
        captchas.put(token, new String[]{city, code});
        lastCaptchas.put(city, code);
        System.out.println("[stand-in] captcha for " + city + ": " + code);
        Map<String, Object> reply = reply("imageCode", server.baseUrl() + "/shebao/captcha.png?token=" + token);
        reply.put("session_token", token);
        return reply;
    }

    /** The token's code in dark blocks of four pixels on yellow; an unknown token gets no image. */
    private Object captchaImage(StandInServer.Request r) throws IOException {
        String[] captcha = captchas.get(r.param("token"));
        if (captcha == null) {
            return null;
        }
        String code = captcha[1];
        int cell = 4;
        BufferedImage image = new BufferedImage((code.length() * 4 + 1) * cell, 7 * cell, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFFC107));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x212121));
        for (int i = 0; i < code.length(); i++) {
            int[] rows = DIGITS[code.charAt(i) - '0'];
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if ((rows[row] >> (2 - col) & 1) != 0) {
                        g.fillRect((i * 4 + 1 + col) * cell, (row + 1) * cell, cell, cell);
                    }
                }
            }
        }
        g.dispose();
        return StandInServer.png(image);
    }

    private Object refreshInfo(StandInServer.Request r) {
        String uid = signed(r);
        if (uid == null) {
            return StandInServer.fail("签名错误");
        }
        Map<String, Object> account = currentAccount(uid, null);
        Map<String, Object> reply = reply("city_code", account == null ? "" : account.get("city"));
        reply.put("isRefresh", account != null && System.currentTimeMillis() - (Long) account.get("updated") > STALE_MS);
        return reply;
    }

    /** Adds an account (args), switches to one (accountId alone) or shows the current one. */
    private Object brief(StandInServer.Request r) {
        String uid = signed(r);
        if (uid == null) {
            return StandInServer.fail("签名错误");
        }
        String city = r.param("city_code");
        Map<String, Object> account;
        if (!r.param("args").isEmpty()) {
            JsonObject form = form(city);
            if (form == null) {
                return StandInServer.fail("该城市暂未开通社保查询");
            }
            JsonObject args = server.gson.fromJson(r.param("args"), JsonObject.class);
            for (JsonElement input : form.getAsJsonArray("inputs")) {
                String name = input.getAsJsonObject().get("name").getAsString();
                if (!args.has(name) || args.get(name).getAsString().trim().isEmpty()) {
                    return StandInServer.fail(input.getAsJsonObject().get("desc").getAsString() + "不能为空");
                }
            }
            String wrongCode = checkCaptcha(form, city, r);
            if (wrongCode != null) {
                return StandInServer.fail(wrongCode);
            }
            JsonObject person = person(r.param("passport"));
            if (person == null || !person.get("city").getAsString().equals(city) || !matches(person, args)) {
                return StandInServer.fail("账号或密码错误");
            }
            account = null;
            for (Map<String, Object> a : accounts(uid)) {
                if (a.get("passport").equals(r.param("passport"))) {
                    account = a;
                    a.put("updated", System.currentTimeMillis());
                }
            }
            if (account == null) {
                account = addAccount(uid, person, System.currentTimeMillis());
            }
        } else {
            account = currentAccount(uid, r.param("accountId"));
            if (account == null || (!city.isEmpty() && !account.get("city").equals(city))) {
                return StandInServer.fail("未找到社保账户");
            }
            if (Boolean.parseBoolean(r.param("isRefresh"))) {
                String wrongCode = checkCaptcha(form(city), city, r);
                if (wrongCode != null) {
                    return StandInServer.fail(wrongCode);
                }
                account.put("updated", System.currentTimeMillis());
            }
        }
        current.put(uid, (Integer) account.get("id"));
        Map<String, Object> reply = reply("accountId", String.valueOf(account.get("id")));
        reply.put("updateTime", time(account));
        reply.put("brief", person((String) account.get("passport")).get("brief"));
        return reply;
    }

    private Object accountList(StandInServer.Request r) {
        String uid = signed(r);
        if (uid == null) {
            return StandInServer.fail("签名错误");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> account : accounts(uid)) {
            JsonObject person = person((String) account.get("passport"));
            JsonObject brief = person.getAsJsonObject("brief");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", account.get("id"));
            row.put("name", brief.get("name").getAsString());
            row.put("shebaoStatus", person.get("shebaoStatus").getAsString());
            row.put("cityName", brief.get("cityName").getAsString());
            row.put("shebaoId", person.get("shebaoId").getAsString());
            row.put("updateTime", time(account));
            row.put("cityCode", account.get("city"));
            rows.add(row);
        }
        return reply("dataRows", rows);
    }

    private Object remove(StandInServer.Request r) {
        String uid = signed(r);
        if (uid == null) {
            return StandInServer.fail("签名错误");
        }
        Map<String, Object> account = account(uid, r.param("accountId"));
        if (account == null) {
            return StandInServer.fail("未找到社保账户");
        }
        synchronized (accounts) {
            accounts.remove(account);
        }
        if (account.get("id").equals(current.get(uid))) {
            current.remove(uid);
        }
        return reply("msg", "删除成功");
    }

    private Object details(StandInServer.Request r) {
        String uid = signed(r);
        if (uid == null) {
            return StandInServer.fail("签名错误");
        }
        Map<String, Object> account = account(uid, r.param("accountId"));
        if (account == null) {
            return StandInServer.fail("未找到社保账户");
        }
        JsonElement details = person((String) account.get("passport")).getAsJsonObject("details").get(r.param("type"));
        return reply("details", details == null ? new ArrayList<>() : details);
    }

    /** The uid when appid and secret are right, else null. */
    private static String signed(StandInServer.Request r) {
        String uid = r.param("uid");
        return "YOUR_APP_ID".equals(r.param("appid")) && md5(uid + ",YOUR_APP_ID,YOUR_APP_SECRET").equals(r.param("secret"))
                ? uid : null;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null when the city asks no captcha or the code is right for the token, else the message. */
    private String checkCaptcha(JsonObject form, String city, StandInServer.Request r) {
        if (form == null || !form.get("inputs").toString().contains("\"vcode\"")) {
            return null;
        }
        String[] captcha = captchas.remove(r.param("session_token"));
        if (captcha == null || !captcha[0].equals(city)) {
            return "验证码已失效，请重新获取";
        }
        return captcha[1].equals(r.param("imagecode").trim()) ? null : "验证码错误";
    }

    private static boolean matches(JsonObject person, JsonObject args) {
        for (Map.Entry<String, JsonElement> field : person.getAsJsonObject("login").entrySet()) {
            if (!args.has(field.getKey()) || !args.get(field.getKey()).getAsString().equals(field.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }

    private JsonObject form(String city) {
        JsonElement form = data.getAsJsonObject("forms").get(city);
        return form == null ? null : form.getAsJsonObject();
    }

    private JsonObject person(String passport) {
        for (JsonElement e : data.getAsJsonArray("people")) {
            if (e.getAsJsonObject().get("passport").getAsString().equals(passport)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<String, Object> addAccount(String uid, JsonObject person, long updated) {
        Map<String, Object> account = new LinkedHashMap<>();
        synchronized (accounts) {
            account.put("id", nextId++);
            account.put("uid", uid);
            account.put("city", person.get("city").getAsString());
            account.put("passport", person.get("passport").getAsString());
            account.put("updated", updated);
            accounts.add(account);
        }
        return account;
    }

    private List<Map<String, Object>> accounts(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (accounts) {
            for (Map<String, Object> account : accounts) {
                if (account.get("uid").equals(uid)) {
                    out.add(account);
                }
            }
        }
        return out;
    }

    private Map<String, Object> account(String uid, String accountId) {
        for (Map<String, Object> account : accounts(uid)) {
            if (String.valueOf(account.get("id")).equals(accountId)) {
                return account;
            }
        }
        return null;
    }

    /** The given account of the user, else the one looked at last, else the user's newest one. */
    private Map<String, Object> currentAccount(String uid, String accountId) {
        Map<String, Object> account = account(uid, accountId);
        if (account == null && current.containsKey(uid)) {
            account = account(uid, String.valueOf(current.get(uid)));
        }
        List<Map<String, Object>> all = accounts(uid);
        return account != null || all.isEmpty() ? account : all.get(all.size() - 1);
    }

    private static String time(Map<String, Object> account) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) account.get("updated")));
    }
}
