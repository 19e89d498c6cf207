package app.core;

/**
 * Hands a piece of work to the shared background executor, so the caller does not wait for it
 * (for example for a lock that a running request holds).
 */
public final class EventPoster {
    private EventPoster() {
    }

    public static void post(Runnable task) {
        TaskExecutor.instance.submit(task);
    }
}
