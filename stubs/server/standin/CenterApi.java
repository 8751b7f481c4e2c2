/*
 * Stand-in server paths of the account tab: nickname, portrait, password, notices, activities, loan history.
 */
package standin;

final class CenterApi {

    private CenterApi() {
    }

    static void register(StandInServer server) {
    }
}
