/*
 * Adds SortedSet operations to a multimap key-set view by reading its backing map as a SortedMap.
 * first, last and comparator come from the map's first key, last key and comparator. headSet,
 * subSet and tailSet wrap the matching range maps in new views with the same owner, and those
 * range maps stay backed by the original map.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySetView extends MultiMapKeySetView implements SortedSet {

    public final CollectionsHelper owner2;

    public SortedKeySetView(CollectionsHelper owner, SortedMap map) {
        super(owner, map);
        owner2 = owner;
    }

    /**
     * The cast holds because the constructor accepts only a SortedMap.
     */
    public SortedMap getSortedMap() {
        return (SortedMap)map;
    }

    @Override
    public final Comparator comparator() {
        return getSortedMap().comparator();
    }

    @Override
    public final Object first() {
        // On an empty map, firstKey and lastKey throw NoSuchElementException.
        return getSortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object endElement) {
        // Following SortedMap ranges, headSet(e) holds keys below e, and tailSet(e) holds keys
        // from e upward.
        return new SortedKeySetView(owner2, getSortedMap().headMap(endElement));
    }

    @Override
    public final Object last() {
        return getSortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object startElement, Object endElement) {
        return new SortedKeySetView(owner2, getSortedMap().subMap(startElement, endElement));
    }

    @Override
    public SortedSet tailSet(Object startElement) {
        return new SortedKeySetView(owner2, getSortedMap().tailMap(startElement));
    }
}
