/*
 * Singleton comparator that uses the elements' own compareTo. Both arguments must be non-null
 * Comparables, or a ClassCastException or a null-parameter exception is thrown.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        Comparable comparable = (Comparable) a;
        Comparable comparable2 = (Comparable) b;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        // Returns Kotlin's reverse natural-order comparator rather than wrapping this instance.
        return ComparisonsKt.reverseOrder();
    }
}
