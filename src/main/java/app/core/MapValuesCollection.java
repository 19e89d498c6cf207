/*
 * Presents the values of a backing map as a collection and dispatches on mode: 0 uses IndexedMap,
 * 1 uses the s map, and 2 uses any Map passed to the second constructor. Size, clear, emptiness
 * and containment go straight to the map where the mode allows it. Everything else falls back to
 * AbstractCollection, which works through iterator(). In mode 2, remove, removeAll and retainAll
 * first try the iterator route; if that is unsupported, they rewrite the request as key removals
 * on the map.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 用于实现 Map 的 {@code values()} 视图的辅助类。
 */
public final class MapValuesCollection extends AbstractCollection {
    public final int mode;
    public final Map backingMap;

    public MapValuesCollection(AbstractMap map, int mode) {
        this.mode = mode;
        backingMap = map;
    }

    public MapValuesCollection(Map map) {
        mode = 2;
        // A null map throws NullPointerException here at construction rather than on first use.
        map.getClass();
        backingMap = map;
    }

    @Override
    public Object[] toArray() {
        switch (mode) {
            case 1:
                // Other modes let AbstractCollection fill the array by iterating.
                return com.google.common.collect.s.toArrayList(this).toArray();
            default:
                return super.toArray();
        }
    }

    @Override
    public Object[] toArray(Object[] array) {
        switch (mode) {
            case 1:
                return com.google.common.collect.s.toArrayList(this).toArray(array);
            default:
                return super.toArray(array);
        }
    }

    @Override
    public void clear() {
        switch (mode) {
            case 0:
                ((IndexedMap) backingMap).clear();
                return;
            case 1:
                ((com.google.common.collect.s) backingMap).clear();
                return;
            default:
                backingMap.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (mode) {
            case 1:
                return ((com.google.common.collect.s) backingMap).containsValue(o);
            case 2:
                return backingMap.containsValue(o);
            default:
                // Mode 0 has no direct lookup here, so it scans the values through iterator().
                return super.contains(o);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (mode) {
            case 1:
                return ((com.google.common.collect.s) backingMap).isEmpty();
            case 2:
                return backingMap.isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public Iterator iterator() {
        switch (mode) {
            case 0:
                return ((IndexedMap) backingMap).valuesIterator();
            case 1:
                return new CollectMapIterator((com.google.common.collect.s) backingMap, 2);
            default:
                return new MapValueIterator(backingMap.entrySet().iterator());
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (mode) {
            case 2:
                try {
                    // AbstractCollection removes through the iterator; the catch handles the case
                    // where that iterator cannot remove.
                    return super.remove(o);
                } catch (UnsupportedOperationException e) {
                    // Only the first entry with a matching value is removed, as Collection.remove
                    // requires; later duplicates stay.
                    for (Map.Entry entry : (Set<Map.Entry>) backingMap.entrySet()) {
                        if (AmapJsonParser.equal(o, entry.getValue())) {
                            backingMap.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(o);
        }
    }

    @Override
    public boolean removeAll(Collection c) {
        switch (mode) {
            case 2:
                try {
                    return super.removeAll(c);
                } catch (UnsupportedOperationException e) {
                    // Keys are gathered first and removed afterwards, because removing through the
                    // map during the entry-set loop would disturb the iteration.
                    Set<Object> toRemove = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) backingMap.entrySet()) {
                        if (c.contains(entry.getValue())) {
                            toRemove.add(entry.getKey());
                        }
                    }
                    // Returns true if at least one key was removed. For example, {a:1, b:2, c:1}
                    // with c = [1] removes a and c.
                    return backingMap.keySet().removeAll(toRemove);
                }
            default:
                return super.removeAll(c);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (mode) {
            case 2:
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    Set<Object> toRetain = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) backingMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            toRetain.add(entry.getKey());
                        }
                    }
                    // Keeps only the keys whose value is in the collection, and reports whether
                    // any entry was dropped.
                    return backingMap.keySet().retainAll(toRetain);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public int size() {
        switch (mode) {
            case 0:
                return ((IndexedMap) backingMap).size();
            case 1:
                return ((com.google.common.collect.s) backingMap).size();
            default:
                return backingMap.size();
        }
    }
}
