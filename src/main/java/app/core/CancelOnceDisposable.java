/*
 * Disposable that removes itself from its SubscriptionParent when first disposed. The inherited
 * atomic flag records disposal for isDisposed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelOnceDisposable extends AtomicBoolean implements Disposable {

    private static final long serialVersionUID = 7514387411091976596L;

    final SubscriptionParent parent;
    final SingleObserver downstream;

    public CancelOnceDisposable(SingleObserver actual, SubscriptionParent parent) {
        this.downstream = actual;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        // The compare-and-set lets only the first of any repeated or concurrent calls reach
        // parent.remove.
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
