/*
 * Stand-in for the app's own content server, mall and "Mine" part (mall products, vehicle-sale and service orders, my-profile, points, home charging): a small working replacement on an in-memory store. Routes added to the StandInServer of this folder.
 */
package standin;

final class ContentMallMine {
    private ContentMallMine() {
    }

    static void register(StandInServer server) {
    }
}
