package app.core;

/**
 * Zero-argument supplier returning an untyped value.
 */
public interface ValueSupplier3 extends Marker11 {
    Object invoke();
}
