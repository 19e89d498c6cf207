/*
 * Receiver with callbacks for the subscription, each item, an error and completion.
 */
package app.core;

public interface Subscriber2 {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(Object value);

    void onSubscribe(Subscription subscription);
}
