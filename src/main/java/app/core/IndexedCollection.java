/*
 * Wraps a SourceCollection in its superclass and records an integer index alongside it.
 */
package app.core;

public final class IndexedCollection extends com.google.common.collect.c {
    public final int index;

    public IndexedCollection(SourceCollection v, int i) {
        super(v);
        index = i;
    }
}
