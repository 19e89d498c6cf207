/*
 * Iterates a CompactMap or CompactSet through one set of int fields whose meaning depends on kind.
 * For kind 0, nextIndex is the next slot to read (-1 when done), lastReturned is the slot last
 * read, and expectedModCount is the map's modCount snapshot. For kind 1, nextIndex holds a copy of
 * the set's metadata for change detection, lastReturned is the next entry to return (negative when
 * done), and expectedModCount is the last returned entry or -1. Subclasses supply keyAt or entryAt
 * to turn an index into the value handed out.
 */
package app.core;

import java.io.Serializable;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Kind 0 walks the backing index of a CompactMap, any other kind the entries of a CompactSet.
public abstract class MapEntryIterator implements Iterator {
    public int kind;
    public final Serializable owner;
    public int nextIndex;
    public int lastReturned;
    public int expectedModCount;

    /**
     * The int argument is ignored; this builds the same kind 1 iterator.
     */
    public MapEntryIterator(CompactSet compactSet, int i) {
        this(compactSet);
    }

    public MapEntryIterator(CompactMap outer) {
        this.kind = 0;
        this.owner = outer;
        HashIndex backingMap = outer.backingMap;
        // An empty map starts exhausted.
        this.nextIndex = backingMap.entryCount == 0 ? -1 : 0;
        this.lastReturned = -1;
        this.expectedModCount = backingMap.modCount;
    }

    public MapEntryIterator(CompactSet outer) {
        this.kind = 1;
        this.owner = outer;
        this.nextIndex = outer.metadata;
        this.lastReturned = outer.firstEntryIndex();
        // -1 means no entry may be removed until next is called.
        this.expectedModCount = -1;
    }

    public final void checkForComodification() {
        switch (kind) {
            case 0:
                if (((CompactMap) owner).backingMap.modCount != expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                return;
            default:
                // Any change to metadata since the saved copy counts as a concurrent change.
                if (((CompactSet) owner).metadata != nextIndex) {
                    throw new ConcurrentModificationException();
                }
                return;
        }
    }

    public abstract Object entryAt(int i);

    public abstract Object keyAt(int i);

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // Only kind 0 checks for changes in hasNext; kind 1 checks in next and remove.
                checkForComodification();
                return nextIndex >= 0;
            default:
                return lastReturned >= 0;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object obj = keyAt(nextIndex);
                lastReturned = nextIndex;
                HashIndex targetHash = ((CompactMap) owner).backingMap;
                int following = lastReturned + 1;
                // Example: with entryCount 3, indices 0, 1 and 2 are returned, then nextIndex
                // becomes -1.
                nextIndex = following >= targetHash.entryCount ? -1 : following;
                return obj;
            }
            default: {
                checkForComodification();
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                expectedModCount = lastReturned;
                Object obj = entryAt(expectedModCount);
                lastReturned = ((CompactSet) owner).getSuccessor(lastReturned);
                return obj;
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0: {
                checkForComodification();
                // A second remove without a call to next passes false to requireState, since
                // lastReturned is reset to -1 below.
                GestureListenerBase.requireState(lastReturned != -1);
                CompactMap map = (CompactMap) owner;
                // The map size drops by the count that removeEntry returns.
                map.size -= (long) map.backingMap.removeEntry(lastReturned);
                // The cursor steps back one slot; from -1 it becomes -2, which hasNext still
                // treats as done.
                nextIndex = nextIndex - 1;
                lastReturned = -1;
                // Taking the new modCount lets the iterator's own removal pass later checks.
                expectedModCount = map.backingMap.modCount;
                return;
            }
            default: {
                checkForComodification();
                GestureListenerBase.requireState(expectedModCount >= 0);
                // The saved metadata copy is raised by 32, so later checks pass only if remove
                // changed metadata by exactly that amount.
                nextIndex += 32;
                CompactSet set = (CompactSet) owner;
                set.remove(set.key(expectedModCount));
                // adjustAfterRemove gets the pending successor and the removed index, and returns
                // the entry to visit next.
                lastReturned = set.adjustAfterRemove(lastReturned, expectedModCount);
                expectedModCount = -1;
                return;
            }
        }
    }
}
