package app.core;

/**
 * A supplier of the project's Rx copy: gives one value when asked and may fail.
 */
public interface BaseCallback2 {
    Object get() throws Throwable;
}
