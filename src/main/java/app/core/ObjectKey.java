/*
 * Glide cache key that wraps any non-null object. Equality and hash code come from that object,
 * and the disk cache digest is fed the bytes of its toString in Glide's key charset.
 */
package app.core;

import com.bumptech.glide.load.Key;
import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object b;

    public ObjectKey(Object obj) {
        // Null is rejected here so equals, hashCode and the digest can dereference b without
        // checks.
        ChargeSdkConfig.checkNotNull(obj, "Argument must not be null");
        this.b = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.b.equals(((ObjectKey) obj).b);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.b.toString().getBytes(Key.CHARSET));
    }

    public final String toString() {
        return "ObjectKey{object=" + this.b + '}';
    }
}
