/*
 * Sink for an OkHttp cache entry that, on its first close, counts a successful cache write, closes
 * the wrapped sink and commits the entry's editor.
 */
package app.core;

import okhttp3.Cache;

// 统计缓存写入接收端（CountingCacheSink）
public final class CountingCacheSink extends ForwardingSink {
    public final Cache cache;
    public final CacheWriter entry;

    @Override
    public final void close() {
        try {
            Cache cache = this.cache;
            CacheWriter entry = this.entry;
            // The check and the flag update share the cache lock, so a second close returns early
            // without counting twice or committing again.
            synchronized (cache) {
                if (entry.closed) {
                    return;
                }
                entry.closed = true;
                cache.setWriteSuccessCount$okhttp(cache.getWriteSuccessCount$okhttp() + 1);
            }
            super.close();
            this.entry.editor.commit();
        } catch (Throwable e) {
            // Any Throwable, including a checked one, is rethrown unchanged rather than wrapped.
            throw rethrowUnchecked(e);
        }
    }

    public CountingCacheSink(Cache cache, CacheWriter request, Sink delegate) {
        super(delegate);
        this.cache = cache;
        this.entry = request;
    }

    /**
     * The cast to T is erased at runtime, so this throws t itself while callers need not declare
     * checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
