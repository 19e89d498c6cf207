/*
 * A Map view over a multimap whose backing map holds a collection for each key. Lookups return the
 * stored collection wrapped by the multimap. The entry and values views are built lazily and
 * cached. Removal hands back a copy of the key's values and updates the multimap's total size.
 * Equality, hashing, printing and size defer to the backing map, while keySet comes from the
 * multimap.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WrappedMultimapMap extends AbstractMap {
    /**
     * Built on the first entrySet call and reused afterwards. Being transient, it is not
     * serialized and is rebuilt when needed.
     */
    public transient MultisetView keySetView;
    /**
     * The map from key to raw value collection. It may be the multimap's own map or a different
     * one, and clear chooses its path by telling the two apart.
     */
    public final transient Map map;
    public final CollectionsHelper multimap;
    public transient MapValuesCollection valuesView;

    public WrappedMultimapMap(CollectionsHelper collectionsHelper, Map map) {
        super();
        this.multimap = collectionsHelper;
        this.map = map;
    }

    @Override // java.util.AbstractMap
    public Set keySet() {
        return this.multimap.keySet();
    }

    /**
     * Repeated calls return the same view object, so iterators and callers share one instance.
     */
    public final Set cachedEntrySet() {
        MultisetView multisetView = this.keySetView;
        if (multisetView != null) {
            return multisetView;
        }
        MultisetView multisetView2 = new MultisetView(this);
        this.keySetView = multisetView2;
        return multisetView2;
    }

    @Override // java.util.AbstractMap
    public final Set entrySet() {
        return cachedEntrySet();
    }

    /**
     * The entry's value is the multimap's wrapped form of the raw collection, not the raw
     * collection itself.
     */
    public final WrappedEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        Collection collection = (Collection) entry.getValue();
        Collection wrapCollection = this.multimap.wrapCollection(key, collection);
        return new WrappedEntry(key, wrapCollection);
    }

    @Override // java.util.AbstractMap
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        // A null backing map fails here with NullPointerException, before the catch below, which
        // only covers errors from the lookup.
        Objects.requireNonNull(map);
        boolean contains = false;
        // Keys of an incompatible type or null are treated as absent
        try {
            contains = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        return contains;
    }

    @Override // java.util.AbstractMap
    public final Object get(Object obj) {
        Map map = this.map;
        Objects.requireNonNull(map);
        Object value = null;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        // A missing key, or a key that made the lookup throw, yields null rather than an empty
        // collection.
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        return this.multimap.wrapCollection(obj, collection);
    }

    @Override // java.util.AbstractMap
    public final boolean equals(Object obj) {
        // Compared against the backing map, so this view equals any map whose key-to-collection
        // entries match.
        return this == obj || this.map.equals(obj);
    }

    @Override // java.util.AbstractMap
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override // java.util.AbstractMap
    public final String toString() {
        return this.map.toString();
    }

    @Override // java.util.AbstractMap
    public final void clear() {
        CollectionsHelper collectionsHelper = this.multimap;
        Map map = collectionsHelper.map;
        Map map2 = this.map;
        // Identity check: when this view wraps the multimap's own map, the multimap clears itself.
        // Otherwise clearIterator runs over an OwnerIterator of this view.
        if (map2 == map) {
            collectionsHelper.clear();
        } else {
            GestureListenerBase.clearIterator(new OwnerIterator(this));
        }
    }

    public final Collection cachedValues() {
        MapValuesCollection mapValuesCollection = this.valuesView;
        if (mapValuesCollection != null) {
            return mapValuesCollection;
        }
        MapValuesCollection mapValuesCollection2 = new MapValuesCollection(this);
        this.valuesView = mapValuesCollection2;
        return mapValuesCollection2;
    }

    @Override // java.util.AbstractMap
    public final Collection values() {
        return cachedValues();
    }

    @Override // java.util.AbstractMap
    public final Object remove(Object obj) {
        Collection collection;
        // Example: removing a key holding 3 values returns a new collection of those 3, lowers
        // totalSize by 3 and empties the original. Any other reference to the old collection then
        // sees it empty.
        Collection collection2 = (Collection) this.map.remove(obj);
        if (collection2 == null) {
            collection = null;
        } else {
            // The copy is filled before the original is cleared, because clearing first would lose
            // the values returned to the caller.
            Collection createCollection = this.multimap.createCollection();
            createCollection.addAll(collection2);
            CollectionsHelper collectionsHelper = this.multimap;
            collectionsHelper.totalSize -= collection2.size();
            collection2.clear();
            collection = createCollection;
        }
        return collection;
    }

    @Override // java.util.AbstractMap
    public final int size() {
        // Counts keys, not the individual values across their collections.
        return this.map.size();
    }
}
