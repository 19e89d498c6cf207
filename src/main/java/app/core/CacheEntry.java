/*
 * Declares a cache entry that sits in three linked structures at once: a chain reached through
 * getNext, and doubly linked access and write queues. It carries its key, hash and value
 * reference, and an access time and write time that can be updated.
 */
package app.core;

public interface CacheEntry {
    CacheEntry getNext();

    CacheEntry getNextInAccessQueue();

    CacheEntry getNextInWriteQueue();

    Object getKey();

    CacheEntry getPreviousInAccessQueue();

    CacheEntry getPreviousInWriteQueue();

    Loadable getValueReference();

    int getHash();

    long getWriteTime();

    long getAccessTime();

    void setNextInWriteQueue(CacheEntry next);

    void setPreviousInWriteQueue(CacheEntry previous);

    void setNextInAccessQueue(CacheEntry next);

    void setPreviousInAccessQueue(CacheEntry previous);

    void setAccessTime(long time);

    void setWriteTime(long time);
}
