/*
 * Stand-in server paths of the loan tab: loan detail, credit cards, the loan list's period filter.
 */
package standin;

final class LoanApi {

    private LoanApi() {
    }

    static void register(StandInServer server) {
    }
}
