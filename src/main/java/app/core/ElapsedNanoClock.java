package app.core;

/**
 * Clock that maps the monotonic System.nanoTime reading through the source mapper.
 */
public final class ElapsedNanoClock extends NamedRunnable {
    public final MonotonicTimeMapper source;

    public ElapsedNanoClock(MonotonicTimeMapper source, String name) {
        super(name, true);
        this.source = source;
    }

    @Override
    public final long now() {
        // nanoTime is only meaningful as a difference, never as wall-clock time.
        return this.source.runAt(System.nanoTime());
    }
}
