/*
 * Presents the keys of a MapBuilder as a mutable set view. Lookups, size, iteration, clear and
 * removal all go straight to the backing map, so changes show on both sides. Adding is refused,
 * since a key alone has no value to store with it. Bulk removal first has the map check that it is
 * still mutable, then reuses the inherited AbstractMutableSet logic.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractMutableSet;

public final class BackedKeySet extends AbstractMutableSet {

    public final MapBuilder backing;

    public BackedKeySet(MapBuilder backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.backing.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.backing.keysIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(Object obj) {
        // removeKey gives a negative index when the key is absent, so the result is true only if a
        // key was removed.
        return this.backing.removeKey$kotlin_stdlib(obj) >= 0;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The mutability check runs before the inherited removal, so it applies even when nothing
        // would be removed.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
