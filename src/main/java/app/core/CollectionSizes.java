package app.core;

import java.util.Collection;

/**
 * The starting capacity of a list built from an iterable, as Kotlin's collection functions take
 * it (collectionSizeOrDefault with 10): the size of a collection, else 10.
 */
public final class CollectionSizes {
    private static final int DEFAULT_SIZE = 10;

    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : DEFAULT_SIZE;
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int sizeOf(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int collectionSize(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int initialCapacity(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int toList(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }
}
