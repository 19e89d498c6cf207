/*
 * Provides a live collection view over a MapDelegate. Every query, iteration and removal reads or
 * changes the backing map directly, so the view holds no data of its own and always reflects the
 * map's current contents.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

// Kind 0 views the map's values, kind 1 its entries.
public class MapView4 extends AbstractCollection {
    public final int kind;
    public final MapDelegate backingMap;

    public MapView4(MapDelegate map, int kind) {
        this.kind = kind;
        this.backingMap = map;
    }

    public final void clearEntries() {
        this.backingMap.clear();
    }

    public final boolean containsEntry(Object o) {
        // Objects that are not entries are never contained. An entry matches only through the
        // map's own key-and-value check.
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return this.backingMap.containsEntry(key, value);
        }
        return false;
    }

    public final boolean removeEntry(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Both the key and the value are passed to the backing map's two-argument remove, so
            // removal never goes by key alone.
            return this.backingMap.remove(key, value);
        }
        return false;
    }

    @Override
    public final void clear() {
        // Both kinds empty the whole backing map, since clearing a map's values or entries means
        // clearing the map.
        switch (this.kind) {
            case 0:
                this.backingMap.clear();
                return;
            default:
                clearEntries();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (this.kind) {
            case 0:
                return this.backingMap.containsValue(o);
            default:
                return containsEntry(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return this.backingMap.valueIterator();
            default:
                return this.backingMap.entryIterator();
        }
    }

    @Override
    public final boolean remove(Object o) {
        // For kind 0, removal falls to AbstractCollection. That walks the value iterator and
        // removes the first equal value through it, so the map's value iterator must support
        // remove.
        switch (this.kind) {
            case 1:
                return removeEntry(o);
            default:
                return super.remove(o);
        }
    }

    @Override
    public final int size() {
        // Both kinds report the map's size, since a map has one value and one entry per key.
        switch (this.kind) {
            case 0:
                return this.backingMap.size();
            default:
                return this.backingMap.size();
        }
    }
}
