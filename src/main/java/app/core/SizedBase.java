package app.core;

/**
 * Base of the sized types; its subclasses use no members of it.
 */
public abstract class SizedBase {
}
