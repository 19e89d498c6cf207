/*
 * Empty marker interface; it declares no methods.
 */
package app.core;

public interface Marker14 {
}
