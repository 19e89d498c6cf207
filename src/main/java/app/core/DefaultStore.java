package app.core;

/**
 * The store LazyHolder2 shares; one instance, created when LazyHolder2 loads.
 */
public final class DefaultStore {
}
