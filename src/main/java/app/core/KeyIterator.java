/*
 * Iterates the keys of a MapBuilder by reading keysArray at the current index and then letting the
 * base class move on to the next entry.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class KeyIterator extends ValuesIteratorBase implements MutableIteratorMarker, Iterator {
    public KeyIterator(MapBuilder mapBuilder) {
        super(mapBuilder);
    }

    @Override
    public final Object next() {
        MapBuilder mapBuilder = map;
        // An index at or past length means no slot remains, so next throws NoSuchElementException
        // as Iterator requires.
        if (index >= mapBuilder.length) {
            throw new NoSuchElementException();
        }
        int i = index;
        index++;
        lastIndex = i;
        Object itemHolder = mapBuilder.keysArray[lastIndex];
        // The key is read before initNext runs, so moving index forward cannot change which key is
        // returned.
        initNext();
        return itemHolder;
    }
}
