/*
 * A process-wide singleton holding two independent maps keyed by timestamp. Each entry records a
 * count, when it last changed, and whether it counts as changed. A refresh builds the new contents
 * into a spare map from a TimeSource list, swaps the current and spare maps, and clears the old
 * map for reuse. signedAgeSeconds reports how long ago an entry changed, using the sign to carry
 * its dirty flag.
 */
package app.core;

import android.os.SystemClock;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.Iterator;

public final class TimedValueCache {
    /**
     * Volatile, so the double-checked locking in getInstance hands out only a fully constructed
     * instance.
     */
    public static volatile TimedValueCache instance;
    public static final Object instanceLock = new Object();
    public final Object cacheLock;
    public LongSparseArray cache;
    public LongSparseArray spareCache;
    public LongSparseArray alternateCache;
    public final Object alternateLock;
    public LongSparseArray spareAlternateCache;

    public TimedValueCache() {
        Object obj = new Object();
        this.cacheLock = obj;
        Object obj2 = new Object();
        this.alternateLock = obj2;
        this.cache = new LongSparseArray<Object>();
        this.spareCache = new LongSparseArray<Object>();
        this.alternateCache = new LongSparseArray<Object>();
        this.spareAlternateCache = new LongSparseArray<Object>();
    }

    public static TimedValueCache getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new TimedValueCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 when the id is absent. Otherwise it returns the seconds since lastAccess, clamped
     * to 1..32767, positive when dirty and negative when not. Example: a non-dirty entry changed
     * 90.5 s ago gives 90500/1000 = 90, returned as -90. It locks the map it is given.
     */
    public static short signedAgeSeconds(LongSparseArray cache, long id) {
        synchronized (cache) {
            EntryMeta meta = (EntryMeta) cache.get(id);
            if (meta != null) {
                short age = (short) Math.max(1L, Math.min(32767L, (SystemClock.elapsedRealtime() - meta.lastAccess) / 1000L));
                if (!meta.dirty) {
                    age = (short) -age;
                }
                return age;
            }
            return 0;
        }
    }

    public static void updateEntries(ArrayList list, LongSparseArray source, LongSparseArray target) {
        long now = SystemClock.elapsedRealtime();
        // With an empty source, as on the first refresh, every entry starts not dirty, so the
        // initial data is not reported as changed.
        if (source.size() == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TimeSource timeSource = (TimeSource) it.next();
                EntryMeta meta = new EntryMeta();
                meta.count = timeSource.getCount();
                meta.lastAccess = now;
                meta.dirty = false;
                target.put(timeSource.getTimestamp(), meta);
            }
        } else {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TimeSource timeSource = (TimeSource) it.next();
                long key = timeSource.getTimestamp();
                EntryMeta meta = (EntryMeta) source.get(key);
                // A new timestamp, or one whose count differs, gets lastAccess set to now and
                // dirty set to true. An unchanged entry keeps its existing object with its old
                // time and flag. Timestamps missing from the list are not copied, so they drop out
                // after the swap.
                if (meta == null) {
                    meta = new EntryMeta();
                    meta.count = timeSource.getCount();
                    meta.lastAccess = now;
                    meta.dirty = true;
                } else if (meta.count != timeSource.getCount()) {
                    meta.count = timeSource.getCount();
                    meta.lastAccess = now;
                    meta.dirty = true;
                }
                target.put(key, meta);
            }
        }
    }

    public final void refreshCache(ArrayList list) {
        // An empty list is ignored, so an empty update never wipes the cache.
        if (!list.isEmpty()) {
            synchronized (cacheLock) {
                LongSparseArray oldCache = cache;
                // Both maps are locked for the update and swap, so a signedAgeSeconds call on
                // either waits until the swap finishes.
                synchronized (oldCache) {
                    synchronized (spareCache) {
                        updateEntries(list, oldCache, spareCache);
                        cache = spareCache;
                        spareCache = oldCache;
                        // The reused EntryMeta objects already sit in the new map, so clearing
                        // only removes the old map's references to them.
                        oldCache.clear();
                    }
                }
            }
        }
    }

    /**
     * Performs the same build-and-swap as refreshCache for the alternate pair, guarded by
     * alternateLock alone without locking the maps themselves.
     */
    public final void refreshAlternateCache(ArrayList list) {
        if (!list.isEmpty()) {
            synchronized (alternateLock) {
                LongSparseArray oldAlternateCache = alternateCache;
                updateEntries(list, oldAlternateCache, spareAlternateCache);
                alternateCache = spareAlternateCache;
                spareAlternateCache = oldAlternateCache;
                oldAlternateCache.clear();
            }
        }
    }
}
