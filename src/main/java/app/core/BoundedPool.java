package app.core;

/**
 * One scratch lookup key per thread for the weak caches (kind 6: a PoolEntry), reset after each
 * lookup and reused by the next.
 */
public final class BoundedPool extends ThreadLocal<Object> {
    public final int kind;

    public BoundedPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new PoolEntry();
    }
}
