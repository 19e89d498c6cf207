/*
 * List iterator base that refuses changes: add and set always throw UnsupportedOperationException,
 * and the remove inherited from Guava's UnmodifiableIterator throws as well.
 */
package app.core;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends com.google.common.collect.UnmodifiableIterator implements ListIterator {
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
