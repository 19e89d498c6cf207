/*
 * A Guava Ordering that puts null before every non-null value and hands pairs of non-null values
 * to the wrapped ordering. reverse returns the wrapped ordering reversed with nulls last, which is
 * the exact mirror of this order. nullsFirst returns this, and nullsLast applies nullsLast to the
 * wrapped ordering. Equality and hashing depend only on the wrapped ordering.
 */
package app.core;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class NullsFirstOrdering extends com.google.common.collect.Ordering<Object>
        implements Serializable {

    final com.google.common.collect.Ordering ordering;

    public NullsFirstOrdering(com.google.common.collect.Ordering ordering) {
        this.ordering = ordering;
    }

    @Override
    public int compare(@CheckForNull Object left, @CheckForNull Object right) {
        // Identical references, including two nulls, compare as equal without calling the wrapped
        // ordering.
        if (left == right) {
            return 0;
        }
        // null sorts before any non-null value
        if (left == null) {
            return -1;
        }
        if (right == null) {
            return 1;
        }
        // With natural ordering, compare(null, 3) is -1, while compare(2, 3) is negative as
        // decided by the natural order.
        return ordering.compare(left, right);
    }

    @Override
    public <S> com.google.common.collect.Ordering<S> reverse() {
        // Example: [null, 1, 2] sorted by the reversed order becomes [2, 1, null].
        return ordering.reverse().nullsLast();
    }

    @Override
    public <S> com.google.common.collect.Ordering<S> nullsFirst() {
        return (com.google.common.collect.Ordering) this;
    }

    @Override
    public <S> com.google.common.collect.Ordering<S> nullsLast() {
        return ordering.nullsLast();
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof NullsFirstOrdering) {
            NullsFirstOrdering that = (NullsFirstOrdering) object;
            return this.ordering.equals(that.ordering);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant is xored in so this hash differs from the wrapped ordering's own hash.
        return ordering.hashCode() ^ 957692532;
    }

    @Override
    public String toString() {
        // Wrapping Ordering.natural() prints "Ordering.natural().nullsFirst()".
        return ordering + ".nullsFirst()";
    }

    private static final long serialVersionUID = 0;
}
