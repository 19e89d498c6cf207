/*
 * Marker type that lets a function report how many arguments it takes through getArity.
 */
package app.core;

public interface ArityFunction extends Marker11 {
    int getArity();
}
