package app.core;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Collection helpers under the names their callers use, handing on to Kotlin's collection
 * functions.
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** The map's values in iteration order; with skipNulls the null ones are left out. */
    public static <V> List<V> mapValues(Map<?, ? extends V> map, boolean skipNulls) {
        List<V> values = new ArrayList<>();
        for (V value : map.values()) {
            if (value != null || !skipNulls) {
                values.add(value);
            }
        }
        return values;
    }

    @SafeVarargs
    public static <T> List<T> fromArray(T... items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /** Appends the items to buffer, separator between them, and returns buffer. */
    public static <T, A extends Appendable> A joinTo(Iterable<? extends T> items, A buffer, CharSequence separator) {
        return CollectionsKt.joinTo(items, buffer, separator, "", "", -1, "...", null);
    }
}
