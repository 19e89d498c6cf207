/*
 * Serialized form of an immutable list: it stores the element array and, when read back,
 * readResolve replaces itself with a Guava ImmutableList copy.
 */
package app.core;

import java.io.Serializable;

public final class SerializedList implements Serializable {
    private static final long serialVersionUID = 0;
    final Object[] elements;

    public SerializedList(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        return com.google.common.collect.ImmutableList.copyOf(this.elements);
    }
}
