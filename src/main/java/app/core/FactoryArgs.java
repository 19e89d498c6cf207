package app.core;

/**
 * The parameters a Factory builds its product from.
 */
public interface FactoryArgs {
}
