package app.core;

/**
 * Hands on to the given supplier once, on the first get, and returns that value from then on.
 */
public final class MemoizingSupplier implements ValueSupplier {
    private final ValueSupplier source;
    private volatile Object value;

    public MemoizingSupplier(ValueSupplier source) {
        this.source = source;
    }

    @Override
    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = source.get();
                }
            }
        }
        return value;
    }
}
