/*
 * Iterates a SortedArrayMap in two phases. It first walks the array-backed entry list by index,
 * then the overflow entries through an entry-set iterator that is obtained lazily.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator {
    public boolean canRemove;
    public Iterator entryIterator;

    public final SortedArrayMap owner;

    public int index;

    public MapIterator(SortedArrayMap map) {
        this.index = -1;
        this.owner = map;
    }

    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.owner.overflowEntries.entrySet().iterator();
        }

        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        // More entries remain while an array index is left or unvisited overflow entries exist.
        // The emptiness check avoids creating the overflow iterator when there is nothing to
        // visit.
        return this.index + 1 < this.owner.entryList.size() || !this.owner.overflowEntries.isEmpty() && getEntryIterator().hasNext();
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int idx = ++this.index;
        // Indices at or past the array size fall through to the overflow iterator, so the index
        // keeps growing beyond the array.
        return idx < this.owner.entryList.size() ? (Map.Entry) this.owner.entryList.get(this.index)
                : (Map.Entry) this.getEntryIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        } else {
            this.canRemove = false;
            int arraySize = SortedArrayMap.arraySize;
            this.owner.checkMutable();
            if (this.index < this.owner.entryList.size()) {
                SortedArrayMap map = this.owner;
                // Stepping the index back one makes the next call return the entry that shifted
                // into the removed slot instead of skipping it.
                int removed = this.index--;
                map.removeArrayEntryAt(removed);
            } else {
                this.getEntryIterator().remove();
            }
        }
    }

}
