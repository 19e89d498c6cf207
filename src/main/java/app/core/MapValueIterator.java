/*
 * Iterator adapter over map entries: kind 0, from the one-argument constructor, yields each
 * entry's value; kind 1, from the two-argument constructor whatever int it gets, yields an
 * immutable copy of each entry.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends TransformingIterator {
    public final int kind;

    public MapValueIterator(Iterator it, int i) {
        super(it);
        this.kind = 1;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Map.Entry) obj).getValue();
            default:
                return new java.util.AbstractMap.SimpleImmutableEntry((Map.Entry) obj);
        }
    }

    public MapValueIterator(Iterator it) {
        super(it);
        this.kind = 0;
    }
}
