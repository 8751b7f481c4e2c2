/*
 * Stand-in server paths of the accounts: /user/login, newLogin, sendSMS, register, findPassword.
 */
package standin;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StandInServer server) {
    }
}
