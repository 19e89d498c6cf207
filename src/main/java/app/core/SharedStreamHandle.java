/*
 * Counted handle on a pooled cache entry. Closing it closes the delegate and, once per handle,
 * decrements the entry's count under the pool's lock, evicting an entry marked removed when the
 * count reaches zero.
 */
package app.core;

import java.io.IOException;
import okio.ForwardingSource;

public final class SharedStreamHandle extends ForwardingSource {

    public final LruCache pool;
    public final CacheNode2 entry;
    public boolean closed;

    public SharedStreamHandle(WrappedSource2 delegate, LruCache pool, CacheNode2 entry) {
        super(delegate);
        this.pool = pool;
        this.entry = entry;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // super.close runs on every call; this guard only stops a second decrement.
        if (!closed) {
            closed = true;
            synchronized (pool) {
                entry.refCount--;
                if (entry.refCount == 0 && entry.removed) {
                    pool.remove(entry);
                }
            }
        }
    }
}
