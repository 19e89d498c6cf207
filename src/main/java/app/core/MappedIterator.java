/*
 * Maps the elements of a MappedIterable lazily: each call to next pulls one element from the
 * source iterator and passes it through the mapper.
 */
package app.core;

import java.util.Iterator;

/**
 * Walks the iterable's source and hands each element through its mapper.
 */
public final class MappedIterator implements Iterator {
    public final Iterator source;
    public final IterableMapper mapper;

    public MappedIterator(MappedIterable iterable) {
        this.source = iterable.source.iterator();
        this.mapper = iterable.mapper;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return this.mapper.map(this.source.next());
    }

    @Override
    public final void remove() {
        // Removal acts on the source itself, dropping the element whose mapped form next last
        // returned.
        this.source.remove();
    }
}
