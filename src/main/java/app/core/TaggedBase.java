package app.core;

/**
 * Base of the tagged types; its callers use no members of it.
 */
public interface TaggedBase {
}
