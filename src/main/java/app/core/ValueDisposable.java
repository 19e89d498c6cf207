package app.core;

/**
 * The disposable that a single-value source hands its subscriber: complete delivers the value and
 * the completion unless the subscriber has disposed in the meantime.
 */
public final class ValueDisposable implements Disposable {
    public final Subscriber subscriber;
    public volatile boolean disposed;

    public ValueDisposable(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public final void complete(Object value) {
        if (disposed) {
            return;
        }
        subscriber.onNext(value);
        if (!disposed) {
            subscriber.onComplete();
        }
    }

    @Override
    public final void dispose() {
        disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
