package app.core;

/**
 * Observer of a multi-value source of the project's Rx copy (Observable2): a subscription, then
 * any number of items, then one error or one completion.
 */
public interface Subscriber {
    void onSubscribe(Disposable d);

    void onNext(Object value);

    void onError(Throwable e);

    void onComplete();
}
