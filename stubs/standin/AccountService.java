/*
 * Stand-in for the unified sign-in and account service (viam, vcam privacy, oauth2, qrlogin): a plain stand-in. Routes added to the StandInServer of this folder.
 */
package standin;

final class AccountService {
    private AccountService() {
    }

    static void register(StandInServer server) {
    }
}
