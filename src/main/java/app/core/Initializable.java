/*
 * Declares a single no-argument void initialize method for implementers to define.
 */
package app.core;

public interface Initializable {
    void initialize();
}
