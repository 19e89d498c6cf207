package app.core;

import java.util.Iterator;

/**
 * The OptionalIterable that OptionalIterable.from gives for a plain Iterable: it iterates over
 * source, which it also holds as its optional delegate.
 */
final class IterableWrapper extends OptionalIterable {
    final Iterable source;

    IterableWrapper(Iterable delegate, Iterable source) {
        super(delegate);
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
