package app.core;

/**
 * A function of the project's Rx copy: maps one value to another and may fail.
 */
public interface Callback2<T, R> {
    R apply(T t) throws Throwable;
}
