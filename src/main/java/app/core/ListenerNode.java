package app.core;

import java.util.concurrent.Executor;

/**
 * A listener of a future: the task, the executor that runs it and the next listener in the stack;
 * SENTINEL marks a stack that has been taken for running.
 */
public final class ListenerNode {
    public static final ListenerNode SENTINEL = new ListenerNode(null, null);
    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
