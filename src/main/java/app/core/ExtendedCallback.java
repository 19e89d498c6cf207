/*
 * An interface that declares no members of its own and only extends Marker11.
 */
package app.core;

public interface ExtendedCallback extends Marker11 {
}
