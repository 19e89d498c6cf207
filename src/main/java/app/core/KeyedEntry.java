package app.core;

/**
 * Cache entry that is looked up by its key; {@link ValueReferenceEntry} adds its value holder.
 */
public interface KeyedEntry {
}
