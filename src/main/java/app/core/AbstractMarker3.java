/*
 * Declares an empty abstract class with no members, usable only as a supertype.
 */
package app.core;

public abstract class AbstractMarker3 {}
