package app.core;

/**
 * The temporary key a ReferenceCache looks a value up by; its callers use no members of it.
 */
public interface LookupKey {
}
