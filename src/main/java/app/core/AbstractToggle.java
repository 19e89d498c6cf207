/*
 * Declares a type that is both an Observable2 and a Subscriber and reports whether it is active.
 */
package app.core;

public abstract class AbstractToggle extends Observable2 implements Subscriber {
    public abstract boolean isActive();
}
