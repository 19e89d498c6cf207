/*
 * Navigable key set backed by a navigable map and an owner. Queries delegate to the map's key
 * methods. Each range view or descending view is a new set of this class over the matching map
 * view, sharing the same owner. pollFirst and pollLast remove elements through the set's own
 * iterators.
 */
package app.core;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class SubNavigableSet extends SortedKeySetView implements NavigableSet {
    public final CollectionsHelper owner3;

    /**
     * Default bounds follow SortedSet: headSet excludes the bound, subSet includes its start and
     * excludes its end, and tailSet includes the bound.
     */
    @Override
    public final SortedSet headSet(Object obj) {
        return headSet(obj, false);
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean inclusive) {
        CollectionsHelper collectionsHelper = this.owner3;
        // The new set wraps a view of the map, not a copy.
        NavigableMap headMap = getSortedMap().headMap(obj, inclusive);
        return new SubNavigableSet(collectionsHelper, headMap);
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean fromInclusive, Object obj2, boolean toInclusive) {
        CollectionsHelper collectionsHelper = this.owner3;
        NavigableMap subMap = getSortedMap().subMap(obj, fromInclusive, obj2, toInclusive);
        return new SubNavigableSet(collectionsHelper, subMap);
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean inclusive) {
        CollectionsHelper collectionsHelper = this.owner3;
        NavigableMap tailMap = getSortedMap().tailMap(obj, inclusive);
        return new SubNavigableSet(collectionsHelper, tailMap);
    }

    public SubNavigableSet(CollectionsHelper owner, NavigableMap navigableMap) {
        super(owner, navigableMap);
        this.owner3 = owner;
    }

    @Override
    public final NavigableMap getSortedMap() {
        // The held map is cast to NavigableMap to reach the navigation methods.
        SortedMap sortedMap = this.map;
        return (NavigableMap) sortedMap;
    }

    @Override
    public final Object ceiling(Object obj) {
        // ceiling, floor, higher and lower return the matching key from the map, or null when
        // there is none.
        return getSortedMap().ceilingKey(obj);
    }

    @Override
    public final Iterator descendingIterator() {
        // Iterates the reversed view in its own order, which yields this set's elements from last
        // to first.
        Iterator it = ((KeySetView) descendingSet()).iterator();
        return it;
    }

    @Override
    public final NavigableSet descendingSet() {
        // Each call wraps descendingMap again, so the descending set of a descending set is back
        // in the original order.
        NavigableMap descendingMap = getSortedMap().descendingMap();
        return new SubNavigableSet(this.owner3, descendingMap);
    }

    @Override
    public final Object floor(Object obj) {
        return getSortedMap().floorKey(obj);
    }

    @Override
    public final Object higher(Object obj) {
        return getSortedMap().higherKey(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return getSortedMap().lowerKey(obj);
    }

    @Override
    public final Object pollFirst() {
        // Returns the first element and removes it through the iterator. On an empty set it
        // returns null and removes nothing. iterator() must return a KeySetIterator, or the cast
        // throws ClassCastException.
        KeySetIterator iterator = (KeySetIterator) iterator();
        Object obj = null;
        if (iterator.hasNext()) {
            obj = iterator.next();
            iterator.remove();
        }
        return obj;
    }

    @Override
    public final Object pollLast() {
        // Works like pollFirst from the other end, using the descending iterator.
        Iterator descendingIterator = descendingIterator();
        Object obj = null;
        if (descendingIterator.hasNext()) {
            obj = descendingIterator.next();
            descendingIterator.remove();
        }
        return obj;
    }
}
