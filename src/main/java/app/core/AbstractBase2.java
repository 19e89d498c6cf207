/*
 * Empty abstract base type that declares no members or behaviour.
 */
package app.core;

public abstract class AbstractBase2 {
}
