/*
 * Expands a multiset's entry iterator into one element per occurrence, returning each entry's
 * element count times before moving on. remove deletes the last returned occurrence. It drops the
 * whole entry through the underlying iterator or removes one occurrence from the multiset.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class MultisetEntryIterator implements Iterator {
    public boolean canRemove;
    public final Iterator entryIterator;
    public MultisetEntry currentEntry;
    public int entryCount;
    public final Multiset2 multiset;
    public int remainingCount;

    public MultisetEntryIterator(Multiset2 multiset3, Iterator it) {
        this.multiset = multiset3;
        this.entryIterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.remainingCount > 0 || this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The next entry is fetched only when the current one is used up. Example: entries a with
        // count 2 and b with count 1 yield a, a, b.
        if (this.remainingCount == 0) {
            MultisetEntry multisetEntry = (MultisetEntry) this.entryIterator.next();
            this.currentEntry = multisetEntry;
            int count = multisetEntry.getCount();
            this.entryCount = count;
            this.remainingCount = count;
        }
        this.remainingCount--;
        this.canRemove = true;
        MultisetEntry multisetEntry2 = this.currentEntry;
        Objects.requireNonNull(multisetEntry2);
        return multisetEntry2.getElement();
    }

    @Override
    public final void remove() {
        GestureListenerBase.checkRemoveAllowed(this.canRemove);
        // entryCount holds the occurrences of the current entry still in the multiset. When one is
        // left, the entry itself is dropped through the iterator. Clearing canRemove makes a
        // second remove wait for another next.
        if (this.entryCount == 1) {
            this.entryIterator.remove();
        } else {
            Multiset2 multiset1 = this.multiset;
            MultisetEntry multisetEntry = this.currentEntry;
            Objects.requireNonNull(multisetEntry);
            multiset1.remove(multisetEntry.getElement());
        }
        this.entryCount--;
        this.canRemove = false;
    }
}
