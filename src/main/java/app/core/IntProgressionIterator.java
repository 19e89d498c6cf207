/*
 * Hands out first, first+step, … through last, stopping when a value equals finalElement.
 */
package app.core;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * Walks an {@link IntProgression}: hasNext tells whether nextInt has a value left.
 */
public final class IntProgressionIterator extends IntIterator {
    public final int step;
    private final int finalElement;
    public boolean hasNext;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        // When the progression is empty, next is set to finalElement, so the first nextInt throws.
        this.next = hasNext ? first : finalElement;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Testing for equality stops exactly on last and never steps past it. For example, 0, 9, 3
        // yields 0, 3, 6, 9 and then clears hasNext.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
