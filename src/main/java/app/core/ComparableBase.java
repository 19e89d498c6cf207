/*
 * Abstract base declaring the raw Comparable interface; compareTo is left to concrete subclasses.
 */
package app.core;

public abstract class ComparableBase implements Comparable {
}
