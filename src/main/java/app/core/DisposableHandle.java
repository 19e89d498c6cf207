/*
 * Single-method interface for an object whose resources are released by calling dispose.
 */
package app.core;

public interface DisposableHandle {
    void dispose();
}
