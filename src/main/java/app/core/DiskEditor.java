/*
 * Holds per-entry state for one cache key: a length for each value slot, plus a clean file and a
 * ".tmp" file per slot, both named from the key inside the cache directory.
 */
package app.core;

import java.io.File;

public final class DiskEditor {
    public final long[] lengths;
    public EntryEditor currentEditor;
    public boolean hasErrors;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public long sequenceNumber;
    public final String key;
    public final DiskCache cache;

    public DiskEditor(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.valueCount;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        // After each slot the builder is cut back to the key-plus-dot prefix. For example, key "a"
        // with two values gives a.0, a.0.tmp, a.1 and a.1.tmp.
        StringBuilder builder = new StringBuilder(this.key);
        builder.append('.');
        int length = builder.length();
        int count = this.cache.valueCount;

        for (int idx = 0; idx < count; ++idx) {
            builder.append(idx);
            this.cleanFiles[idx] = new File(this.cache.directory, builder.toString());
            // key + "." + idx + ".tmp"
            builder.append(".tmp");
            this.dirtyFiles[idx] = new File(this.cache.directory, builder.toString());
            builder.setLength(length);
        }
    }

    /**
     * Each length is preceded by one space, so lengths 12 and 0 give " 12 0". With zero slots the
     * result is an empty string.
     */
    public final String lengthsString() {
        StringBuilder builder = new StringBuilder();
        for (long value : this.lengths) {
            builder.append(' ').append(value);
        }
        return builder.toString();
    }
}
