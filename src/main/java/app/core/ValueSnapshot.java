/*
 * Plain mutable record of a boolean, an int, a double and a long.
 */
package app.core;

public final class ValueSnapshot {
    public boolean flag;
    public int count;
    public double ratio;
    public long timestamp;
}
