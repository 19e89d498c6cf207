/*
 * A single-method callback interface whose execute takes no arguments and returns nothing.
 */
package app.core;

public interface VoidAction {
    void execute();
}
