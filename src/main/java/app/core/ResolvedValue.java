package app.core;

/**
 * What a Resolver's lookup finds for a name; its callers only pass it on.
 */
public interface ResolvedValue {
}
