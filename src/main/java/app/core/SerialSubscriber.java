/*
 * Serializes signals from possibly concurrent callers to one downstream subscriber. onNext,
 * onError and onComplete each enqueue into a lock-free queue and then call drain. The
 * AtomicInteger itself counts pending drain requests, so only the thread that raises it from 0
 * delivers, while the others just bump the count and leave. A terminal signal sets done; after
 * that, queued items are dropped and later errors go to ChargeSdkUtils. request and cancel pass
 * straight to upstream, which onSubscribe must set first.
 */
package app.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lets several threads signal one downstream: signals that arrive while another is being delivered
 * are queued and delivered afterwards, one at a time, in order; nothing follows a terminal signal.
 */
public final class SerialSubscriber extends AtomicInteger implements QueueSubscription2, Subscription {
    final Subscriber2 downstream;
    /**
     * Values and Terminal markers share one queue, so their arrival order is kept.
     */
    final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    Subscription upstream;
    /**
     * Read and written only inside drain, by the one thread currently holding the drain count.
     */
    boolean done;

    /** A queued terminal signal: error is null for completion. */
    static final class Terminal {
        final Throwable error;

        Terminal(Throwable error) {
            this.error = error;
        }
    }

    public SerialSubscriber(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        // ConcurrentLinkedQueue cannot hold null, so a null value instead cancels upstream and
        // becomes an error signal.
        if (value == null) {
            this.upstream.cancel();
            onError(new NullPointerException("onNext called with a null value."));
            return;
        }
        this.queue.offer(value);
        drain();
    }

    @Override
    public void onError(Throwable throwable) {
        this.queue.offer(new Terminal(throwable));
        drain();
    }

    @Override
    public void onComplete() {
        this.queue.offer(new Terminal(null));
        drain();
    }

    void drain() {
        // If another thread is already draining, this increment tells it to loop again, and this
        // thread returns at once.
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            Object v;
            while ((v = this.queue.poll()) != null) {
                // After a terminal signal, values are discarded, and a later error is reported
                // rather than lost.
                if (this.done) {
                    if (v instanceof Terminal && ((Terminal) v).error != null) {
                        ChargeSdkUtils.reportError(((Terminal) v).error);
                    }
                    continue;
                }
                if (v instanceof Terminal) {
                    this.done = true;
                    Throwable e = ((Terminal) v).error;
                    if (e != null) {
                        this.downstream.onError(e);
                    } else {
                        this.downstream.onComplete();
                    }
                } else {
                    this.downstream.onNext(v);
                }
            }
            // Subtracts the requests handled so far. For example, two calls arriving during one
            // pass raise the count to 3; addAndGet(-1) leaves 2, so the queue is polled again, and
            // the next pass reaches 0 and exits.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
