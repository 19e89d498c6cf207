/*
 * Stand-in for the app's own content server, shell part (push token registration and what the home screen asks for). Routes added to the StandInServer of this folder.
 */
package standin;

final class ContentShell {
    private ContentShell() {
    }

    static void register(StandInServer server) {
    }
}
