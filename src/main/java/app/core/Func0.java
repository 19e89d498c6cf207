package app.core;

/**
 * A no-argument function of the app's lambdas, usable wherever LazyFactory.lazy takes a supplier.
 */
public interface Func0<R> extends ValueSupplier3<R> {
}
