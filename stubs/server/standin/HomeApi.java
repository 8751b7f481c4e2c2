/*
 * Stand-in server paths of the home tab: banners, conditions, recent, recommended and all loans, ads, operation logs.
 * Data: stubs/server/data/home.json. A "color" there becomes a placeholder image's URL, a "page" a
 * page this server serves. The loan list's paginator gives the number of loans found in "items".
 */
package standin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {

    private HomeApi() {
    }

    static void register(StandInServer server) {
        JsonObject home = server.data("home");
        List<Map<String, Object>> banners = server.list(home.get("banners"));
        List<Map<String, Object>> conditions = server.list(home.get("conditions"));
        List<Map<String, Object>> loans = server.list(home.get("loans"));
        List<Map<String, Object>> recentLoans = server.list(home.get("recentLoans"));
        Map<String, Object> ad = server.list(home.get("ads")).get(0);
        for (Map<String, Object> page : banners) {
            server.page((String) page.get("page"), page.get("title"));
        }
        server.page((String) ad.get("page"), ad.get("title"));

        server.route("/okpay/banner/getAllBannerList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> banner : banners) {
                out.add(show(server, banner));
            }
            return StandInServer.ok(out);
        });
        server.route("/okpay/loan/getLoanConditionList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> condition : conditions) {
                if (r.param("type").equals(number(condition, "type") + "")) {
                    Map<String, Object> item = show(server, condition);
                    item.put("id", number(condition, "id"));
                    out.add(item);
                }
            }
            return StandInServer.ok(out);
        });
        server.route("/okpay/loan/getRecentUserLoanList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> recent : recentLoans) {
                Map<String, Object> item = new LinkedHashMap<>(recent);
                item.put("name", byId(loans, number(recent, "loanId")).get("name"));
                item.put("amount", number(recent, "amount"));
                out.add(item);
            }
            return StandInServer.ok(out);
        });
        server.route("/okpay/loan/getRecommendLoanList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> loan : loans) {
                if (number(loan, "label") != 0) {
                    out.add(loan(server, loan));
                }
            }
            return StandInServer.ok(out);
        });
        server.route("/okpay/loan/getAllLoanList", r -> {
            Map<String, Object> amount = condition(conditions, 1, r.param("loanAmount"));
            Map<String, Object> period = condition(conditions, 2, r.param("loanPeriod"));
            if (amount == null || period == null) {
                return StandInServer.fail("没有这个筛选条件");
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> loan : loans) {
                if (inAmount(loan, amount) && inPeriod(loan, period) && ofType(loan, r.param("loanType"))) {
                    found.add(loan(server, loan));
                }
            }
            int size = Math.max(1, r.intParam("pageSize", 10));
            int page = Math.max(1, r.intParam("pageIndex", 1));
            int from = Math.min(found.size(), (page - 1) * size);
            Map<String, Object> reply = StandInServer.ok(found.subList(from, Math.min(found.size(), from + size)));
            Map<String, Object> paginator = new LinkedHashMap<>();
            paginator.put("page", page);
            paginator.put("limit", size);
            paginator.put("items", found.size());
            reply.put("paginator", paginator);
            return reply;
        });
        server.route("/okpay/homepageAds/getAllHomepageAdsList", r -> StandInServer.ok(show(server, ad)));
        server.route("/okpay/user/addUserOperateLog", r -> {
            int type = r.intParam("type", 0);
            if (r.param("deviceNumber").isEmpty() || r.param("productId").isEmpty() || type < 1 || type > 4) {
                return StandInServer.fail("日志参数不全");
            }
            Map<String, String> log = new LinkedHashMap<>();
            log.put("userId", r.param("userId"));
            log.put("deviceNumber", r.param("deviceNumber"));
            log.put("productId", r.param("productId"));
            log.put("type", type + "");
            log.put("gmt_create", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            server.operateLogs.add(log);
            return StandInServer.ok(null);
        });
    }

    static int number(Map<String, Object> item, String key) {
        return ((Number) item.get(key)).intValue();
    }

    static Map<String, Object> byId(List<Map<String, Object>> items, int id) {
        for (Map<String, Object> item : items) {
            if (number(item, "id") == id) {
                return item;
            }
        }
        return null;
    }

    /** An item as the app gets it: its colour as a picture (a url for a loan type's icon), its page as a url. */
    private static Map<String, Object> show(StandInServer server, Map<String, Object> item) {
        Map<String, Object> out = new LinkedHashMap<>(item);
        out.remove("color");
        out.remove("page");
        if (item.containsKey("color")) {
            out.put(item.containsKey("type") ? "url" : "picture", server.imageUrl((String) item.get("color")));
        }
        if (item.containsKey("page")) {
            out.put("url", server.baseUrl() + item.get("page"));
        }
        return out;
    }

    /** A loan's list row: the fields of the app's Loan. */
    static Map<String, Object> loan(StandInServer server, Map<String, Object> loan) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : new String[]{"id", "success_ratio", "label", "apply_number", "stage_type", "highest_money"}) {
            out.put(key, number(loan, key));
        }
        for (String key : new String[]{"name", "description", "tags", "rate"}) {
            out.put(key, loan.get(key));
        }
        out.put("picture", server.imageUrl((String) loan.get("color")));
        return out;
    }

    /** The condition of this type with this value; an empty value means no filter (an empty map). */
    private static Map<String, Object> condition(List<Map<String, Object>> conditions, int type, String value) {
        if (value.isEmpty()) {
            return new LinkedHashMap<>();
        }
        for (Map<String, Object> condition : conditions) {
            if (number(condition, "type") == type && value.equals(condition.get("value"))) {
                return condition;
            }
        }
        return null;
    }

    /** A loan fits an amount range when some amount it lends lies in the range. */
    private static boolean inAmount(Map<String, Object> loan, Map<String, Object> amount) {
        return amount.isEmpty() || number(loan, "lowest_money") <= number(amount, "max")
                && number(loan, "highest_money") >= number(amount, "min");
    }

    /** A loan fits a period range (in months) when one of its terms does; days count as 1/30 month. */
    private static boolean inPeriod(Map<String, Object> loan, Map<String, Object> period) {
        if (period.isEmpty()) {
            return true;
        }
        for (String term : ((String) loan.get("period")).split("、")) {
            double months = Integer.parseInt(term) / (number(loan, "stage_type") == 1 ? 1.0 : 30.0);
            if (months >= number(period, "min") && months <= number(period, "max")) {
                return true;
            }
        }
        return false;
    }

    private static boolean ofType(Map<String, Object> loan, String type) {
        if (type.isEmpty()) {
            return true;
        }
        for (Object id : (List<?>) loan.get("types")) {
            if ((((Number) id).intValue() + "").equals(type)) {
                return true;
            }
        }
        return false;
    }
}
