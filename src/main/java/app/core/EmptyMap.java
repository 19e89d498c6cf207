/*
 * A read-only, always-empty Map singleton. Queries answer as they would for an empty map, and each
 * mutator declared here throws UnsupportedOperationException. size, keySet, values and entrySet
 * delegate to the getX methods, which return empty Kotlin collection singletons.
 */
package app.core;

import kotlin.collections.EmptyList;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class EmptyMap implements Map, Serializable, KMappedMarker{
    /**
     * The only instance, since the constructor is private.
     */
    public static final EmptyMap INSTANCE = new EmptyMap();
    private static final long serialVersionUID = 8246714829545688274L;

    /**
     * Deserialization returns INSTANCE instead of a new object, so identity checks against
     * INSTANCE keep holding.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean containsKey(Object obj) {
        return false;
    }

    public boolean containsValue(Void voidR) {
        Intrinsics.checkNotNullParameter(voidR, "value");
        return false;
    }

    /**
     * Null and non-Void arguments return false here, and only a Void instance reaches the typed
     * overload.
     */
    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Void)) {
            return false;
        }
        return containsValue((Void) obj);
    }

    /**
     * Equal to any empty Map, for example an empty HashMap, as the Map equality contract requires.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return (obj instanceof Map) && ((Map) obj).isEmpty();
    }

    public Set<Map.Entry> getEntries() {
        return EmptySet.INSTANCE;
    }

    public Set<Object> getKeys() {
        return EmptySet.INSTANCE;
    }

    public int getSize() {
        return 0;
    }

    public Collection getValues() {
        return EmptyList.INSTANCE;
    }

    /**
     * 0 matches the Map contract, where the hash is the sum of the entry hashes and there are
     * none.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return 0;
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return true;
    }

    @Override // java.util.Map
    public final Set keySet() {
        return getKeys();
    }

    /**
     * Every key, whether or not it was ever put, reads as absent.
     */
    public Void get(Object obj) {
        return null;
    }

    public Void put(Object obj, Void voidR) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Void remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return getSize();
    }

    public String toString() {
        return "{}";
    }

    public final Collection values() {
        return getValues();
    }

    public final Set<Map.Entry> entrySet() {
        return getEntries();
    }

    private EmptyMap() {
    }
}
