/*
 * A cache node that adds two timestamps to the weak-key entry it extends: the last write time and
 * the last access time. It also links into two doubly linked queues, one ordered by write and one
 * ordered by access. Each accessor only reads or stores its own field, so the callers of the
 * setters must keep the previous and next links of neighbouring nodes consistent.
 */
package app.core;

import java.lang.ref.ReferenceQueue;

public final class CacheNode3 extends WeakKeyEntry {
    /**
     * The volatile timestamp fields let a time stored on one thread be read on another without
     * locking. The four queue link fields are plain, not volatile.
     */
    public volatile long writeTime;
    public CacheEntry nextInWriteQueue;
    public CacheEntry previousInWriteQueue;
    public volatile long accessTime;
    public CacheEntry nextInAccessQueue;
    public CacheEntry previousInAccessQueue;

    @Override
    public final long getAccessTime() {
        return this.accessTime;
    }

    @Override
    public final CacheEntry getNextInAccessQueue() {
        return this.nextInAccessQueue;
    }

    @Override
    public final CacheEntry getNextInWriteQueue() {
        return this.nextInWriteQueue;
    }

    @Override
    public final CacheEntry getPreviousInAccessQueue() {
        return this.previousInAccessQueue;
    }

    @Override
    public final CacheEntry getPreviousInWriteQueue() {
        return this.previousInWriteQueue;
    }

    @Override
    public final long getWriteTime() {
        return this.writeTime;
    }

    @Override
    public final void setAccessTime(long j) {
        this.accessTime = j;
    }

    @Override
    public final void setNextInAccessQueue(CacheEntry cacheEntry) {
        this.nextInAccessQueue = cacheEntry;
    }

    @Override
    public final void setNextInWriteQueue(CacheEntry cacheEntry) {
        this.nextInWriteQueue = cacheEntry;
    }

    @Override
    public final void setPreviousInAccessQueue(CacheEntry cacheEntry) {
        this.previousInAccessQueue = cacheEntry;
    }

    @Override
    public final void setPreviousInWriteQueue(CacheEntry cacheEntry) {
        this.previousInWriteQueue = cacheEntry;
    }

    @Override
    public final void setWriteTime(long j) {
        this.writeTime = j;
    }

    /**
     * Passes all four arguments unchanged to the WeakKeyEntry constructor and adds no state of its
     * own.
     */
    public CacheNode3(int i, CacheEntry cacheEntry, Object obj, ReferenceQueue referenceQueue) {
        super(i, cacheEntry, obj, referenceQueue);
    }
}
