package app.core;

/**
 * Base of the bounded queue classes: keeps the capacity it was built with.
 */
public abstract class QueueBase {
    public final int capacity;

    public QueueBase(int capacity) {
        this.capacity = capacity;
    }
}
