/*
 * Serializes the signals sent to the wrapped downstream. A caller that finds emitting set queues
 * its signal as a NotificationLite value in a ChunkedList, and the emitting caller drains that
 * queue after its own delivery. Once done is set by onComplete or onError, later signals are
 * dropped: errors go to ChargeSdkUtils.reportError and subscriptions are cancelled. Subscribing
 * passes straight through to downstream.
 */
package app.core;

// 序列化下游 onNext、onError 和 onComplete 信号
public final class SerializedSubscriber extends BaseHolder {
    public final BaseHolder downstream;
    /**
     * Volatile so the unlocked fast-path checks see termination; every path re-reads it under the
     * lock before acting.
     */
    public volatile boolean done;
    /**
     * Guarded by this. It is true while a caller delivers to downstream, and only drainQueue
     * resets it, when it finds no queue.
     */
    public boolean emitting;
    /**
     * Guarded by this. It is created lazily when a signal arrives during emission, and drainQueue
     * takes it whole.
     */
    public ChunkedList queue;

    public SerializedSubscriber(BaseHolder delegateHolder) {
        this.downstream = delegateHolder;
    }

    @Override
    public final void subscribeActual(Subscriber2 pr) {
        this.downstream.subscribe(pr);
    }

    /**
     * Repeatedly detaches the queue under the lock and replays it outside the lock. Signals queued
     * meanwhile form a new list that the next pass picks up. emitting is cleared in the same
     * locked block that sees no queue, so nothing is left undrained.
     */
    public final void drainQueue() {
        while (true) {
            ChunkedList chunkedList;
            synchronized (this) {
                chunkedList = this.queue;
                if (chunkedList == null) {
                    this.emitting = false;
                    return;
                } else {
                    this.queue = null;
                }
            }
            chunkedList.anyMatch(this.downstream);
        }
    }

    @Override
    public final void onComplete() {
        // Double-checked: the unlocked read avoids the lock once the subscriber has terminated.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            // While another caller is emitting, completion is queued behind the signals already
            // waiting.
            if (this.emitting) {
                ChunkedList chunkedList = this.queue;
                if (chunkedList == null) {
                    chunkedList = new ChunkedList();
                    this.queue = chunkedList;
                }
                Object complete = NotificationLite.complete();
                chunkedList.add(complete);
                return;
            }
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            ChargeSdkUtils.reportError(th);
            return;
        }
        boolean z = true;
        synchronized (this) {
            boolean z2 = this.done;
            if (!z2) {
                this.done = true;
                if (this.emitting) {
                    ChunkedList chunkedList = this.queue;
                    if (chunkedList == null) {
                        chunkedList = new ChunkedList();
                        this.queue = chunkedList;
                    }
                    Object obj = chunkedList.head;
                    Object obj1 = NotificationLite.error(th);
                    Object[] objArr = (Object[]) obj;
                    objArr[0] = obj1;
                    return;
                }
                this.emitting = true;
                z = false;
            }
        }
        // z stays true only when done was already set under the lock, meaning a second terminal
        // signal lost the race. That error is reported instead of being delivered.
        if (z) {
            ChargeSdkUtils.reportError(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                if (this.emitting) {
                    ChunkedList chunkedList = this.queue;
                    if (chunkedList == null) {
                        chunkedList = new ChunkedList();
                        this.queue = chunkedList;
                    }
                    chunkedList.add(NotificationLite.next(t));
                    return;
                }
                this.emitting = true;
            }
            // Delivered outside the lock; drainQueue then forwards whatever other threads queued
            // during the call.
            this.downstream.onNext(t);
            drainQueue();
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        boolean z = true;
        if (!this.done) {
            synchronized (this) {
                boolean z2 = this.done;
                if (!z2) {
                    if (this.emitting) {
                        ChunkedList chunkedList = this.queue;
                        if (chunkedList == null) {
                            chunkedList = new ChunkedList();
                            this.queue = chunkedList;
                        }
                        chunkedList.add(NotificationLite.subscription(subscription));
                        return;
                    }
                    this.emitting = true;
                    z = false;
                }
            }
            if (!z) {
                this.downstream.onSubscribe(subscription);
                drainQueue();
                return;
            }
        }
        // Reached when the subscriber has already terminated, so the late subscription is
        // cancelled rather than forwarded.
        subscription.cancel();
    }
}
