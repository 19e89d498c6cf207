/*
 * Minimal untyped supplier contract: get returns a value and takes no arguments.
 */
package app.core;

public interface ValueSupplier2 {
    Object get();
}
