/*
 * Caches values keyed by object identity, using identityHashCode for the lookup key's hash. Before
 * each get, put and iterator call, it drains poll() until it returns null and removes every
 * returned reference from the map, so cleared keys do not pile up. Lookup entries come from the
 * shared POOL when pooled is set, and cleanUp clears an entry's key and hash. The constructor
 * passes the superclass a flag that is true only when PoolEntry was loaded by the bootstrap
 * loader, the system loader or that loader's parent.
 */
package app.core;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class IdentityWeakCache extends PoolingFactory {
    @Override
    public final Object get(Object key) {
        while (true) {
            Reference reference = poll();
            if (reference == null) {
                return super.get(key);
            }
            map.remove(reference);
        }
    }

    @Override
    public final PoolEntry keyOf(Object key) {
        PoolEntry entry;
        if (pooled) {
            entry = (PoolEntry) PoolingFactory.POOL.get();
        } else {
            entry = new PoolEntry();
        }
        entry.key = key;
        // Uses the identity hash rather than the key's own hashCode, matching the cache's identity
        // semantics.
        entry.hash = System.identityHashCode(key);
        return entry;
    }

    @Override
    public final Object put(Object key, Object value) {
        while (true) {
            Reference reference = poll();
            if (reference == null) {
                return super.put(key, value);
            }
            map.remove(reference);
        }
    }

    @Override
    public final void cleanUp(Object object) {
        PoolEntry entry = (PoolEntry) object;
        // Clearing the key means a reused entry keeps no reference to the last key it held.
        entry.key = null;
        entry.hash = 0;
    }

    @Override
    public final Iterator iterator() {
        while (true) {
            Reference reference = poll();
            if (reference == null) {
                return super.iterator();
            }
            map.remove(reference);
        }
    }

    public IdentityWeakCache() {
        super(useWeakKeys(), new ConcurrentHashMap());
    }

    private static boolean useWeakKeys() {
        ClassLoader classLoader = PoolEntry.class.getClassLoader();
        boolean useWeakKeys;
        if (classLoader != null) {
            useWeakKeys = false;
            try {
                if (classLoader == ClassLoader.getSystemClassLoader()
                        || classLoader == ClassLoader.getSystemClassLoader().getParent()) {
                    useWeakKeys = true;
                }
            } catch (Throwable e) {
            }
        } else {
            useWeakKeys = true;
        }
        return useWeakKeys;
    }
}
