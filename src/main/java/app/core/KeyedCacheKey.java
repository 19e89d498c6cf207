/*
 * Glide cache key that pairs an int id with another key, so equal inner keys with different ids
 * stay distinct in the memory and disk caches.
 */
package app.core;

import com.bumptech.glide.load.Key;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class KeyedCacheKey implements Key {
    public final int id;
    public final Key key;

    public KeyedCacheKey(int id, Key key) {
        this.id = id;
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof KeyedCacheKey) {
            KeyedCacheKey other = (KeyedCacheKey) o;
            return this.id == other.id && key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(id, key);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The id is appended after the inner key as four big-endian bytes, e.g. id 1 adds 00 00 00
        // 01 to the digest.
        byte[] data = ByteBuffer.allocate(4)
                .putInt(id)
                .array();
        messageDigest.update(data);
    }
}
