/*
 * Joins one downstream observer to a MulticastSubject, using the inherited boolean as a disposed
 * flag. dispose flips it with compareAndSet, so the subject's remove runs at most once even if
 * several threads dispose together. Once disposed, onNext and onComplete are dropped.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableObserver extends AtomicBoolean implements Disposable {
    private static final long serialVersionUID = 3562861878281475070L;
    final DownstreamObserver downstream;
    final MulticastSubject parent;

    public CancellableObserver(DownstreamObserver observer, MulticastSubject subject) {
        this.downstream = observer;
        this.parent = subject;
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            this.parent.remove(this);
        }
    }

    public void onComplete() {
        if (!get()) {
            this.downstream.onComplete();
        }
    }

    public void onError(Throwable th) {
        // An error arriving after disposal goes to ChargeSdkUtils.reportError instead of being
        // lost.
        if (get()) {
            ChargeSdkUtils.reportError(th);
        } else {
            this.downstream.onError(th);
        }
    }

    public void onNext(Object obj) {
        if (!get()) {
            this.downstream.onNext(obj);
        }
    }
}
