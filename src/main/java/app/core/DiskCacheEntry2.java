/*
 * Holds the state of one disk-cache key: one length per value slot, sized from the cache's
 * valueCount, plus the readable and editor fields. setLengths parses lengths in from a split line
 * and lengthsToString writes them back out. Slot i maps to a clean file named key.i and a dirty
 * file named key.i.tmp in the cache directory.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class DiskCacheEntry2 {

    public final DiskCacheConfig cache;
    public final String key;

    /** Lengths of this entry's files. */
    public final long[] lengths;

    public boolean readable;

    public DiskCacheEditor editor;

    public DiskCacheEntry2(DiskCacheConfig directory, String key) {
        this.cache = directory;
        this.key = key;
        this.lengths = new long[cache.valueCount];
    }

    /**
     * A wrong field count and a non-numeric field raise the same IOException. A bad field found
     * partway through leaves the earlier slots already overwritten.
     */
    public static void setLengths(DiskCacheEntry2 entry, String[] strings) throws IOException {
        if (strings.length != entry.cache.valueCount) {
            throw new IOException("unexpected journal line: " + Arrays.toString(strings));
        }

        try {
            for (int i = 0; i < strings.length; i++) {
                entry.lengths[i] = Long.parseLong(strings[i]);
            }
        } catch (NumberFormatException e) {
            throw new IOException("unexpected journal line: " + Arrays.toString(strings));
        }
    }

    public final File getCleanFile(int i) {
        return new File(cache.directory, key + "." + i);
    }

    /**
     * Each length gets a leading space, so lengths {3, 10} give " 3 10" and an empty array gives
     * "".
     */
    public final String lengthsToString() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

    public final File getDirtyFile(int i) {
        return new File(cache.directory, key + "." + i + ".tmp");
    }
}
