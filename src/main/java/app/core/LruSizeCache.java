/*
 * A size-bounded LRU cache. An access-ordered LinkedHashMap keeps the least recently used entry
 * first. Each value is stored with the cost returned by sizeOf, and put evicts from the front
 * until the summed cost fits maxSize. Subclasses can override sizeOf to weigh values and
 * entryRemoved to observe evictions and replacements. get, put and trimToSize are synchronized on
 * the cache.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruSizeCache {

    public final LinkedHashMap map;
    public final long maxSize;
    public long size;

    public LruSizeCache(long maxSize) {
        // The final true selects access order, so each get moves the entry to the end and eviction
        // takes the least recently used first.
        this.map = new LinkedHashMap<>(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public final synchronized Object get(Object key) {
        ValueIndexPair pair = (ValueIndexPair) map.get(key);
        if (pair != null) {
            return pair.value;
        }
        return null;
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public final synchronized Object put(Object key, Object value) {
        Object oldValue = null;
        long cost = sizeOf(value);
        // A value whose cost alone reaches maxSize is never stored; it goes to entryRemoved and
        // null is returned. With maxSize 1 and the default cost of 1, every put is rejected this
        // way.
        if (cost >= maxSize) {
            entryRemoved(key, value);
            return null;
        }

        if (value != null) {
            size += cost;
        }

        ValueIndexPair pair;
        if (value == null) {
            pair = null;
        } else {
            pair = new ValueIndexPair(value, (int) cost);
        }

        pair = (ValueIndexPair) map.put(key, pair);
        if (pair != null) {
            // The replaced entry's cost is subtracted. entryRemoved fires only when the old value
            // is not equal to the new one, so re-putting an equal value is silent.
            size -= pair.index;
            if (!pair.value.equals(value)) {
                entryRemoved(key, pair.value);
            }
        }

        trimToSize(maxSize);
        // Returns the value that was replaced, or null when the key was new.
        return pair != null ? pair.value : oldValue;
    }

    public final synchronized void trimToSize(long maxSize) {
        // Example: maxSize 3 and size 4 after a put. The first iterator entry, the least recently
        // used, is removed, size drops to 3 and the loop ends.
        while (size > maxSize) {
            Iterator it = map.entrySet().iterator();
            Map.Entry toEvict = (Map.Entry) it.next();
            ValueIndexPair pair = (ValueIndexPair) toEvict.getValue();

            size -= pair.index;
            Object key = toEvict.getKey();
            it.remove();
            entryRemoved(key, pair.value);
        }
    }
}
