/*
 * A marker interface that adds no members of its own to Marker11.
 */
package app.core;

public interface LayoutAware extends Marker11 {
}
