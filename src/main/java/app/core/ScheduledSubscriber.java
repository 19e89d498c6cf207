/*
 * Subscribes a source on a scheduler worker and passes the downstream's demand upstream. run
 * executes on the worker, records its thread in the inherited reference and subscribes. Requests
 * made before the upstream subscription arrives add up in requested and are forwarded in
 * onSubscribe. requestUpstream calls the upstream directly when nonScheduledRequests is set or the
 * caller is on the subscribing thread; otherwise it schedules the call on the worker. Both
 * terminal events and cancel dispose the worker.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source when the worker runs it, and hands on the downstream's requests; when
 * nonScheduledRequests is false, requests made from another thread go through the worker too.
 * The worker is disposed when the stream ends or is cancelled.
 */
public final class ScheduledSubscriber extends AtomicReference<Thread> implements QueueSubscription2, Subscription, Runnable {
    final Subscriber2 downstream;
    final Scheduler worker;
    final AtomicReference<Subscription> upstream = new AtomicReference<>();
    final AtomicLong requested = new AtomicLong();
    final boolean nonScheduledRequests;
    ItemSource source;

    public ScheduledSubscriber(Subscriber2 downstream, Scheduler worker, ItemSource source, boolean nonScheduledRequests) {
        this.downstream = downstream;
        this.worker = worker;
        this.source = source;
        this.nonScheduledRequests = nonScheduledRequests;
    }

    @Override
    public void run() {
        lazySet(Thread.currentThread());
        ItemSource src = this.source;
        // The source reference is cleared, so this object does not hold on to it after
        // subscribing.
        this.source = null;
        src.subscribe(this);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Only the first subscription is kept. A later one is cancelled, and so is any
        // subscription arriving after cancel has put EmptySubscription in the slot.
        if (this.upstream.compareAndSet(null, subscription)) {
            // getAndSet(0) takes the stored demand exactly once, so the re-check in request cannot
            // forward the same amount again.
            long r = this.requested.getAndSet(0L);
            if (r != 0L) {
                requestUpstream(r, subscription);
            }
        } else {
            subscription.cancel();
        }
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstream.onError(throwable);
        this.worker.dispose();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
        this.worker.dispose();
    }

    @Override
    public void request(long n) {
        if (n <= 0) {
            // A count of zero or below is reported and ignored, and the stream goes on.
            ChargeSdkUtils.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        Subscription s = this.upstream.get();
        if (s != null) {
            requestUpstream(n, s);
            return;
        }
        long r;
        do {
            r = this.requested.get();
        } while (!this.requested.compareAndSet(r, r + n < 0 ? Long.MAX_VALUE : r + n));
        // The upstream may have arrived meanwhile and missed this amount.
        s = this.upstream.get();
        if (s != null) {
            r = this.requested.getAndSet(0L);
            if (r != 0L) {
                requestUpstream(r, s);
            }
        }
    }

    void requestUpstream(long n, Subscription s) {
        if (this.nonScheduledRequests || Thread.currentThread() == get()) {
            s.request(n);
        } else {
            this.worker.schedule(() -> s.request(n));
        }
    }

    @Override
    public void cancel() {
        // EmptySubscription marks the stream as cancelled, so a late onSubscribe cancels its own
        // subscription.
        Subscription s = this.upstream.getAndSet(EmptySubscription.INSTANCE);
        if (s != null && s != EmptySubscription.INSTANCE) {
            s.cancel();
        }
        this.worker.dispose();
    }
}
