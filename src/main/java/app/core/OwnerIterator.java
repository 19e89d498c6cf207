/*
 * Iterates over a multimap's structures and keeps the multimap's shared totalSize in step when
 * elements are removed through it. The constructor sets the kind, which chooses the behaviour:
 * wrapped entries of the backing map, keys of a key-set view, or the elements of one value
 * collection. For the first two kinds, expectedCollection links next() to remove(): remove()
 * resets it to null, so a second remove() without a next() fails the state check.
 */
package app.core;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

public class OwnerIterator implements Iterator {
    // 0: map entries, 1: keys, 2: values of a wrapped collection
    public final int kind;
    public final Iterator delegate;
    // Last returned collection (kind 0), last entry (kind 1) or the expected backing collection (kind 2)
    public Object expectedCollection;
    public final Object owner;

    public OwnerIterator(WrappedMultimapMap wrappedMultimapMap) {
        this.kind = 0;
        this.owner = wrappedMultimapMap;
        this.delegate = wrappedMultimapMap.backingMap.entrySet().iterator();
    }

    /**
     * Used by the value-collection kind. After the owner refreshes an emptied collection, this
     * throws if the owner's delegate is no longer the collection this iterator started on.
     */
    public final void checkForComodification() {
        MultiMapBase multiMapBase = (MultiMapBase) this.owner;
        multiMapBase.refreshIfEmpty();
        if (multiMapBase.delegate != (Collection) this.expectedCollection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0: {
                AmapJsonParser.checkState(this.expectedCollection != null, "no calls to next() since the last call to remove()");
                this.delegate.remove();
                WrappedMultimapMap wrappedMap = (WrappedMultimapMap) this.owner;
                // The size is read before clear(), because after clearing it would be 0 and
                // totalSize would not drop. A key with 3 values lowers totalSize by 3.
                int size = ((Collection) this.expectedCollection).size();
                wrappedMap.owner.totalSize -= size;
                ((Collection) this.expectedCollection).clear();
                this.expectedCollection = null;
                return;
            }
            case 1: {
                AmapJsonParser.checkState(this.expectedCollection != null, "no calls to next() since the last call to remove()");
                // The key's value collection is taken from the remembered entry before that entry
                // leaves the backing map.
                Collection value = (Collection) ((Map.Entry) this.expectedCollection).getValue();
                this.delegate.remove();
                MultiMapKeySetView multiMapKeySetView = (MultiMapKeySetView) this.owner;
                multiMapKeySetView.owner.totalSize -= value.size();
                value.clear();
                this.expectedCollection = null;
                return;
            }
            default: {
                // Exactly one element leaves the collection, so totalSize drops by 1.
                // removeIfEmpty then lets the owner handle a collection that is now empty.
                this.delegate.remove();
                MultiMapBase multiMapBase = (MultiMapBase) this.owner;
                multiMapBase.multimap.totalSize--;
                multiMapBase.removeIfEmpty();
                return;
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                // hasNext() also checks for a replaced collection, so a stale iterator fails here
                // and not only in next().
                checkForComodification();
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0: {
                Map.Entry current = (Map.Entry) this.delegate.next();
                this.expectedCollection = (Collection) current.getValue();
                return ((WrappedMultimapMap) this.owner).wrapEntry(current);
            }
            case 1: {
                Map.Entry current2 = (Map.Entry) this.delegate.next();
                this.expectedCollection = current2;
                return current2.getKey();
            }
            default:
                checkForComodification();
                return this.delegate.next();
        }
    }

    public OwnerIterator(MultiMapKeySetView multiMapKeySetView, Iterator it) {
        this.kind = 1;
        this.owner = multiMapKeySetView;
        this.delegate = it;
    }

    /**
     * Both value-collection constructors capture the owner's current delegate, which
     * checkForComodification expects to keep seeing.
     */
    public OwnerIterator(MultiMapBase multiMapBase, ListIterator listIterator) {
        this.kind = 2;
        this.owner = multiMapBase;
        this.expectedCollection = multiMapBase.delegate;
        this.delegate = listIterator;
    }

    public OwnerIterator(MultiMapBase multiMapBase) {
        this.kind = 2;
        this.owner = multiMapBase;
        Collection collection = multiMapBase.delegate;
        this.expectedCollection = collection;
        this.delegate = CollectionsHelper.iteratorOrListIterator(collection);
    }
}
