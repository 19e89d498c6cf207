/*
 * Lookup key for pooled bitmaps; two keys are equal when width, height and config all match, and
 * execute gives the key back to its owning pool for reuse.
 */
package app.core;

import android.graphics.Bitmap;

public final class BitmapPoolKey implements Action2 {
    /**
     * The fields are mutable so the key can be reused; change them only while the key is not
     * stored in a hashed collection, or lookups stop finding it.
     */
    public Bitmap.Config config;

    public int height;

    public int width;

    public final InterpolatorFactory pool;

    public BitmapPoolKey(final InterpolatorFactory pool) {
        this.pool = pool;
    }

    @Override
    public final void execute() {
        pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitmapPoolKey)) {
            return false;
        }
        BitmapPoolKey bitmapPoolKey = (BitmapPoolKey) obj;
        return this.width == bitmapPoolKey.width && this.height == bitmapPoolKey.height && this.config == bitmapPoolKey.config;
    }

    @Override
    public final int hashCode() {
        int configHash;
        // E.g. width 2, height 3 and a null config give (2*31+3)*31 = 2015, plus 0.
        int i = ((this.width * 31) + this.height) * 31;
        Bitmap.Config config2 = this.config;
        if (config2 != null) {
            configHash = config2.hashCode();
        } else {
            configHash = 0;
        }
        return i + configHash;
    }

    @Override
    public final String toString() {
        return BitmapStrings.format(this.width, this.height, this.config);
    }
}
