/*
 * Declares the subscription, error and completion callbacks of a stream consumer; there is no
 * callback for items.
 */
package app.core;

public interface StreamObserver {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable disposable);
}
