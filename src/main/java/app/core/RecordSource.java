package app.core;

/**
 * Where a CachedRecord came from; its callers use no members of it.
 */
public interface RecordSource {
}
