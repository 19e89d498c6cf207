package app.core;

/**
 * Exposes the function delegate held by the implementing class.
 */
public interface FunctionDelegateProvider {
    kotlin.Function<?> getFunctionDelegate();
}
