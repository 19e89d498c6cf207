/*
 * Callback with one hook for each Lifecycle2 item added and one for each item removed.
 */
package app.core;

public interface ResultListener3 {
    void onItemAdded(Lifecycle2 item);

    void onItemRemoved(Lifecycle2 item);
}
