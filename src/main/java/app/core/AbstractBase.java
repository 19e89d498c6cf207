/*
 * Abstract subclass of TaskBase that declares no members of its own.
 */
package app.core;

public abstract class AbstractBase extends TaskBase {
}
