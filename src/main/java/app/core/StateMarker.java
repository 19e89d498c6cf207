package app.core;

/**
 * Marks a state object; its callers use no members of it.
 */
public interface StateMarker {
}
