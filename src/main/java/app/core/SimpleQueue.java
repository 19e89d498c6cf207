/*
 * A minimal queue contract: offer adds an item, poll takes one, isEmpty checks for items and clear
 * empties the queue.
 */
package app.core;

public interface SimpleQueue {
    boolean offer(Object value);

    boolean isEmpty();

    Object poll();

    void clear();
}
