package app.core;

/**
 * A Subscription with nothing behind it; the static helpers hand it to a subscriber before its only
 * terminal signal.
 */
public enum EmptySubscription implements Subscription {
    INSTANCE;

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    public static void error(Throwable e, Subscriber2 subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(e);
    }

    public static void complete(Subscriber2 subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onComplete();
    }
}
