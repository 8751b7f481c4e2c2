/*
 * Stand-in server paths of the home tab: banners, conditions, recent, recommended and all loans, ads, operation logs.
 */
package standin;

final class HomeApi {

    private HomeApi() {
    }

    static void register(StandInServer server) {
    }
}
