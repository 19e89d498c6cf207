/*
 * Iterator over the values array of a pU map, built on ValuesIteratorBase, which supplies index,
 * lastReturned, map and advance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ValuesIterator extends ValuesIteratorBase implements Iterator, MutableIteratorMarker {
    @Override
    public final Object next() {
        // An index at or past map.length means the iterator is exhausted.
        if (this.index >= this.map.length) {
            throw new NoSuchElementException();
        } else {
            // Records the slot being returned, then moves index past it. advance runs only after
            // the value is read.
            this.lastReturned = this.index++;
            Object[] values = this.map.valuesArray;
            // A null valuesArray throws here instead of failing at the array access.
            Intrinsics.checkNotNull(values);
            Object value = values[this.lastReturned];
            this.advance();
            return value;
        }
    }

    public ValuesIterator(pU map) {
        super(map);
    }
}
