/*
 * Abstract class with no members, so subclasses inherit only Object's behaviour.
 */
package app.core;

public abstract class EmptyBase2 {
}
