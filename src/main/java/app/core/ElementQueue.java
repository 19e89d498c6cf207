package app.core;

/**
 * A plain queue of the Rx copy (its poll never throws): ObjectHolder's linked queue serves
 * ExecutorWorker's tasks through it.
 */
public interface ElementQueue {
    boolean offer(Object e);

    Object poll();

    boolean isEmpty();

    void clear();
}
