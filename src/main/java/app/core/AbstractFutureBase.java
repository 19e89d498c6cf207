/*
 * An abstract, empty subclass of Guava's AbstractFuture with a public no-argument constructor; it
 * adds no behaviour of its own.
 */
package app.core;

public abstract class AbstractFutureBase<V extends Object> extends com.google.common.util.concurrent.AbstractFuture<V> {
    public AbstractFutureBase() {
    }
}
