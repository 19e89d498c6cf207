package app.core;

/**
 * Handles one step of a request chain and returns its response.
 */
public interface Interceptor2 {

    RawResponse intercept(InterceptChain chain);
}
