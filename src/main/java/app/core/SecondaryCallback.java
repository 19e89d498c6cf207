package app.core;

/**
 * The second of the two callback types CombinedCallback joins; its callers use no members of it.
 */
public interface SecondaryCallback {
}
