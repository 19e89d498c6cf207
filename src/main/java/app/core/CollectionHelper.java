package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A map's values as a list, with or without its null values.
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
}
