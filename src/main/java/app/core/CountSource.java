/*
 * An interface with one method that gives an int count; each implementation decides what it
 * counts.
 */
package app.core;

public interface CountSource {
    int count();
}
