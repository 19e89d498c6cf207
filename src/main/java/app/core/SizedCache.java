/*
 * Size-bounded LRU cache with two modes chosen by the constructor. Kind 0 holds Glide resources
 * weighed by their size and reports evictions to a removal listener stored in source. Kind 1 has a
 * limit of 500, weighs each entry as 1, and returns evicted pooled keys to a shared pool.
 */
package app.core;

import com.bumptech.glide.load.Key;
import java.util.ArrayDeque;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class SizedCache extends LruSizeCache {
    public final int kind;

    /**
     * Kind 0 reads this as the removal listener, so it must be assigned after construction. Kind 1
     * stores its PropertyKey here and does not read it in this class.
     */
    public Object source;

    public SizedCache(long maxSize) {
        super(maxSize);
        this.kind = 0;
    }

    public SizedCache(PropertyKey propertyKey) {
        super(500L);
        this.kind = 1;
        this.source = propertyKey;
    }

    @Override
    public final int sizeOf(Object object) {
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) object;
                // A null resource weighs 1.
                return resource == null ? 1 : resource.getSize();
            default:
                return 1;
        }
    }

    @Override
    public final void entryRemoved(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                Key cacheKey = (Key) object;
                Resource resource = (Resource) object2;
                final MemoryCache.ResourceRemovedListener listener = (MemoryCache.ResourceRemovedListener) this.source;
                // With no listener set, or a null resource, the removal goes unreported.
                if (listener != null && resource != null) {
                    listener.onResourceRemoved(resource);
                    return;
                }
                return;
            default:
                // Evicted keys go back to the shared pool.
                PooledKey pooled = (PooledKey) object;
                // Throws NullPointerException for a null key before the pool is touched.
                pooled.getClass();
                ArrayDeque pool = PooledKey.POOL;
                // The pool is a static shared by all instances, so it is guarded by its own lock.
                synchronized (pool) {
                    pool.offer(pooled);
                }
                return;
        }
    }
}
