/*
 * A callback that receives a ListIterator to work on.
 */
package app.core;

import java.util.ListIterator;

public interface ListIteratorConsumer {
    void consume(ListIterator listIterator);
}
