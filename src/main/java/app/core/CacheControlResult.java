package app.core;

import com.elvatra.qiankun.network.frame.interceptor.Cache;

/**
 * The cache policy that CacheInterceptor's cacheControl gives for one request: the mode, the
 * suffix of the cache file's path, and its time to live (null: a stored copy never expires).
 */
public final class CacheControlResult {
    public final Cache cache;
    public final String path;
    public final String ttl;

    public CacheControlResult(Cache cache, String path, String ttl) {
        this.cache = cache;
        this.path = path;
        this.ttl = ttl;
    }
}
