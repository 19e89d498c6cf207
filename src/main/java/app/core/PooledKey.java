package app.core;

import java.util.ArrayDeque;
import java.util.Objects;

/**
 * The key of a model at a size in the model cache (SizedCache kind 1). Keys are reused: of takes
 * one from POOL, and an evicted key goes back there.
 */
public final class PooledKey {
    public static final ArrayDeque POOL = new ArrayDeque(0);
    public Object model;
    public int width;
    public int height;

    public static PooledKey of(Object model, int width, int height) {
        PooledKey key;
        synchronized (POOL) {
            key = (PooledKey) POOL.poll();
        }
        if (key == null) {
            key = new PooledKey();
        }
        key.model = model;
        key.width = width;
        key.height = height;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PooledKey)) {
            return false;
        }
        PooledKey other = (PooledKey) o;
        return this.width == other.width && this.height == other.height && Objects.equals(this.model, other.model);
    }

    @Override
    public int hashCode() {
        return (this.height * 31 + this.width) * 31 + Objects.hashCode(this.model);
    }
}
