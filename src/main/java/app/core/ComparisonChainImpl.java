/*
 * Turns the result of one comparison into one of three Gi constants: a negative result gives Gi.b,
 * a positive one gives Gi.c and zero gives Gi.a. Overloads cover comparators, ints, longs and
 * booleans in either order of truth.
 */
package app.core;

import java.util.Comparator;

public final class ComparisonChainImpl extends Gi {
    @Override
    public final Gi c(Comparator comparator, Object left, Object right) {
        return fromSign(comparator.compare(left, right));
    }

    public static Gi fromSign(int result) {
        return result < 0 ? Gi.b : result > 0 ? Gi.c : Gi.a;
    }

    @Override
    public final Gi a(int left, int right) {
        // Example: a(3, 5) gives -1 and so Gi.b. Comparing directly avoids the overflow that left
        // - right could hit.
        return fromSign(left < right ? -1 : left > right ? 1 : 0);
    }

    @Override
    public final Gi b(long left, long right) {
        return fromSign(left < right ? -1 : left > right ? 1 : 0);
    }

    @Override
    public final Gi d(boolean left, boolean right) {
        // false ranks before true here: d(true, false) gives 1, which maps to Gi.c.
        return fromSign(left == right ? 0 : left ? 1 : -1);
    }

    @Override
    public final Gi e(boolean left, boolean right) {
        // Reverse of d: true ranks first, so e(true, false) gives -1, which maps to Gi.b.
        return fromSign(right == left ? 0 : right ? 1 : -1);
    }

    @Override
    public final int f() {
        return 0;
    }
}
