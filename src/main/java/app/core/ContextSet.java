package app.core;

/**
 * Marker for a set of context elements; KeyHolder extends it.
 */
public interface ContextSet {
}
