/*
 * Key with value equality over a name string and a LatLonRequestPoint, for use in hash-based
 * collections. The equals and hashCode methods read the same two fields, so equal keys hash alike.
 */
package app.core;

public final class CacheKey2 {

    public String name;

    public LatLonRequestPoint type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check compares exact classes, so a subclass instance never equals a CacheKey2, even
        // with the same fields.
        if (obj != null && CacheKey2.class == obj.getClass()) {
            CacheKey2 cacheKey = (CacheKey2) obj;
            String str = this.name;
            if (str == null) {
                // A null name matches only another null name; type is compared by reference with
                // ==, not with equals.
                return cacheKey.name == null && this.type == cacheKey.type;
            }
            if (str.equals(cacheKey.name) && this.type == cacheKey.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int hashCode = str == null ? 0 : str.hashCode();
        LatLonRequestPoint latLonRequestPoint = this.type;
        // Example: with a null name and a null type, the hash is (0 + 31) * 31 + 0 = 961.
        return (hashCode + 31) * 31 + (latLonRequestPoint != null ? latLonRequestPoint.hashCode() : 0);
    }
}
