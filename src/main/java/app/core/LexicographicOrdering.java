/*
 * Guava Ordering that compares two iterables element by element with a wrapped comparator and
 * returns the first non-zero result. When one iterable runs out first, the shorter one sorts
 * first. Equality and hashing depend only on the wrapped comparator, so two instances over equal
 * comparators behave as the same key.
 */
package app.core;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class LexicographicOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    final Comparator<Object> elementOrder;

    @Override
    public int compare(Object left, Object right) {
        return compare((Iterable) left, (Iterable) right);
    }

    public int compare(Iterable<Object> leftIterable, Iterable<Object> rightIterable) {
        Iterator left = leftIterable.iterator();
        Iterator right = rightIterable.iterator();
        while (left.hasNext()) {
            if (!right.hasNext()) {
                return 1;
            }
            int result = this.elementOrder.compare(left.next(), right.next());
            if (result != 0) {
                return result;
            }
        }
        // When left runs out, the result is equal only if right has also run out. Example: [1,2]
        // against [1,2,3] gives -1, while [1,3] against [1,2,5] stops at 3 versus 2 and returns
        // that positive result.
        return right.hasNext() ? -1 : 0;
    }

    public LexicographicOrdering(Comparator<Object> elementOrder) {
        this.elementOrder = elementOrder;
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LexicographicOrdering) {
            LexicographicOrdering that = (LexicographicOrdering) object;
            return this.elementOrder.equals(that.elementOrder);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.elementOrder.hashCode() ^ 2075626741;
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.elementOrder);
        // The extra capacity of 18 is the length of the appended suffix.
        return new StringBuilder(valueOf.length() + 18).append(valueOf).append(".lexicographical()").toString();
    }
}
