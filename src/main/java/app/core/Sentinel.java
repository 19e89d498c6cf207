package app.core;

/**
 * Declares no fields or methods, so instances carry nothing but identity.
 */
public final class Sentinel {
}
