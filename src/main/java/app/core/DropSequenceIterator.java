package app.core;

import java.util.Iterator;

/**
 * Iterates a DropSequence: the first count elements of the underlying sequence are skipped on the
 * first hasNext or next call.
 */
public final class DropSequenceIterator implements Iterator {
    public final Iterator iterator;
    public int left;

    public DropSequenceIterator(DropSequence dropSequence) {
        this.iterator = dropSequence.sequence.iterator();
        this.left = dropSequence.count;
    }

    private void drop() {
        while (this.left > 0 && this.iterator.hasNext()) {
            this.iterator.next();
            this.left--;
        }
    }

    @Override
    public boolean hasNext() {
        drop();
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        drop();
        return this.iterator.next();
    }
}
