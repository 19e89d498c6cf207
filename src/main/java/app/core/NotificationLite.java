package app.core;

/**
 * Signals of the copy's subscribers stored as plain objects in a queue (ChunkedList): an item is
 * kept as itself, completion, an error and a subscription as marker objects; acceptFull replays
 * one to a Subscriber2.
 */
public final class NotificationLite {
    private static final Object COMPLETE = new Object();

    private NotificationLite() {
    }

    static final class ErrorNotification {
        final Throwable error;

        ErrorNotification(Throwable error) {
            this.error = error;
        }
    }

    static final class SubscriptionNotification {
        final Subscription subscription;

        SubscriptionNotification(Subscription subscription) {
            this.subscription = subscription;
        }
    }

    public static Object next(Object value) {
        return value;
    }

    public static Object complete() {
        return COMPLETE;
    }

    public static Object error(Throwable error) {
        return new ErrorNotification(error);
    }

    public static Object subscription(Subscription subscription) {
        return new SubscriptionNotification(subscription);
    }

    /** Replays the stored signal; true when it was a terminal one. */
    public static boolean acceptFull(Object o, Subscriber2 subscriber) {
        if (o == COMPLETE) {
            subscriber.onComplete();
            return true;
        }
        if (o instanceof ErrorNotification) {
            subscriber.onError(((ErrorNotification) o).error);
            return true;
        }
        if (o instanceof SubscriptionNotification) {
            subscriber.onSubscribe(((SubscriptionNotification) o).subscription);
            return false;
        }
        subscriber.onNext(o);
        return false;
    }
}
