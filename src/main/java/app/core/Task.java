/*
 * Declares a unit of work with a single no-argument, no-result run method.
 */
package app.core;

public interface Task {
    void run();
}
