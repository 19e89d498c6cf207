/*
 * An Iterable whose iterator depends on kind: kind 0 iterates source as a List, and any other kind
 * returns a com.google.common.base.c built over this object.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChainedIterable implements Iterable {
    public int kind;
    public final Iterable source;

    public ChainedIterable() {
        // The no-argument form uses an empty ArrayList of capacity 2 with kind 0, so the List cast
        // in iterator holds.
        this(new ArrayList(2), 0);
    }

    public ChainedIterable(Iterable iterable, int i) {
        this.kind = i;
        this.source = iterable;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((List) this.source).iterator();
            default:
                return new com.google.common.base.c(this);
        }
    }
}
