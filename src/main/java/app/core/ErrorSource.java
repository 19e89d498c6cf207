package app.core;

/**
 * An ItemSource that signals the given error to each subscriber at once.
 */
public final class ErrorSource extends ItemSource {
    public final Throwable error;

    public ErrorSource(Throwable error) {
        this.error = error;
    }

    @Override
    public void subscribeActual(Subscriber2 subscriber) {
        EmptySubscription.error(this.error, subscriber);
    }
}
