package app.core;

/**
 * Callback that receives a single result object.
 */
public interface ResultListener {
    void onResult(final Object result);
}
