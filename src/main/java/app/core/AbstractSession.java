package app.core;

/**
 * Base of the session types; its subclasses use no members of it.
 */
public abstract class AbstractSession {
}
