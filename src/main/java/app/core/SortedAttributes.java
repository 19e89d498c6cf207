package app.core;

import java.util.Comparator;
import java.util.function.BiConsumer;

/**
 * Attributes kept as one key, value, key, value array sorted by key name, as
 * PathSegmentList.buildMap leaves them (no repeated key, no null value).
 */
public final class SortedAttributes implements KeyValueSource {
    /** Orders attribute keys by their names; a null key sorts first. */
    public static final Comparator KEY_COMPARATOR =
            Comparator.nullsFirst(Comparator.comparing(key -> ((TypedAttributeKey) key).key));
    /** No attributes. */
    public static final SortedAttributes EMPTY = new SortedAttributes(new Object[0]);
    public final Object[] data;

    public SortedAttributes(Object[] data) {
        this.data = data;
    }

    public int size() {
        return this.data.length / 2;
    }

    @Override
    public void forEach(BiConsumer consumer) {
        for (int i = 0; i < this.data.length; i += 2) {
            consumer.accept(this.data[i], this.data[i + 1]);
        }
    }
}
