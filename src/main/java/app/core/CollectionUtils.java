package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions under the names these files call, the element-first membership checks among them;
 * each hands on to kotlin.collections.
 */
public final class CollectionUtils {

    private static final int DEFAULT_SEPARATOR = 1;
    private static final int DEFAULT_PREFIX = 2;
    private static final int DEFAULT_POSTFIX = 4;
    private static final int DEFAULT_TRANSFORM = 32;

    private CollectionUtils() {
    }

    public static boolean contains(Object element, Iterable<?> items) {
        return CollectionsKt.contains((Iterable<Object>) items, element);
    }

    public static boolean contains(Object element, Object[] items) {
        return ArraysKt.contains(items, element);
    }

    public static boolean containsItem(Object element, Iterable<?> items) {
        return contains(element, items);
    }

    public static boolean containsItem(Object element, Object[] items) {
        return contains(element, items);
    }

    public static boolean isIn(Object element, Iterable<?> items) {
        return contains(element, items);
    }

    public static boolean isIn(Object element, Object[] items) {
        return contains(element, items);
    }

    public static boolean containsBrand(Object brand, Iterable<?> brands) {
        return contains(brand, brands);
    }

    public static boolean containsBrand(Object brand, Object[] brands) {
        return contains(brand, brands);
    }

    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T first(T[] items) {
        return ArraysKt.first(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(T[] items) {
        return ArraysKt.firstOrNull(items);
    }

    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> T last(Iterable<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> T getOrNull(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static byte[] toByteArray(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static <T> List<T> dropFirst(Iterable<? extends T> items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /** All but the last element. */
    public static <T> List<T> dropLast(List<? extends T> items) {
        return CollectionsKt.dropLast(items, 1);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toList(T[] items) {
        return ArraysKt.toList(items);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> copyList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> mutableCopyOf(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T, C extends Collection<? super T>> C copyInto(Iterable<? extends T> items, C destination) {
        return CollectionsKt.toCollection(items, destination);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }

    public static <T, R> List<Pair<T, R>> zip(Iterable<? extends T> items, Iterable<? extends R> other) {
        return CollectionsKt.zip(items, other);
    }

    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> items) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** The size of a collection, else 10: the capacity Kotlin gives a list built from an iterable. */
    public static int collectionSizeOf(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static <K, V> HashMap<K, V> hashMapOf(K key, V value) {
        return MapsKt.hashMapOf(TuplesKt.to(key, value));
    }

    /** Kotlin's joinToString; each bit of defaultMask leaves one argument at its default, as Kotlin's $default does. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaultMask) {
        return CollectionsKt.joinToString(items,
                (defaultMask & DEFAULT_SEPARATOR) != 0 ? ", " : separator,
                (defaultMask & DEFAULT_PREFIX) != 0 ? "" : prefix,
                (defaultMask & DEFAULT_POSTFIX) != 0 ? "" : postfix,
                -1, "...",
                (defaultMask & DEFAULT_TRANSFORM) != 0 ? null : transform);
    }

    public static <T> String join(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaultMask) {
        return joinToString(items, separator, prefix, postfix, transform, defaultMask);
    }
}
