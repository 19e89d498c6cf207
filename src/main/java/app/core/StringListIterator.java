/*
 * Read-only list iterator over a StringListWrapper's items, starting at the given index. Movement
 * and index queries pass to the underlying list iterator, and each returned element is cast to
 * String. add, remove and set always throw UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final ListIterator delegate;

    public StringListIterator(StringListWrapper stringListWrapper, int i) {
        // The start index follows List.listIterator rules: below 0 or above the size throws
        // IndexOutOfBoundsException here.
        this.delegate = stringListWrapper.items.listIterator(i);
    }

    @Override
    public final void add(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
