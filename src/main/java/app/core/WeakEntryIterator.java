/*
 * Looks ahead to the next entry whose weak key is still reachable, skipping cleared ones. Each
 * entry is returned as a new object pairing the live key with the underlying entry. Holding the
 * fetched referent in nextValue keeps it strongly reachable until next returns it, so hasNext and
 * next cannot disagree.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates over entries whose weakly referenced keys are still alive.
 */
public final class WeakEntryIterator implements Iterator {
    public final Iterator iterator;
    public Map.Entry currentEntry;
    public Object nextValue;

    public WeakEntryIterator(ReferenceCache cache, Iterator iterator) {
        this.iterator = iterator;
        advance();
    }

    public final void advance() {
        while (iterator.hasNext()) {
            currentEntry = (Map.Entry) iterator.next();
            nextValue = ((IdentityWeakReference) currentEntry.getKey()).get();
            if (nextValue != null) {
                // The next value exists!
                return;
            }
        }

        currentEntry = null;
        nextValue = null;
    }

    @Override
    public final boolean hasNext() {
        return (nextValue != null);
    }

    @Override
    public final Object next() {
        Object currentNext = nextValue;
        if (currentNext == null) {
            throw new NoSuchElementException();
        }

        try {
            // The entry is built before the finally block advances, so the returned object holds
            // the current pair, not the next one.
            return new KeyOverrideEntry(currentNext, currentEntry);
        } finally {
            advance();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
