/*
 * Presents the entries of a Kotlin MapBuilder as a mutable set view that reads and removes through
 * the builder. Size, emptiness, membership, iteration and single removal all delegate to the
 * builder's internal entry methods. Bulk removal and retention reuse the base set's
 * iterator-driven logic, but only after the builder confirms it is still mutable. Adding entries
 * through the view is rejected.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractMutableSet;
import kotlin.collections.builders.MapBuilder;

public final class EntrySetView extends AbstractMutableSet<Map.Entry<Object, Object>> {
    public final MapBuilder backing;

    public EntrySetView(MapBuilder backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    /**
     * Inserting through the view is not allowed; after the null check every call throws
     * UnsupportedOperationException, even for entries already present.
     */
    @Override
    public final boolean add(Map.Entry<Object, Object> entry) {
        Intrinsics.checkNotNullParameter(entry, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends Map.Entry<Object, Object>> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    /**
     * The mutability check runs first, so a read-only builder fails before the inherited loop
     * removes anything through the iterator.
     */
    @Override
    public final boolean retainAll(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }

    @Override
    public final int getSize() {
        return this.backing.size();
    }

    @Override
    public final boolean contains(Object obj) {
        return containsEntry(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.backing.containsAllEntries$kotlin_stdlib(collection);
    }

    /**
     * Objects that are not a Map.Entry return false instead of throwing, so contains and remove
     * accept arbitrary objects.
     */
    public final boolean containsEntry(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<Object, Object> entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        return this.backing.containsEntry$kotlin_stdlib(entry);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator<Map.Entry<Object, Object>> iterator() {
        return this.backing.entriesIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(Object obj) {
        return removeEntry(obj);
    }

    /**
     * Same order as retainAll: the builder must be mutable before the inherited bulk removal
     * starts.
     */
    @Override
    public final boolean removeAll(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    public final boolean removeEntry(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<Object, Object> entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        return this.backing.removeEntry$kotlin_stdlib(entry);
    }
}
