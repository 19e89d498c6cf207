/*
 * Mutable holder of timestamp, count, position and payload fields, all starting at default values.
 * The constructor dereferences initializer, so a null initializer throws NullPointerException.
 */
package app.core;

public final class ValueHolder2 {
    public long timestamp;
    public int count;
    public int position;

    public Object payload;

    public ValueHolder2(EmptyRegistryHolder initializer) {
        initializer.getClass();
    }
}
