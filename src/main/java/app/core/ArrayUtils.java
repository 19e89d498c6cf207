package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array helpers under the names and argument orders these files call; each hands on to the library
 * member (drop and getOrNull take the count or index first).
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static List<Byte> asList(byte[] array) {
        return ArraysKt.asList(array);
    }

    public static List<Byte> drop(int n, byte[] array) {
        return ArraysKt.drop(array, n);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static char[] copyOfRange(char[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] plus(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }

    public static void reverse(char[] array) {
        ArraysKt.reverse(array);
    }

    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
