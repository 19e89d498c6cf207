/*
 * Contract for getting a value from an integer index and an extra argument.
 */
package app.core;

public interface IndexedValueProvider {
    Object getValue(int i, Object obj);
}
