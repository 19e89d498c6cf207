package app.core;

import java.util.Comparator;

/**
 * Sorts a key, value, key, value array by key with a stable merge sort, so pairs with equal keys
 * keep their order.
 */
public final class ArraySorter {
    private ArraySorter() {
    }

    /**
     * Sorts the pairs of dest between from and to (even indexes); source holds the same pairs and
     * is used as the work array.
     */
    public static void mergeSort(Object[] source, int from, int to, Object[] dest, Comparator comparator) {
        if (to - from < 4) {
            return;
        }
        int middle = from + ((to - from) / 4) * 2;
        mergeSort(dest, from, middle, source, comparator);
        mergeSort(dest, middle, to, source, comparator);
        int left = from;
        int right = middle;
        for (int i = from; i < to; i += 2) {
            if (right >= to || (left < middle && comparator.compare(source[left], source[right]) <= 0)) {
                dest[i] = source[left];
                dest[i + 1] = source[left + 1];
                left += 2;
            } else {
                dest[i] = source[right];
                dest[i + 1] = source[right + 1];
                right += 2;
            }
        }
    }
}
