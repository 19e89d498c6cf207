/*
 * Declares no members of its own beyond those it inherits from Marker11.
 */
package app.core;

public interface ConnectionListener extends Marker11 {
}
