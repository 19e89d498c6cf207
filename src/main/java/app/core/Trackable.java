/*
 * An empty interface that only extends Marker11 and declares nothing more.
 */
package app.core;

public interface Trackable extends Marker11 {}
