package app.core;

/**
 * Subject that keeps its latest item and hands it to each new subscriber first, then multicasts
 * later items like a BroadcastSubject. Subscribing and emitting take one lock, so a new subscriber
 * sees the kept item before any later one.
 */
public final class BehaviorSubject extends AbstractToggle {
    public final BroadcastSubject subject = new BroadcastSubject();
    public Object value;

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        synchronized (this) {
            Object latest = this.subject.subscribers.get() == BroadcastSubject.TERMINATED ? null : this.value;
            this.subject.subscribe(new ReplayObserver(subscriber, latest));
        }
    }

    @Override
    public final boolean isActive() {
        return this.subject.isActive();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.subject.onSubscribe(d);
    }

    @Override
    public final void onNext(Object value) {
        ExceptionHelper.requireNonNull(value, "onNext called with a null value.");
        synchronized (this) {
            this.value = value;
            this.subject.onNext(value);
        }
    }

    @Override
    public final void onError(Throwable e) {
        synchronized (this) {
            this.subject.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        synchronized (this) {
            this.subject.onComplete();
        }
    }

    /** Hands the kept item on right after the subscription, unless the subscriber disposed it. */
    static final class ReplayObserver implements Subscriber {
        final Subscriber downstream;
        final Object latest;

        ReplayObserver(Subscriber downstream, Object latest) {
            this.downstream = downstream;
            this.latest = latest;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
            if (this.latest != null && !d.isDisposed()) {
                this.downstream.onNext(this.latest);
            }
        }

        @Override
        public void onNext(Object value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
