/*
 * Process-wide shared storage: a concurrent map, and a fixed array of four MethodCacheKeeper slots
 * that start out null.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedCaches {
    public static final ConcurrentHashMap cacheMap = new ConcurrentHashMap();
    public static final MethodCacheKeeper[] cacheSlots = new MethodCacheKeeper[4];
}
