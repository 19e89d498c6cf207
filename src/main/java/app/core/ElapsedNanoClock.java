package app.core;

import okhttp3.internal.connection.RealConnectionPool;

/**
 * Task that runs the source pool's cleanup at the monotonic System.nanoTime reading.
 */
public final class ElapsedNanoClock extends NamedRunnable {
    public final RealConnectionPool source;

    public ElapsedNanoClock(RealConnectionPool source, String name) {
        super(name, true);
        this.source = source;
    }

    @Override
    public final long now() {
        // nanoTime is only meaningful as a difference, never as wall-clock time.
        return this.source.cleanup(System.nanoTime());
    }
}
