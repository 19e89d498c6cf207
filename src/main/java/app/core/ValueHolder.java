package app.core;

/**
 * Mutable holder for one ValueEntry, null until set.
 *
 * Also wraps one source value (a string for TypedValueSupplier, a MappedValue for MultiCaseFunction); EMPTY
 * holds none.
 */
public final class ValueHolder {
    public static final ValueHolder EMPTY = new ValueHolder();
    public ValueEntry value;
    public final Object source;

    public ValueHolder() {
        this.source = null;
    }

    public ValueHolder(Object source) {
        this.source = source;
    }
}
