package app.core;

/**
 * The value part of a cache entry, as a {@link ValueHolder} holds it.
 */
public interface ValueEntry {
}
