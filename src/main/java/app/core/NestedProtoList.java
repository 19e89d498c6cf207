/*
 * Presents the values stored under one key of a shared multimap as a mutable List. Every call
 * delegates to an underlying list. Each change in size is added to the helper's totalSize. When
 * the list goes from empty to non-empty, addToMap runs; after a removal, removeIfEmpty runs. Most
 * operations first call refreshIfEmpty. Sublists and iterators are built over this view, so
 * changes through them take the same path.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

// List view over the values of one key in the backing map
public class NestedProtoList extends MultiMapBase implements List {

    /**
     * Shared helper whose totalSize counts elements across all keys; it also builds wrapped
     * sublists.
     */
    public final CollectionsHelper root;

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new NestedListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refreshIfEmpty();
        return new NestedListIterator(this, index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshIfEmpty();
        List list = ((List) delegate).subList(fromIndex, toIndex);
        // A sublist inherits this view's ancestor, or uses this view if it has none, so nested
        // sublists all point to the top-level view.
        MultiMapBase multiMapBase = this.ancestor;
        if (multiMapBase == null) {
            multiMapBase = this;
        }
        return this.root.wrapList(this.key, list, multiMapBase);
    }

    public NestedProtoList(CollectionsHelper collectionsHelper, Object obj, List list, MultiMapBase multiMapBase) {
        super(collectionsHelper, obj, list, multiMapBase);
        this.root = collectionsHelper;
    }

    @Override
    public final void add(int i, Object obj) {
        refreshIfEmpty();
        // Emptiness is captured before the insert so addToMap runs only on the empty to non-empty
        // transition.
        boolean isEmpty = delegate.isEmpty();
        ((List) delegate).add(i, obj);
        root.totalSize++;
        if (isEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        // An empty collection returns false at once, without refresh or bookkeeping.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = ((List) delegate).addAll(i, collection);
        if (addAll) {
            int size2 = delegate.size();
            // Counts the real growth, not the argument size; for example, 2 elements plus 3 added
            // gives 5, so totalSize rises by 3.
            this.root.totalSize += size2 - size;
            if (size == 0) {
                addToMap();
            }
        }
        return addAll;
    }

    @Override
    public final Object get(int i) {
        refreshIfEmpty();
        return ((List) delegate).get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        refreshIfEmpty();
        return ((List) delegate).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshIfEmpty();
        return ((List) delegate).lastIndexOf(obj);
    }

    @Override
    public final Object remove(int i) {
        refreshIfEmpty();
        Object remove = ((List) delegate).remove(i);
        // Each removal lowers the shared count by one, and removeIfEmpty then handles a list that
        // has just become empty.
        --this.root.totalSize;
        removeIfEmpty();
        return remove;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshIfEmpty();
        // Replacing an element leaves the size unchanged, so totalSize is not touched.
        return ((List) delegate).set(i, obj);
    }
}
