/*
 * Stand-in for the parking-assist cloud (ads, content-mgmt, vbps payment, crm subscription) and the digital key service (dkey): a plain stand-in that commands no car; payments stay unpaid. Routes added to the StandInServer of this folder.
 */
package standin;

final class AdsCloud {
    private AdsCloud() {
    }

    static void register(StandInServer server) {
    }
}
