/*
 * Extends Marker with a single method, getValue, that returns an untyped Object.
 */
package app.core;

public interface ValueProvider extends Marker
{
    abstract Object getValue();
}
