/*
 * Stand-in server paths of the social-security service under /shebao/.
 */
package standin;

final class SheBaoApi {

    private SheBaoApi() {
    }

    static void register(StandInServer server) {
    }
}
