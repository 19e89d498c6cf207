/*
 * A SortedMap view over a backing sorted map, tied to a source collection. Ordering queries go
 * straight to the backing map. headMap, subMap and tailMap wrap the backing map's own range views
 * in new SortedMapView objects that share the same source, so a view of a view keeps both limits.
 * The key set view is built on the first keySet call and cached.
 */
package app.core;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapView extends CollectionMapView implements SortedMap {
    /**
     * Null until the first keySet or getKeySetView call; after that the same view is returned each
     * time.
     */
    public SortedSet keySetCache;
    public final SourceCollection source;

    public SortedMapView(SourceCollection sourceCollection, SortedMap sortedMap) {
        super(sourceCollection, sortedMap);
        this.source = sourceCollection;
    }

    public SortedMap getSortedMap() {
        return (SortedMap) this.backingMap;
    }

    @Override
    public final Comparator comparator() {
        return getSortedMap().comparator();
    }

    @Override
    public final Object firstKey() {
        return getSortedMap().firstKey();
    }

    @Override
    public SortedMap headMap(Object obj) {
        SortedMap map = getSortedMap().headMap(obj);
        // The new view's range comes from the backing map's headMap, so keys at or above obj are
        // outside it.
        return new SortedMapView(this.source, map);
    }

    @Override
    public final Object lastKey() {
        return getSortedMap().lastKey();
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        SortedMap map = getSortedMap().subMap(obj, obj2);
        return new SortedMapView(this.source, map);
    }

    @Override
    public SortedMap tailMap(Object obj) {
        SortedMap map = getSortedMap().tailMap(obj);
        return new SortedMapView(this.source, map);
    }

    /**
     * Subclasses can override this to supply their own key set. It is called only when the cache
     * is empty.
     */
    public SortedSet createKeySet() {
        return new SortedKeySetView(this.source, getSortedMap());
    }

    @Override
    public Set keySet() {
        return getKeySetView();
    }

    public SortedSet getKeySetView() {
        SortedSet sortedSet = this.keySetCache;
        if (sortedSet != null) {
            return sortedSet;
        }
        SortedSet createKeySet = createKeySet();
        this.keySetCache = createKeySet;
        return createKeySet;
    }
}
