/*
 * Adapts a plain Comparator into a Guava Ordering by delegating compare, equals, hashCode and
 * toString to it, so wrappers around equal comparators are themselves equal.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

import javax.annotation.CheckForNull;

public final class DelegatingOrdering extends com.google.common.collect.Ordering implements Serializable {
    private static final long serialVersionUID = 0L;
    final Comparator<Object> comparator;

    public DelegatingOrdering(Comparator<Object> comparator) {
        // getClass() throws NullPointerException for a null comparator, which rejects it at
        // construction.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DelegatingOrdering) {
            DelegatingOrdering b = (DelegatingOrdering) obj;
            return this.comparator.equals(b.comparator);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public String toString() {
        return this.comparator.toString();
    }
}
