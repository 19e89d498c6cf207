/*
 * Base list iterator over a fixed number of positions. Subclasses supply get(i), and this class
 * keeps a cursor between 0 and size that next() and previous() move by one step.
 */
package app.core;

import java.util.NoSuchElementException;

public abstract class FixedSizeListIterator extends ImmutableListIterator {
    public final int size;
    public int index;

    public abstract Object get(int i);

    public FixedSizeListIterator(int i, int i2) {
        // Guava's checkPositionIndex requires 0 <= start <= size and throws
        // IndexOutOfBoundsException otherwise. A start equal to size is allowed and gives an
        // iterator positioned at the end.
        com.google.common.base.Preconditions.checkPositionIndex(i2, i);
        this.size = i;
        this.index = i2;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: with size 3 and index 0, next() returns get(0) and leaves index at
            // 1, after which previous() returns get(0) again.
            int i = this.index;
            this.index = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
