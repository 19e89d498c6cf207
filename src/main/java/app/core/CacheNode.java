/*
 * A singly linked cache entry: it holds a fixed key, its precomputed hash and a link to the next
 * entry, plus a value reference that can be swapped.
 */
package app.core;

public class CacheNode extends AbstractCacheEntry {
    /**
     * Starts as LocalCacheMap.UNSET. The field is volatile, so a reference set by one thread is
     * seen by readers without locking.
     */
    public volatile Loadable valueReference = LocalCacheMap.UNSET;
    public final Object key;
    public final int hash;
    public final CacheEntry next;

    public CacheNode(Object key, int hash, CacheEntry next) {
        this.key = key;
        this.hash = hash;
        this.next = next;
    }

    @Override
    public final Loadable getValueReference() {
        return valueReference;
    }

    @Override
    public final int getHash() {
        return hash;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final CacheEntry getNext() {
        return next;
    }
}
