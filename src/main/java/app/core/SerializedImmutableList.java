/*
 * Serialization proxy whose readResolve rebuilds an ImmutableList from the stored elements, so
 * deserialization yields the list rather than this holder.
 */
package app.core;

import java.io.Serializable;

public final class SerializedImmutableList implements Serializable {
    private static final long serialVersionUID = 0L;
    final Object[] elements;
    public SerializedImmutableList(Object[] elements) {
        super();
        this.elements = elements;
    }

    public Object readResolve() {
        return com.google.common.collect.ImmutableList.copyOf(this.elements);
    }
}
