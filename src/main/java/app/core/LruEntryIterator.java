/*
 * Walks the disk cache's entries, yields only those that can currently produce a snapshot, and
 * lets the caller remove the last one returned. It iterates over a copy of the entry list taken at
 * construction, so entries added later are not seen. hasNext looks ahead one snapshot under the
 * cache lock, and next hands that snapshot out.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LruEntryIterator implements Iterator, MutableIteratorMarker {
    public final LruCache cache;
    public final Iterator delegate;
    public DiskCacheEntry nextSnapshot;
    public DiskCacheEntry removeSnapshot;

    public LruEntryIterator(LruCache diskLruCache) {
        this.cache = diskLruCache;
        Iterator it = new ArrayList(diskLruCache.lruEntries.values()).iterator();
        Intrinsics.checkNotNullExpressionValue(it, "ArrayList(lruEntries.values).iterator()");
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        // A snapshot already found by an earlier hasNext is kept, so repeated calls do not consume
        // more entries.
        if (this.nextSnapshot != null) {
            return true;
        }
        LruCache diskLruCache = this.cache;
        synchronized (diskLruCache) {
            // A closed cache ends iteration even if copied entries remain.
            if (diskLruCache.closed) {
                return false;
            }
            Iterator it = this.delegate;
            while (it.hasNext()) {
                CacheNode2 entry = (CacheNode2) it.next();
                if (entry != null) {
                    DiskCacheEntry snapshot = entry.snapshot();
                    if (snapshot != null) {
                        this.nextSnapshot = snapshot;
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            DiskCacheEntry snapshot = this.nextSnapshot;
            this.removeSnapshot = snapshot;
            this.nextSnapshot = null;
            Intrinsics.checkNotNull(snapshot);
            return snapshot;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // Only the snapshot returned by the latest next can be removed, and it is cleared
        // afterwards, so a second remove in a row throws.
        DiskCacheEntry snapshot = this.removeSnapshot;
        if (snapshot == null) {
            throw new IllegalStateException("remove() before next()".toString());
        }
        try {
            // An IOException from the cache is swallowed and removeSnapshot is still cleared; any
            // other throwable also clears it and then propagates.
            this.cache.remove(snapshot.key);
        } catch (IOException ignored) {
        } catch (Throwable th) {
            this.removeSnapshot = null;
            throw th;
        }
        this.removeSnapshot = null;
    }
}
