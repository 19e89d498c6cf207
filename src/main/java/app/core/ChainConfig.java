package app.core;

/**
 * The settings a Chain step runs with; its callers use no members of it.
 */
public interface ChainConfig {
}
