package app.core;

/**
 * Handler that may reject a value: tryEmit returns false when the value was not taken, so it uses
 * up no demand.
 */
public interface ConditionalHandler {
    boolean tryEmit(Object value);

    void onComplete();
}
