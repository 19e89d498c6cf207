package app.core;

import com.bumptech.glide.load.Key;

/**
 * The image cache's key: Glide's Key (equality, hash and the disk-cache digest, with its CHARSET),
 * under the name these files use.
 */
public interface CacheKey extends Key {
}
