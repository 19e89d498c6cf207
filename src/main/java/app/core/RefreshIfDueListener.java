package app.core;

/**
 * Told by an order countdown of the time left, to refresh the list item at that position once it is due.
 */
public interface RefreshIfDueListener {
    void refreshIfDue(int position, long targetTimestamp);
}
