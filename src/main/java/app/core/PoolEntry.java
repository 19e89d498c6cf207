/*
 * Lookup key that matches a PoolEntry or IdentityWeakReference holding the identical key object,
 * and hashes by a stored value.
 */
package app.core;

public final class PoolEntry implements LookupKey {
    public Object key;
    public int hash;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PoolEntry ? ((PoolEntry) obj).key == key : ((IdentityWeakReference) obj).get() == key;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
