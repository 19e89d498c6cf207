/*
 * Abstract base type with no members, giving subclasses only a common supertype.
 */
package app.core;

public abstract class BaseDataHolder {
}
