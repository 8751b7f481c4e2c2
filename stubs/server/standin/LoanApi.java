/*
 * Stand-in server paths of the loan tab: a loan's detail by id (from the loans of home.json, whose
 * "page" is its apply page) and the credit cards in groups (loan.json, each card's "page" its
 * page). The loan list's period filter and paginator are on HomeApi.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoanApi {

    private LoanApi() {
    }

    static void register(StandInServer server) {
        List<Map<String, Object>> loans = server.list(server.data("home").get("loans"));
        List<Map<String, Object>> groups = server.list(server.data("loan").get("creditCards"));
        for (Map<String, Object> loan : loans) {
            server.page((String) loan.get("page"), loan.get("name"));
        }
        for (Map<String, Object> group : groups) {
            for (Map<String, Object> card : cards(group)) {
                server.page((String) card.get("page"), card.get("name"));
            }
        }

        server.route("/okpay/loan/getLoanDetailsById", r -> {
            Map<String, Object> loan = HomeApi.byId(loans, r.intParam("id", -1));
            if (loan == null) {
                return StandInServer.fail("没有这个贷款");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (String key : new String[]{"id", "success_ratio", "apply_number", "lowest_money", "highest_money", "stage_type", "time"}) {
                out.put(key, HomeApi.number(loan, key));
            }
            for (String key : new String[]{"name", "tags", "period", "rate", "apply_condition", "apply_document"}) {
                out.put(key, loan.get(key));
            }
            out.put("picture", server.imageUrl((String) loan.get("color")));
            out.put("url", server.baseUrl() + loan.get("page"));
            return StandInServer.ok(out);
        });
        server.route("/okpay/creditcard/getAllCreditCardList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> group : groups) {
                List<Map<String, Object>> details = new ArrayList<>();
                for (Map<String, Object> card : cards(group)) {
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("id", HomeApi.number(card, "id"));
                    detail.put("name", card.get("name"));
                    detail.put("url", server.baseUrl() + card.get("page"));
                    details.add(detail);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", group.get("name"));
                item.put("details", details);
                out.add(item);
            }
            return StandInServer.ok(out);
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cards(Map<String, Object> group) {
        return (List<Map<String, Object>>) group.get("cards");
    }
}
