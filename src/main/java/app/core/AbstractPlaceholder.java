/*
 * Empty abstract class with no members, so subclasses inherit no state or behavior from it.
 */
package app.core;

public abstract class AbstractPlaceholder {
}
