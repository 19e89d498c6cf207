/*
 * Pairs a source iterable with a mapper. Each iterator() call returns a new MappedIterator built
 * from this object, so the sequence can be walked more than once.
 */
package app.core;

import java.util.Iterator;

public final class MappedIterable implements Iterable {
    public final IterableMapper mapper;
    public final Iterable source;

    public MappedIterable(IterableMapper mapper, Iterable source) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new MappedIterator(this);
    }
}
