package app.core;

/**
 * Base whose equality subclasses build on.
 */
public abstract class ValueBase {
}
