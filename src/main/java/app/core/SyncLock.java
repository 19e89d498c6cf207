package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over nothing, shared by the empty iterables that hand it out: it never has a next
 * element.
 */
public final class SyncLock implements Iterator<Object> {

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
