/*
 * Ties one key in a DiskCache to its total size and a list of sources. Closing the entry closes
 * each source and ignores errors, so callers should close it once they finish reading.
 */
package app.core;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiskCacheEntry implements Closeable {
    public final DiskCache cache;
    public final String key;
    public final List sources;
    public final long size;

    public DiskCacheEntry(DiskCache diskCache, String key, long j, ArrayList arrayList, long[] lengths) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(lengths, "lengths");
        this.cache = diskCache;
        this.key = key;
        this.size = j;
        this.sources = arrayList;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // The cast assumes every element of sources is a CacheSource.
        for (CacheSource source : (List<CacheSource>) this.sources) {
            IoUtil.closeQuietly(source);
        }
    }
}
