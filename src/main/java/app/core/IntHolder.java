package app.core;

/**
 * Holds a mutable int, starting at zero, beside a fixed limit.
 */
public final class IntHolder {
    public int value = 0;
    public final int limit;

    public IntHolder(int limit) {
        this.limit = limit;
    }
}
