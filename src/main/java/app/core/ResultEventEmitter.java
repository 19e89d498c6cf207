package app.core;

/**
 * The two final signals of a single-value source.
 */
public interface ResultEventEmitter {
    void onSuccess(Object value);

    void onError(Throwable throwable);
}
