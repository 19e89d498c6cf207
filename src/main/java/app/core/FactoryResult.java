package app.core;

/**
 * The product a Factory builds.
 */
public interface FactoryResult {
}
