package app.core;

/**
 * Base of the flag holders; its subclasses use no members of it.
 */
public abstract class BaseFlag {
}
