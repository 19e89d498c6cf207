package app.core;

/**
 * Builds one product from the given parameters.
 */
public interface Factory {
   FactoryProduct create(FactoryParams params);
}
