/*
 * Declares a cache keyed by Glide Key that stores through a LoadTask and maps keys to files.
 */
package app.core;

import com.bumptech.glide.load.Key;
import java.io.File;

public interface DiskCache {
    void clear();

    void store(Key cacheKey, LoadTask loadTask);

    File fileFor(Key cacheKey);
}
