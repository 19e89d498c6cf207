/*
 * Sits between an upstream it requests everything from and at most one downstream Subscriber2 that
 * requests with backpressure. Upstream signals are queued, and drain, guarded by wip, hands the
 * downstream held in the AtomicReference as many items as it has requested. The terminal signal
 * goes out only once the queue is empty, and cancel empties the queue and lets go of the
 * downstream.
 */
package app.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A processor for one subscriber: the signals it receives are buffered until that subscriber has
 * come and requested them. A second subscriber fails with IllegalStateException.
 */
public final class BufferedProcessor extends BaseHolder implements Subscription {
    final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    final AtomicReference<Subscriber2> downstream = new AtomicReference<>();
    final AtomicBoolean once = new AtomicBoolean();
    final AtomicInteger wip = new AtomicInteger();
    final AtomicLong requested = new AtomicLong();
    volatile boolean done;
    volatile boolean cancelled;
    Throwable error;

    @Override
    public void subscribeActual(Subscriber2 subscriber) {
        // once flips only for the first subscriber; any later one receives the
        // IllegalStateException through EmptySubscription.error.
        if (!this.once.compareAndSet(false, true)) {
            EmptySubscription.error(new IllegalStateException("This processor allows only a single Subscriber"), subscriber);
            return;
        }
        // onSubscribe comes before the subscriber is stored, so no item reaches it before it has
        // its subscription; if it cancels inside onSubscribe, the reference is dropped right away.
        subscriber.onSubscribe(this);
        this.downstream.set(subscriber);
        if (this.cancelled) {
            this.downstream.lazySet(null);
        } else {
            drain();
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (this.done || this.cancelled) {
            subscription.cancel();
        } else {
            // The upstream is asked for everything; queue does the buffering, and only the
            // downstream's requests limit delivery.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.done || this.cancelled) {
            return;
        }
        this.queue.offer(value);
        drain();
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.done || this.cancelled) {
            ChargeSdkUtils.reportError(throwable);
            return;
        }
        this.error = throwable;
        this.done = true;
        drain();
    }

    @Override
    public void onComplete() {
        if (this.done || this.cancelled) {
            return;
        }
        this.done = true;
        drain();
    }

    @Override
    public void request(long n) {
        if (n <= 0) {
            ChargeSdkUtils.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        long r;
        do {
            r = this.requested.get();
        } while (!this.requested.compareAndSet(r, r + n < 0 ? Long.MAX_VALUE : r + n));
        drain();
    }

    @Override
    public void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        // If no drain is running, this thread clears; otherwise the running drain sees cancelled
        // and clears on its next pass.
        if (this.wip.getAndIncrement() == 0) {
            this.queue.clear();
            this.downstream.lazySet(null);
        }
    }

    void drain() {
        if (this.wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            Subscriber2 a = this.downstream.get();
            // With no subscriber yet, signals stay queued and the loop only settles the wip count.
            if (a != null) {
                long wanted = this.requested.get();
                long emitted = 0L;
                for (;;) {
                    if (this.cancelled) {
                        this.queue.clear();
                        this.downstream.lazySet(null);
                        return;
                    }
                    boolean finished = this.done;
                    // At emitted == wanted no poll is made, so a null v may only mean the request
                    // ran out; the isEmpty check below keeps a terminal signal from skipping items
                    // still queued.
                    Object v = emitted != wanted ? this.queue.poll() : null;
                    if (v == null) {
                        if (finished && this.queue.isEmpty()) {
                            this.downstream.lazySet(null);
                            Throwable e = this.error;
                            if (e != null) {
                                a.onError(e);
                            } else {
                                a.onComplete();
                            }
                            return;
                        }
                        break;
                    }
                    a.onNext(v);
                    emitted++;
                }
                // An unbounded MAX_VALUE request is never lowered; otherwise the delivered count
                // is taken off requested.
                if (emitted != 0L && wanted != Long.MAX_VALUE) {
                    this.requested.addAndGet(-emitted);
                }
            }
            missed = this.wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
