/*
 * Callback interface for a single-result source: a Disposable on subscribe, then a success value
 * or an error.
 */
package app.core;

public interface SingleObserver<T> {
    void onError(Throwable e);

    void onSubscribe(Disposable d);

    void onSuccess(T t);
}
