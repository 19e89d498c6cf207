/*
 * Write handle for one cache entry: the constructor opens the editor's sink at index 1 and wraps
 * it in a CountingCacheSink, and abort ends the write at most once and counts that abort on the
 * cache.
 */
package app.core;

import java.io.IOException;

import okhttp3.Cache;

public final class CacheWriter implements CacheWriteRequest {
    public final Cache cache;
    public boolean closed;
    public final CacheEditor editor;
    public final Sink sink;
    public final CountingCacheSink source;

    public CacheWriter(Cache cache, CacheEditor editor) {
        this.cache = cache;
        this.editor = editor;
        Sink cacheSink = editor.newSink(1);
        this.sink = cacheSink;
        this.source = new CountingCacheSink(cache, this, cacheSink);
    }

    @Override
    public final void abort() {
        Cache cache = this.cache;
        synchronized (cache) {
            if (this.closed) {
                return;
            }
            // Set while holding the cache's lock, so a second abort returns early and the abort
            // count rises by one only.
            this.closed = true;
            cache.setWriteAbortCount$okhttp(cache.getWriteAbortCount$okhttp() + 1);
        }
        CharsetUtil.closeQuietly(this.sink);
        try {
            this.editor.abort();
        } catch (IOException ignored) {
        }
    }
}
