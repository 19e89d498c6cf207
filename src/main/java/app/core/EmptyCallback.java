/*
 * A ResourceHolder implementation that adds no members of its own.
 */
package app.core;

public final class EmptyCallback implements ResourceHolder {
}
