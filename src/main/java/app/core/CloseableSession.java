/*
 * Pairs a buffer pool with a session sink and hands teardown to the closer through release(true,
 * true, null) on close. active is set true in the constructor and, being final, never changes.
 */
package app.core;

import java.io.Closeable;

public final class CloseableSession implements Closeable {
    public final BufferPool first;
    public final SessionSink second;

    public final SessionCloser closer;

    public final boolean active;

    public CloseableSession(BufferPool source, SessionSink sink, SessionCloser closer) {
        this.closer = closer;
        this.active = true;
        this.first = source;
        this.second = sink;
    }

    @Override
    public final void close() {
        this.closer.release(true, true, null);
    }
}
