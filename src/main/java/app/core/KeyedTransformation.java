/*
 * Marker interface that extends Marker11 and declares no members of its own.
 */
package app.core;

public interface KeyedTransformation extends Marker11 {}
