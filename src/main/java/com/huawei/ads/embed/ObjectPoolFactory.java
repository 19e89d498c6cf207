/*
 * Keeps one pool of reusable Poolable objects per class in a shared map, locked on OBJECT. obtain
 * creates the pool on first use and returns either a recycled instance or a new one built with the
 * no-argument constructor. recycle hands an object back only when a pool for its exact runtime
 * class already exists. Each object gets onObtain when handed out and onRecycle when returned.
 */
package com.huawei.ads.embed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

public class ObjectPoolFactory {
    private static final int DEFAULT_POOL_SIZE = 20;
    private static final String TAG = "CacheFactory";
    private static final Object OBJECT = new Object();

    /**
     * Keyed by the exact class, so a subclass instance gets its own pool rather than its parent's.
     */
    private static final Map<Class<?>, Pool<?>> sObjPoolMap = new ArrayMap(20);

    public static class Pool<T extends Poolable> {
        private static final int DEFAULT_OBJECT_SIZE = 50;
        private final Class<T> mClazz;
        private Deque<T> mPool;
        private int mPoolSize;
        /**
         * Upper bound checked in recycle, fixed at 50 by the constructor.
         */
        private final int mMaxObjectSize;

        private Pool(Class<T> cls) {
            this.mPoolSize = 0;
            this.mClazz = cls;
            this.mPool = new ArrayDeque(50);
            this.mMaxObjectSize = 50;
        }

        /**
         * Drops the deque; a later obtain or recycle builds a new empty one, so the pool stays
         * usable.
         */
        public synchronized void clear() {
            this.mPool = null;
            this.mPoolSize = 0;
        }

        @Nullable
        public synchronized T obtain() {
            if (this.mPool == null) {
                this.mPool = new ArrayDeque(this.mMaxObjectSize);
            }
            if (this.mPool.isEmpty()) {
                try {
                    // Needs a public no-argument constructor; otherwise the error is logged and
                    // null is returned, hence @Nullable.
                    T poolable = this.mClazz.newInstance();
                    poolable.onObtain();
                    return poolable;
                } catch (Exception e) {
                    LogUtil2.error(ObjectPoolFactory.TAG, "obtain => No exposed null parameter constructor found\uff1a", this.mClazz);
                    return null;
                }
            } else {
                T poolable2 = this.mPool.pop();
                // mPoolSize tracks the deque length so recycle can check the cap against it.
                this.mPoolSize--;
                poolable2.onObtain();
                return poolable2;
            }
        }

        public void recycle(T t) {
            if (t == null) {
                return;
            }
            // onRecycle runs outside the lock, even when the pool is full and the object is then
            // discarded.
            t.onRecycle();
            synchronized (this) {
                if (this.mPoolSize < this.mMaxObjectSize) {
                    if (this.mPool == null) {
                        this.mPool = new ArrayDeque(this.mMaxObjectSize);
                    }
                    this.mPool.push(t);
                    this.mPoolSize++;
                }
            }
        }
    }

    private ObjectPoolFactory() {
    }

    public static <T extends Poolable> void clear(Class<T> cls) {
        if (cls == null) {
            return;
        }
        Pool<T> pool = getPool(cls);
        if (pool == null) {
            return;
        }
        pool.clear();
    }

    @NonNull
    private static <T extends Poolable> Pool<T> getOrCreatePool(@NonNull Class<T> cls) {
        Pool<T> pool;
        synchronized (OBJECT) {
            Map<Class<?>, Pool<?>> map = sObjPoolMap;
            pool = (Pool) map.get(cls);
            if (pool == null) {
                pool = new Pool<>(cls);
            }
            // The put runs even for an existing pool, which just rewrites the same entry.
            map.put(cls, pool);
        }
        return pool;
    }

    private static <T extends Poolable> Pool<T> getPool(@NonNull Class<T> cls) {
        Pool<T> pool;
        synchronized (OBJECT) {
            pool = (Pool) sObjPoolMap.get(cls);
        }
        return pool;
    }

    @Nullable
    public static <T extends Poolable> T obtain(@NonNull Class<T> cls) {
        return getOrCreatePool(cls).obtain();
    }

    public static <T extends Poolable> void recycle(T t) {
        if (t == null) {
            return;
        }
        // Uses getPool, not getOrCreatePool, so objects of a class never obtained through the
        // factory are ignored.
        Pool pool = getPool(t.getClass());
        if (pool == null) {
            return;
        }
        pool.recycle(t);
    }
}
