package app.core;

/**
 * The first of the two callback types CombinedCallback joins; its callers use no members of it.
 */
public interface PrimaryCallback {
}
