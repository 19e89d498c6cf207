/*
 * Shares one subscription to an upstream single among any number of observers and replays its
 * single result. The first subscriber triggers the upstream subscription. The outcome is cached
 * and delivered to every observer still attached, and observers arriving after completion get the
 * cached value or error at once. The observer list is an immutable array replaced by
 * compare-and-set, and a dedicated terminated array marks completion.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionParent extends Observable implements SingleObserver {
    public final SourceSingle source;
    /**
     * Counts subscriptions. Only the call that moves it from 0 subscribes upstream, so the source
     * is subscribed at most once.
     */
    public final AtomicInteger wip;
    public final AtomicReference observers = new AtomicReference(EMPTY);
    public Object value;
    public Throwable error;
    /**
     * EMPTY and TERMINATED are both zero-length but distinct objects, and the code tells them
     * apart only by identity.
     */
    public static final CancelOnceDisposable[] EMPTY = new CancelOnceDisposable[0];
    public static final CancelOnceDisposable[] TERMINATED = new CancelOnceDisposable[0];

    public SubscriptionParent(ObservableAmbSource observableAmbSource) {
        this.source = observableAmbSource;
        this.wip = new AtomicInteger();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object value) {
        // The result is stored before the array is swapped, so a subscriber that later sees
        // TERMINATED also sees the stored value.
        this.value = value;
        for (CancelOnceDisposable obj : (CancelOnceDisposable[]) this.observers.getAndSet(TERMINATED)) {
            if (!obj.isDisposed()) {
                obj.downstream.onSuccess(value);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        for (CancelOnceDisposable obj : (CancelOnceDisposable[]) this.observers.getAndSet(TERMINATED)) {
            if (!obj.isDisposed()) {
                obj.downstream.onError(th);
            }
        }
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        CancelOnceDisposable disposable = new CancelOnceDisposable(singleObserver, this);
        // The observer gets its disposable before it is added, so it can dispose early; the
        // isDisposed check after the swap then removes it again.
        singleObserver.onSubscribe(disposable);
        while (true) {
            AtomicReference atomicReference = this.observers;
            CancelOnceDisposable[] disposableArr = (CancelOnceDisposable[]) atomicReference.get();
            if (disposableArr == TERMINATED) {
                Throwable th = this.error;
                // A null error marks success, so a success with a null value is replayed as
                // onSuccess(null).
                if (th != null) {
                    singleObserver.onError(th);
                    return;
                } else {
                    singleObserver.onSuccess(this.value);
                    return;
                }
            } else {
                // Copy-on-write append; retry from the top if another thread changed the array
                int length = disposableArr.length;
                CancelOnceDisposable[] disposableArr2 = new CancelOnceDisposable[(length + 1)];
                System.arraycopy(disposableArr, 0, disposableArr2, 0, length);
                disposableArr2[length] = disposable;
                do {
                    if (atomicReference.compareAndSet(disposableArr, disposableArr2)) {
                        if (disposable.isDisposed()) {
                            remove(disposable);
                        }
                        if (this.wip.getAndIncrement() == 0) {
                            this.source.subscribe(this);
                        }
                        return;
                    }
                } while (atomicReference.get() == disposableArr);
            }
        }
    }

    public final void remove(CancelOnceDisposable cancelOnceDisposable) {
        while (true) {
            AtomicReference atomicReference = this.observers;
            Object obj = atomicReference.get();
            int length = ((CancelOnceDisposable[]) obj).length;
            // A zero-length array covers both the empty state and termination, so removing after
            // completion does nothing.
            if (length == 0) {
                return;
            }
            int i = -1;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                } else if (((CancelOnceDisposable[]) obj)[i2] == cancelOnceDisposable) {
                    i = i2;
                    break;
                } else {
                    i2++;
                }
            }
            // Builds a copy without the found slot. Removing b from [a, b, c] finds index 1,
            // copies [a] and then the one element after it, giving [a, c]; a one-element array
            // becomes EMPTY instead.
            if (i >= 0) {
                CancelOnceDisposable[] disposableArr = EMPTY;
                if (length != 1) {
                    disposableArr = new CancelOnceDisposable[(length - 1)];
                    System.arraycopy(obj, 0, disposableArr, 0, i);
                    System.arraycopy(obj, i + 1, disposableArr, i, (length - i) - 1);
                }
                do {
                    if (atomicReference.compareAndSet(obj, disposableArr)) {
                        return;
                    }
                } while (atomicReference.get() == obj);
            } else {
                // An observer that is not in the array, because it was already removed or never
                // added, is ignored.
                return;
            }
        }
    }
}
