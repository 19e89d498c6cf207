/*
 * An Iterable base class that either iterates itself or stands for a wrapped Iterable held in a
 * Guava Optional. from() returns instances of this type as they are and wraps any other Iterable.
 */
package app.core;

import com.google.common.base.Optional;
import java.util.Iterator;

public abstract class OptionalIterable implements Iterable {
    public final Optional optional;

    public OptionalIterable() {
        this.optional = Optional.absent();
    }

    /**
     * No copy is made; the wrapper is built around the given Iterable, which is passed to it
     * twice.
     */
    public static OptionalIterable from(Iterable iterable) {
        if (iterable instanceof OptionalIterable) {
            return (OptionalIterable) iterable;
        }
        return new IterableWrapper(iterable, iterable);
    }

    @Override
    public final String toString() {
        // Uses the wrapped Iterable when one is present and this object otherwise. Elements print
        // as "[a, b]", and an empty one gives "[]".
        Iterator it = ((Iterable) this.optional.or(this)).iterator();
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        while (it.hasNext()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(it.next());
        }
        sb.append(']');
        return sb.toString();
    }

    public OptionalIterable(Iterable iterable) {
        this.optional = Optional.of(iterable);
    }
}
