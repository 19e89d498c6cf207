package core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf under the name these files call; hands on to kotlin.collections.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
