/*
 * Upstream is asked for everything up front and its items wait in a concurrent queue until the
 * downstream requests them. The AtomicInteger base is a work-in-progress counter, so only one
 * thread runs drain at a time, and calls that arrive meanwhile make it loop again. onNext,
 * onError, onComplete and request each end in drain, which hands out queued items up to the
 * requested amount and then delivers the terminal signal that done and error record.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Buffers the items that the downstream has not asked for yet and hands them on as it requests.
 * When not unbounded, more than capacity waiting items run onOverflow and fail the stream with
 * MissingBackpressureException. With delayError, an error waits until the buffer is drained.
 */
public final class EventSubscriber extends AtomicInteger implements QueueSubscription2, Subscription {
    final Subscriber2 downstream;
    final int capacity;
    final boolean unbounded;
    final boolean delayError;
    final Task onOverflow;
    final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    final AtomicInteger size = new AtomicInteger();
    final AtomicLong requested = new AtomicLong();
    Subscription upstream;
    volatile boolean done;
    volatile boolean cancelled;
    Throwable error;

    public EventSubscriber(Subscriber2 downstream, int capacity, boolean unbounded, boolean delayError, Task onOverflow) {
        this.downstream = downstream;
        this.capacity = capacity;
        this.unbounded = unbounded;
        this.delayError = delayError;
        this.onOverflow = onOverflow;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
        // Upstream is never throttled, so capacity is the only limit; downstream's onSubscribe
        // runs first so it can request before items arrive.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        // size, not the queue, counts waiting items: with capacity 2 and two items queued, a third
        // item cancels upstream and fails the stream.
        if (!this.unbounded && this.size.get() >= this.capacity) {
            this.upstream.cancel();
            MissingBackpressureException ex = new MissingBackpressureException("Buffer is full");
            try {
                this.onOverflow.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ex.initCause(e);
            }
            // onError sets done, so any later onNext from upstream is dropped.
            onError(ex);
            return;
        }
        this.size.incrementAndGet();
        this.queue.offer(value);
        drain();
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.done) {
            // A second terminal error cannot reach the downstream, so it goes to the SDK's error
            // reporter instead.
            ChargeSdkUtils.reportError(throwable);
            return;
        }
        this.error = throwable;
        this.done = true;
        drain();
    }

    @Override
    public void onComplete() {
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
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // When no drain is running this thread takes the counter and clears the queue;
            // otherwise the running drain sees cancelled and clears it.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    void drain() {
        // Only the caller that moves the counter from 0 enters; the others only raise it so that
        // the owner runs another pass.
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            long wanted = this.requested.get();
            long emitted = 0L;
            for (;;) {
                if (this.cancelled) {
                    this.queue.clear();
                    return;
                }
                boolean finished = this.done;
                // Without delayError an error discards the items still queued.
                if (finished && !this.delayError && this.error != null) {
                    this.queue.clear();
                    this.downstream.onError(this.error);
                    return;
                }
                // Polls only while emitted is below wanted: with wanted 3, the pass stops after
                // three items even if more are waiting.
                Object v = emitted != wanted ? this.queue.poll() : null;
                if (v == null) {
                    if (finished && this.queue.isEmpty()) {
                        if (this.error != null) {
                            this.downstream.onError(this.error);
                        } else {
                            this.downstream.onComplete();
                        }
                        return;
                    }
                    break;
                }
                this.size.decrementAndGet();
                this.downstream.onNext(v);
                emitted++;
            }
            // Once requested is Long.MAX_VALUE it is never lowered.
            if (emitted != 0L && wanted != Long.MAX_VALUE) {
                this.requested.addAndGet(-emitted);
            }
            // Takes away the passes already handled; a nonzero result means another signal came in
            // during this pass, so the loop reads requested again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
