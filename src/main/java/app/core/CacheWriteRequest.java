package app.core;

/**
 * A cache entry being written; abort() discards it.
 */
public interface CacheWriteRequest {
    void abort();
}
