package app.core;

/**
 * Mutable holder for one ValueEntry, null until set.
 */
public final class ValueHolder {
    public ValueEntry value;
}
