package app.core;

/**
 * Node that stores a thread with a link to the next node; SENTINEL holds no thread.
 */
public final class ThreadOwnerHolder {
    public static final ThreadOwnerHolder SENTINEL = new ThreadOwnerHolder(0);
    public volatile Thread owner;
    public volatile ThreadOwnerHolder next;

    public ThreadOwnerHolder() {
        // Registers the current thread through the shared atomic helper
        this.owner = Thread.currentThread();
    }

    // Builds the sentinel without registering any thread
    public ThreadOwnerHolder(int unused) {
    }
}
