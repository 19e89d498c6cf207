/*
 * Fixed option lists for a time picker: two day labels, 24 hour strings and 60 minute strings, all
 * built once when the class loads.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public abstract class TimeOptions {
    /**
     * The labels read today and next day.
     */
    public static final String[] DAY_LABELS = {"今日", "次日"};
    public static final String[] HOURS = hourArray();
    public static final String[] MINUTES = minuteArray();

    private static String[] hourArray() {
        IntRange range = new IntRange(0, 23);
        ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            // Each number is zero-padded to two digits, so 0 becomes "00" and 23 stays "23"; the
            // range is inclusive, giving 24 entries.
            values.add(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(iterator.nextInt())}, 1)));
        }
        return (String[]) values.toArray(new String[0]);
    }

    private static String[] minuteArray() {
        IntRange range = new IntRange(0, 59);
        ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            // The same padding over 0 to 59 gives 60 entries, from "00" to "59".
            values.add(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(iterator.nextInt())}, 1)));
        }
        return (String[]) values.toArray(new String[0]);
    }
}
