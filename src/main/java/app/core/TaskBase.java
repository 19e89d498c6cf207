package app.core;

/**
 * Base of AbstractBase; AbstractBase, its only subclass, uses no member of it.
 */
public abstract class TaskBase {
}
