/*
 * Broadcasts each value, error or completion it receives to every current subscriber. Subscribers
 * live in an array that is never edited in place; instead it is replaced atomically. Subscribing
 * and removing copy the array and retry compareAndSet until they succeed. Terminal events swap in
 * the TERMINATED sentinel once, so later subscribers get the stored error or completion at once.
 * After termination, remove does nothing and onNext reaches no one.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class BroadcastSubject extends AbstractToggle {

    /**
     * Both sentinels are empty arrays but are told apart by identity: TERMINATED marks a finished
     * subject, and EMPTY an active one with no subscribers.
     */
    public static final SubscriptionEntry[] TERMINATED = new SubscriptionEntry[0];
    public static final SubscriptionEntry[] EMPTY = new SubscriptionEntry[0];
    public Throwable error;
    /**
     * Each change replaces the whole array, so a reader iterating a snapshot never sees it change
     * underneath.
     */
    public final AtomicReference subscribers = new AtomicReference(EMPTY);

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        SubscriptionEntry entry = new SubscriptionEntry(subscriber, this);
        // The entry reaches the subscriber before it is added, so a dispose during onSubscribe is
        // caught by the isDisposed check after the add.
        subscriber.onSubscribe(entry);
        while (true) {
            AtomicReference subscribers = this.subscribers;
            SubscriptionEntry[] current = (SubscriptionEntry[]) subscribers.get();
            if (current == TERMINATED) {
                break;
            }
            int length = current.length;
            SubscriptionEntry[] updated = new SubscriptionEntry[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = entry;
            // Retries the same swap only while the reference still holds the copied array. Once
            // another thread changes it, the outer loop re-reads and copies again.
            do {
                if (subscribers.compareAndSet(current, updated)) {
                    if (entry.isDisposed()) {
                        remove(entry);
                    }
                    return;
                }
            } while (subscribers.get() == current);
        }
        // Reached only after termination. onError stores the error before swapping in TERMINATED,
        // so a null error here means the subject completed.
        Throwable error = this.error;
        if (error != null) {
            subscriber.onError(error);
        } else {
            subscriber.onComplete();
        }
    }

    @Override
    public final boolean isActive() {
        return ((SubscriptionEntry[]) subscribers.get()).length != 0;
    }

    public final void remove(SubscriptionEntry entry) {
        while (true) {
            AtomicReference subscribers = this.subscribers;
            SubscriptionEntry[] current = (SubscriptionEntry[]) subscribers.get();
            if (current == TERMINATED) {
                return;
            }
            SubscriptionEntry[] replacement = EMPTY;
            // An empty array has nothing to remove.
            if (current == replacement) {
                break;
            }
            int length = current.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (current[index] == entry) {
                    break;
                }
                index++;
            }
            // An entry that is not found, for example one already removed, leaves the array
            // untouched.
            if (index < 0) {
                return;
            }
            // Example: removing index 1 of a three-entry array copies entry 0, then shifts entry 2
            // down into index 1, giving two entries. Removing the only entry swaps in EMPTY
            // instead.
            if (length != 1) {
                replacement = new SubscriptionEntry[length - 1];
                System.arraycopy(current, 0, replacement, 0, index);
                System.arraycopy(current, index + 1, replacement, index, length - index - 1);
            }
            do {
                if (subscribers.compareAndSet(current, replacement)) {
                    return;
                }
            } while (subscribers.get() == current);
        }
    }

    @Override
    public final void onComplete() {
        AtomicReference subscribers = this.subscribers;
        Object current = subscribers.get();
        SubscriptionEntry[] terminated = TERMINATED;
        if (current == terminated) {
            return;
        }
        // Only the caller whose getAndSet returns the live array notifies its entries. A racing
        // terminal call gets the empty TERMINATED array and notifies no one.
        SubscriptionEntry[] andSet = (SubscriptionEntry[]) subscribers.getAndSet(terminated);
        for (SubscriptionEntry entry : andSet) {
            entry.onComplete();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        ExceptionHelper.requireNonNull(throwable, "onError called with a null Throwable.");
        AtomicReference subscribers = this.subscribers;
        Object current = subscribers.get();
        SubscriptionEntry[] terminated = TERMINATED;
        if (current == terminated) {
            // An error that arrives after termination cannot be delivered, so it goes to
            // ChargeSdkUtils.reportError rather than being dropped.
            ChargeSdkUtils.reportError(throwable);
            return;
        }
        this.error = throwable;
        SubscriptionEntry[] andSet = (SubscriptionEntry[]) subscribers.getAndSet(terminated);
        for (SubscriptionEntry entry : andSet) {
            entry.onError(throwable);
        }
    }

    @Override
    public final void onNext(Object value) {
        ExceptionHelper.requireNonNull(value, "onNext called with a null value.");
        // Iterates one snapshot, so subscribers added or removed during delivery only affect later
        // values.
        SubscriptionEntry[] current = (SubscriptionEntry[]) subscribers.get();
        for (SubscriptionEntry entry : current) {
            entry.onNext(value);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // An upstream attached after termination is disposed at once; otherwise the disposable is
        // not kept.
        if (subscribers.get() == TERMINATED) {
            disposable.dispose();
        }
    }
}
