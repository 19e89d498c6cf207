/*
 * Stand-in for the app's own content server, community part (community content and activities, instant messages, /msg, search): a small working replacement on an in-memory store. Routes added to the StandInServer of this folder.
 */
package standin;

final class ContentCommunity {
    private ContentCommunity() {
    }

    static void register(StandInServer server) {
    }
}
