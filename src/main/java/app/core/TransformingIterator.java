/*
 * Iterator adapter that passes hasNext and remove straight to the wrapped iterator and maps each
 * element from next() through the abstract transform().
 */
package app.core;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator it) {
        // getClass() makes a null iterator fail here with NullPointerException instead of on first
        // use.
        it.getClass();
        this.delegate = it;
    }

    public abstract Object transform(Object obj);

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
