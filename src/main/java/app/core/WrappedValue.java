package app.core;

/**
 * A MappedValue wrapped together with the kind it was wrapped as (MultiCaseFunction case 22 uses kind 1).
 */
public final class WrappedValue {
    public final MappedValue value;
    public final int kind;

    public WrappedValue(MappedValue value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
