package app.core;

/**
 * Marks a property delegate; its implementers use no members of it.
 */
public interface PropertyDelegate {
}
