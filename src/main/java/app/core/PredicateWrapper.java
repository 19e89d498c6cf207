/*
 * Predicate that, for kind 0, tests equality with the stored object, and for any other kind
 * negates the stored predicate.
 */
package app.core;

import androidx.core.util.Predicate;

public final class PredicateWrapper<T> implements Predicate<T> {
    public final int kind;
    public final Object predicate;
    public PredicateWrapper(Object predicate, int kind) {
        this.kind = kind;
        this.predicate = predicate;
    }
    @Override
    public final boolean test(T t) {
        switch (kind) {
            case 0:
                return predicate.equals(t);
            default:
                // Here the stored object must be a Predicate, or the cast throws.
                return !((Predicate) predicate).test(t);
        }
    }
}
