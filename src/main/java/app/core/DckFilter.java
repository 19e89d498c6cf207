package app.core;

/**
 * Marks a filter type; its implementers use no members of it.
 */
public interface DckFilter {
}
