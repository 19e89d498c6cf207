/*
 * Plain mutable holder for an index, a limit and a double scale.
 */
package app.core;

public final class IndexedScale {
    public int index;
    public int limit;
    public double scale;
}
