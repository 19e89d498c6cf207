/*
 * Declares a range by its start and its inclusive end, both Comparable.
 */
package app.core;

public interface Range2 {
    Comparable getEndInclusive();

    Comparable getStart();
}
