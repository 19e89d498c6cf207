/*
 * Holds one shared Dispatcher, built with the argument 3, in a static field.
 */
package app.core;

public abstract class Pools {
    public static final Dispatcher pool = new Dispatcher(3);
}
