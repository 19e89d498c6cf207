/*
 * Callable that, while holding the cache's lock, trims a disk cache to its size limit and rebuilds
 * it when the cache asks for that.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class FlushTask implements Callable {

    public final DiskCache cache;

    public FlushTask(DiskCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object call() throws IOException {
        synchronized (this.cache) {
            DiskCache cache = this.cache;
            // Does nothing when the cache has no writer.
            if (cache.writer != null) {
                cache.trimToSize();
                if (this.cache.needsRebuild()) {
                    this.cache.rebuild();
                    // The operation count is reset only after a rebuild.
                    this.cache.opCount = 0;
                }
            }
        }
        return null;
    }
}
