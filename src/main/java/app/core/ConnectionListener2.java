/*
 * Subtype of ConnectionListener that adds no members of its own.
 */
package app.core;

public interface ConnectionListener2 extends ConnectionListener {
}
