/*
 * Cache key that combines a source key and a signature. Equality, the hash and the disk-cache
 * digest all depend on both parts, always fed in the order source then signature.
 */
package app.core;

import com.bumptech.glide.load.Key;
import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey2, Key signature2) {
        this.sourceKey = sourceKey2;
        this.signature = signature2;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        // Both parts are dereferenced without null checks, so both must be non-null, and both must
        // match for two keys to be equal.
        if (!this.sourceKey.equals(other.sourceKey) || !this.signature.equals(other.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier combination of the same two fields that equals compares,
        // which keeps hashCode consistent with equals.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: the source key's bytes go in before the signature's, so swapping these
        // calls would change every computed disk-cache digest.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }
}
