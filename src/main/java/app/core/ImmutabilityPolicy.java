package app.core;

/**
 * The pool settings a CharArrayPool is given; its callers use no members of it.
 */
public interface ImmutabilityPolicy {
}
