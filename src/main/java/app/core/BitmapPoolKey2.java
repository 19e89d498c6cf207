/*
 * Hashable key made of a size and a bitmap config, compared on both values; execute passes the key
 * to the put method of the pool it was built with.
 */
package app.core;

import android.graphics.Bitmap;

public final class BitmapPoolKey2 implements Action2 {
    /**
     * Set by callers after construction; equals and hashCode read it on every call, as they do
     * size.
     */
    public Bitmap.Config config;
    public final InterpolatorFactory pool;
    public int size;

    public BitmapPoolKey2(InterpolatorFactory pool) {
        this.pool = pool;
    }

    @Override // app.core.Action2
    public final void execute() {
        this.pool.put(this);
    }

    public final boolean equals(Object o) {
        if (!(o instanceof BitmapPoolKey2)) {
            return false;
        }
        BitmapPoolKey2 bitmapPoolKey2 = (BitmapPoolKey2) o;
        // bothNullOrEqual lets two keys with a null config still match when their sizes are equal.
        if (this.size == bitmapPoolKey2.size && com.bumptech.glide.util.Util.bothNullOrEqual(this.config, bitmapPoolKey2.config)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Bitmap.Config config = this.config;
        // Example: size 4 with a null config hashes to 4 * 31 + 0 = 124.
        return (this.size * 31) + (config != null ? config.hashCode() : 0);
    }

    public final String toString() {
        return BitmapKeyFormatter.format(this.size, this.config);
    }
}
