package app.core;

/**
 * Base of the spec types; its callers use no members of it.
 */
public interface SpecBase {
}
