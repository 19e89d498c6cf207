/*
 * Forwards closing, reading and timeout queries to a wrapped source, so subclasses override only
 * the calls they change. readInto and close stay overridable, while timeout and toString are
 * final.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;

import java.io.IOException;

public abstract class DelegatingSource implements CacheSource {
    public final CacheSource delegate;

    public DelegatingSource(CacheSource delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public long readInto(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return delegate.readInto(sink, byteCount);
    }

    @Override
    public final IoTimeout timeout() {
        return delegate.timeout();
    }

    @Override
    public final String toString() {
        // Prints as the subclass's simple name wrapped around the delegate's own string.
        return getClass().getSimpleName() + "(" + delegate + ")";
    }
}
