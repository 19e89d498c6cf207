package app.core;

/**
 * Empty type with no fields or methods.
 */
public final class EmptyHolder {
}
