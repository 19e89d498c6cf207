/*
 * Multimap view over a ValueMap in which each key has a single value. get wraps that value in a
 * one-element SetLike, and entries come through a SingletonSetEntryIterator over the map's entry
 * set. Key lookup, the key set, size, hashCode and the view flags all delegate to the wrapped map.
 */
package app.core;

import javax.annotation.CheckForNull;
import com.google.common.collect.AbstractMultimap;

public final class MapView extends AbstractMultimap {
    final ValueMap mapHolder;

    private MapView(final ValueMap m) {
        this.mapHolder = m;
    }

    public MapView(final ValueMap m, final ConstructorMarker marker) {
        this(m);
    }

    @Override
    @CheckForNull
    public SetLike get(@CheckForNull final Object o) {
        final Object value = this.mapHolder.get(o);
        // A null result from the map is returned as null, not as an empty SetLike.
        if (value == null) {
            return null;
        }
        return SetLike.of(value);
    }

    @Override
    public boolean containsKey(@CheckForNull final Object o) {
        return this.mapHolder.containsKey(o);
    }

    @Override
    public SetLike createKeySet() {
        return this.mapHolder.keySet();
    }

    @Override
    public ReadOnlyIterator entryIterator() {
        return new SingletonSetEntryIterator(mapHolder.entrySet().iterator());
    }

    @Override
    public int hashCode() {
        return this.mapHolder.hashCode();
    }

    @Override
    public boolean isHashCodeFast() {
        return this.mapHolder.isHashCodeFast();
    }

    @Override
    public boolean isPartialView() {
        return this.mapHolder.isPartialView();
    }

    @Override
    public int size() {
        return this.mapHolder.size();
    }
}
