package app.core;

/**
 * Zero-argument supplier returning an untyped value: Kotlin's Function0, so that it passes to lazy and other
 * Kotlin APIs that take a function.
 */
public interface ValueSupplier3<R> extends kotlin.jvm.functions.Function0<R>, Marker11 {
    R invoke();
}
