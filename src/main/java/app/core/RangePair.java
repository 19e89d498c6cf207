/*
 * Immutable pair of two TimeRange2 values with value equality, a shared EMPTY instance built from
 * two empty ranges, and a first=second text form.
 */
package app.core;

import java.util.Objects;

public final class RangePair {
    public static final RangePair EMPTY;
    public final TimeRange2 first;
    public final TimeRange2 second;

    static {
        final RangePair range = new RangePair(TimeRange2.EMPTY, TimeRange2.EMPTY);
        EMPTY = range;
    }

    public RangePair(TimeRange2 p, TimeRange2 p2) {
        first = p;
        second = p2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<RangePair> cls = RangePair.class;
            // Requires the exact class and compares the fields with equals, so a null first field
            // would throw here.
            return cls == obj.getClass() && first.equals(((RangePair) obj).first) && second.equals(((RangePair) obj).second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields feed Objects.hash, so pairs that are equal hash the same.
        return Objects.hash(new Object[]{first, second});
    }

    @Override
    public final String toString() {
        return StringBuilders.toText(StringBuilders.newBuilder().append(first).append('=').append(second));
    }
}
