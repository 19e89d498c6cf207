/*
 * Immutable pair of an arbitrary value and an int index.
 */
package app.core;

public final class ValueIndexPair {
    public final Object value;
    public final int index;

    public ValueIndexPair(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
