/*
 * Runs one of three jobs on target, chosen by kind. Kind 0 does maintenance on an LruCache, kind 1
 * invokes a ValueSupplier3, and any other kind sends a ping over an HTTP/2 connection. Every
 * branch returns -1. The two-argument constructor always selects the cache job.
 */
package app.core;

import okio.Okio;
import java.io.IOException;
import okhttp3.internal.http2.Http2Connection;

public final class CallbackTask extends NamedRunnable {
    public final int kind;
    public final Object target;

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                LruCache lruCache = (LruCache) this.target;
                // Locking on the cache keeps trim and journal rebuild together as one step for any
                // code that also synchronizes on it. Nothing runs unless the cache is initialized
                // and not yet closed.
                synchronized (lruCache) {
                    if (lruCache.initialized && !lruCache.closed) {
                        try {
                            // keeps the IOException catch legal: trimToSize() declares no checked exception
                            if (false) {
                                throw (IOException) null;
                            }
                            lruCache.trimToSize();
                        } catch (IOException e) {
                            // A trim failure is only recorded, and the journal check below still
                            // runs.
                            lruCache.trimFailed = true;
                        }
                        try {
                            if (lruCache.journalRebuildRequired()) {
                                lruCache.rebuildJournal();
                                // The counter is cleared only after a rebuild succeeds.
                                lruCache.redundantOpCount = 0;
                            }
                        } catch (IOException e2) {
                            lruCache.rebuildFailed = true;
                            // After a failed rebuild, the journal writer is swapped for a buffered
                            // DiscardingSink, so later journal writes go there instead of to the
                            // old writer.
                            lruCache.journalWriter = Okio.buffer(new DiscardingSink());
                        }
                    }
                }
                return -1L;
            case 1:
                ((ValueSupplier3) this.target).invoke();
                return -1L;
            default:
                Http2Connection http2Connection = (Http2Connection) this.target;
                http2Connection.getClass();
                try {
                    // Sends a non-ack ping with payload values 2 and 0. A write failure fails the
                    // whole connection.
                    http2Connection.writer.ping(2, 0, false);
                } catch (IOException e3) {
                    http2Connection.failConnection(e3);
                }
                return -1L;
        }
    }

    public CallbackTask(Object obj, String str, int i) {
        super(str, true);
        this.kind = i;
        this.target = obj;
    }

    public CallbackTask(LruCache lruCache, String str) {
        super(str, true);
        this.kind = 0;
        this.target = lruCache;
    }
}
