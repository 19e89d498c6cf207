package app.core;

/**
 * Where a context scope was opened: the stack of the opening thread, its name, and whether the
 * scope has been closed since (WeakScopeCleaner reports the ones collected while still open).
 */
public final class StorageScope extends Throwable {
    public final String threadName = Thread.currentThread().getName();
    public volatile boolean closed;
}
