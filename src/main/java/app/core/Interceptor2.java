package app.core;
import okhttp3.Response;

/**
 * Handles one step of a request chain and returns its response.
 */
public interface Interceptor2 {

    Response intercept(InterceptChain chain);
}
