package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One subscriber of a BroadcastSubject: passes the subject's signals on until it is disposed, and
 * disposing it takes it out of the subject.
 */
public final class SubscriptionEntry extends AtomicBoolean implements Disposable {
    public final Subscriber downstream;
    public final BroadcastSubject parent;

    public SubscriptionEntry(Subscriber downstream, BroadcastSubject parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    public void onNext(Object value) {
        if (!get()) {
            this.downstream.onNext(value);
        }
    }

    public void onError(Throwable e) {
        if (get()) {
            ChargeSdkUtils.reportError(e);
        } else {
            this.downstream.onError(e);
        }
    }

    public void onComplete() {
        if (!get()) {
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            this.parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
