/*
 * Pairs a URL string with a done flag that starts false.
 */
package app.core;

public final class TaskMarker2 {
    public final String url;
    public boolean done;

    public TaskMarker2(String url) {
        this.url = url;
        this.done = false;
    }
}
