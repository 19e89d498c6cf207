package app.core;

/**
 * Exposes the Marker11 delegate held by the implementing class.
 */
public interface FunctionDelegateProvider {
    Marker11 getFunctionDelegate();
}
