package app.core;

/**
 * Receives one value; the reactive streams in app.core hand their items, errors and subscriptions
 * to it.
 */
public interface Consumer2<T> {
    void accept(T t) throws Throwable;
}
