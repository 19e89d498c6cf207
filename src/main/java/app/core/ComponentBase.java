package app.core;

/**
 * Base of the component classes; its subclasses use no members of it.
 */
public abstract class ComponentBase {
}
