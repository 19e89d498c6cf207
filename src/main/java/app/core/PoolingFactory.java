/*
 * Supplies a ReferenceCache with key entries that pair a value with its identity hash, taking
 * entries from a shared bounded pool when pooled is true and allocating new ones otherwise;
 * cleanUp clears an entry's key and hash.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class PoolingFactory extends ReferenceCache {

    /**
     * Static, so every pooling instance draws from this one pool.
     */
    public static final BoundedPool POOL = new BoundedPool(6);

    public final boolean pooled;

    static {
        new AtomicLong();
    }

    public PoolingFactory(boolean pooled, ConcurrentHashMap map) {
        super(map);
        this.pooled = pooled;
    }

    @Override
    public PoolEntry keyOf(Object value) {
        // 如果启用了池化，从池中获取，否则创建新实例
        final PoolEntry entry = pooled ? (PoolEntry) POOL.get() : new PoolEntry();
        entry.key = value;
        // 计算值的 identityHashCode 作为哈希值
        entry.hash = System.identityHashCode(value);
        return entry;
    }

    @Override
    public void cleanUp(Object key) {
        PoolEntry pe = (PoolEntry) key;
        // 清空条目字段
        pe.key = null;
        pe.hash = 0;
    }
}
