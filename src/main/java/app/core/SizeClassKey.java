/*
 * A key pairing a size with an array class under value equality, which hands itself back to its
 * owning pool when executed. Both fields are mutable and feed equals and hashCode, so changing one
 * while the key sits in a hash-based collection breaks lookups for it.
 */
package app.core;

public final class SizeClassKey implements Action2 {

    public final InterpolatorFactory pool;
    public int size;
    public Class arrayType;

    public SizeClassKey(InterpolatorFactory interpolatorFactory) {
        this.pool = interpolatorFactory;
    }

    @Override
    public final void execute() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof SizeClassKey)) return false;
        if (this.size != ((SizeClassKey)object).size) return false;
        // Class objects are compared by identity, which for Class gives the same answer as equals.
        if (this.arrayType != ((SizeClassKey)object).arrayType) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.size;
        int n2 = this.arrayType != null ? this.arrayType.hashCode() : 0;
        // For example, size 8 with a null arrayType gives 8*31 + 0 = 248.
        return n = n * 31 + n2;
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayType + "}";
    }
}
