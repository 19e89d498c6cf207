package app.core;

/**
 * An empty interface that declares no methods, so implementing it adds no behaviour.
 */
public interface Listener {}
