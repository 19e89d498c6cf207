/*
 * Creates a size-limited disk cache in the app's cache directory, optionally under a named
 * subdirectory. It returns null when that directory is unavailable or cannot be created.
 */
package app.core;

import android.content.Context;

import java.io.File;

public abstract class DiskCacheFactory {
    public final long maxSize;
    public final ValueHolder context;

    public DiskCacheFactory(ValueHolder context2, long maxSize2) {
        this.maxSize = maxSize2;
        this.context = context2;
    }

    public final DiskCache createDiskCache() {
        // The holder's first value must be a Context, and its second is an optional subdirectory
        // name.
        File cacheDir = ((Context) this.context.first).getCacheDir();
        if (cacheDir == null) {
            cacheDir = null;
        } else if (((String) this.context.second) != null) {
            cacheDir = new File(cacheDir, (String) this.context.second);
        }
        if (cacheDir == null) {
            return null;
        }
        // An existing directory is reused as it is; otherwise mkdirs must succeed, or no cache is
        // built.
        if (cacheDir.isDirectory() || cacheDir.mkdirs()) {
            return new DiskCache(cacheDir, this.maxSize);
        }
        return null;
    }
}
