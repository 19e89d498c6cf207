package app.core;

/**
 * Receives the outcome of a call, either a failure with its throwable or a response.
 */
public interface Callback3 {
    void onFailure(vd call, Throwable throwable);

    void onResponse(vd call, HttpResponse httpResponse);
}
