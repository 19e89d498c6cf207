package app.core;

/**
 * Marks a sentinel value; its implementers use no members of it.
 */
public interface SentinelType {
}
