package app.core;

import java.io.File;

/**
 * File store addressed by cache keys.
 */
public interface DiskCache {
    void clear();

    /**
     * Fills the entry for the key using the load task.
     */
    void store(CacheKey cacheKey, LoadTask loadTask);

    File fileFor(CacheKey cacheKey);
}
