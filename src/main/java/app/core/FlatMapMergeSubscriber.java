/*
 * Merges the items of many inner publishers into one downstream under backpressure, with drain as
 * the single emitting loop. onNext maps each upstream item and either queues a ready scalar or
 * subscribes an InnerSubscriber, which buffers its items in its own queue. Most signals end by
 * calling drain, and the AtomicInteger this class extends makes sure only one thread runs that
 * loop at a time. The upstream is first asked for maxConcurrency items and then for one more each
 * time a source finishes, so the number of live sources stays bounded.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Iterator;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscriber of flatMap: maps each upstream item to a publisher and merges the items of up to
 * maxConcurrency of them at once into the downstream, as requested. Each inner publisher is asked
 * for prefetch items ahead. Without delayErrors the first error cancels everything and ends the
 * stream; with it, errors wait until every source has finished.
 */
public final class FlatMapMergeSubscriber extends AtomicInteger implements QueueSubscription2, Subscription {
    final Subscriber2 downstream;
    final Callback2 mapper;
    final boolean delayErrors;
    final int maxConcurrency;
    final int prefetch;
    /**
     * Values of mapped publishers that yielded their single item at once; each one counts as a
     * finished source once it is emitted.
     */
    final Queue<Object> scalarQueue = new ConcurrentLinkedQueue<>();
    /**
     * Live inner subscribers, walked in arrival order by drain; a finished inner is removed only
     * after its queue is empty.
     */
    final Queue<InnerSubscriber> inners = new ConcurrentLinkedQueue<>();
    /**
     * Holds only the first error; addError reports any later error instead of storing it.
     */
    final AtomicReference<Throwable> error = new AtomicReference<>();
    /**
     * Downstream demand not yet met; Long.MAX_VALUE means unbounded and is never decremented.
     */
    final AtomicLong requested = new AtomicLong();
    Subscription upstream;
    volatile boolean done;
    volatile boolean cancelled;

    public FlatMapMergeSubscriber(Subscriber2 downstream, Callback2 mapper, boolean delayErrors, int maxConcurrency, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // A second subscription is cancelled, so upstream is set only once.
        if (this.upstream != null) {
            subscription.cancel();
            return;
        }
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
        // downstream.onSubscribe may already have cancelled, and then no request is sent.
        if (!this.cancelled) {
            // Example: maxConcurrency 4 asks for 4 source items, so at most 4 sources are live
            // until one of them finishes.
            subscription.request(this.maxConcurrency == Integer.MAX_VALUE ? Long.MAX_VALUE : this.maxConcurrency);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        ViewMarker publisher;
        try {
            Object apply = this.mapper.apply(value);
            Objects.requireNonNull(apply, "The mapper returned a null Publisher");
            publisher = (ViewMarker) apply;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            this.upstream.cancel();
            onError(th);
            return;
        }
        // A BaseCallback2 is read at once instead of being subscribed; a null value counts as an
        // empty source and frees its slot right away through replenish(1).
        if (publisher instanceof BaseCallback2) {
            Object scalar;
            try {
                scalar = ((BaseCallback2) publisher).get();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                addError(th);
                drain();
                return;
            }
            if (scalar != null) {
                this.scalarQueue.offer(scalar);
            } else {
                replenish(1);
            }
            drain();
            return;
        }
        InnerSubscriber inner = new InnerSubscriber(this);
        // The inner is queued before it subscribes, so drain can already see it when items arrive
        // during subscribe.
        this.inners.offer(inner);
        ((ItemSource) publisher).subscribe(inner);
    }

    @Override
    public void onError(Throwable throwable) {
        // Signals that arrive after termination are reported, not forwarded.
        if (this.done) {
            ChargeSdkUtils.reportError(throwable);
            return;
        }
        addError(throwable);
        // The error is stored before done is set, so drain sees both together.
        this.done = true;
        drain();
    }

    @Override
    public void onComplete() {
        if (this.done) {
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
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            cancelInners();
            // cancel clears the scalar queue itself only when no drain is running; a running drain
            // sees cancelled and clears it.
            if (getAndIncrement() == 0) {
                this.scalarQueue.clear();
            }
        }
    }

    void addError(Throwable throwable) {
        if (!this.error.compareAndSet(null, throwable)) {
            ChargeSdkUtils.reportError(throwable);
        }
    }

    void cancelInners() {
        for (InnerSubscriber inner : this.inners) {
            inner.cancel();
        }
        this.inners.clear();
    }

    void replenish(long n) {
        // With unbounded concurrency the upstream was already asked for Long.MAX_VALUE, so no more
        // requests are made.
        if (this.maxConcurrency != Integer.MAX_VALUE && !this.cancelled) {
            this.upstream.request(n);
        }
    }

    void drain() {
        // A caller that finds drain busy only increments the counter, and the running loop makes
        // another pass for it.
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            if (this.cancelled) {
                this.scalarQueue.clear();
                return;
            }
            Throwable e = this.error.get();
            // Without delayErrors, the first error stops everything on the next pass, even with
            // items still queued.
            if (e != null && !this.delayErrors) {
                this.cancelled = true;
                this.upstream.cancel();
                cancelInners();
                this.downstream.onError(e);
                return;
            }
            // done is read before the queues are checked, so a completion that races in is not
            // acted on before its last items are emitted.
            boolean finished = this.done;
            long wanted = this.requested.get();
            long emitted = 0L;
            long completedSources = 0L;
            Object scalar;
            // Scalars go out first, and each one also counts as a finished source for replenish.
            while (emitted != wanted && (scalar = this.scalarQueue.poll()) != null) {
                this.downstream.onNext(scalar);
                emitted++;
                completedSources++;
            }
            Iterator<InnerSubscriber> it = this.inners.iterator();
            while (it.hasNext()) {
                InnerSubscriber inner = it.next();
                boolean innerDone = inner.done;
                Object v;
                // Each emitted inner item asks that inner for one more, which keeps about prefetch
                // items in flight per inner.
                while (emitted != wanted && (v = inner.queue.poll()) != null) {
                    if (this.cancelled) {
                        return;
                    }
                    this.downstream.onNext(v);
                    emitted++;
                    inner.requestOne();
                }
                // innerDone was read before polling, so an item that arrives just before
                // completion is not lost.
                if (innerDone && inner.queue.isEmpty()) {
                    it.remove();
                    completedSources++;
                }
            }
            // Example: with 10 requested and 3 emitted, 7 remain.
            if (emitted != 0L && wanted != Long.MAX_VALUE) {
                this.requested.addAndGet(-emitted);
            }
            // Example: two scalars and one finished inner in a pass ask the upstream for 3 more
            // items.
            if (completedSources != 0L) {
                replenish(completedSources);
            }
            if (finished && this.inners.isEmpty() && this.scalarQueue.isEmpty()) {
                // Marking the stream cancelled makes every later call do nothing.
                this.cancelled = true;
                e = this.error.get();
                if (e != null) {
                    this.downstream.onError(e);
                } else {
                    this.downstream.onComplete();
                }
                return;
            }
            // A pass that freed sources runs again without using up the missed count.
            if (completedSources != 0L) {
                continue;
            }
            // Subtracts the calls this pass covered; a nonzero result means more signals arrived
            // in the meantime.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    /**
     * Buffers one inner publisher's items for the parent's drain and keeps that inner's
     * subscription so it can be asked for more or cancelled.
     */
    static final class InnerSubscriber implements QueueSubscription2 {
        final FlatMapMergeSubscriber parent;
        final Queue<Object> queue = new ConcurrentLinkedQueue<>();
        final AtomicReference<Subscription> upstream = new AtomicReference<>();
        volatile boolean done;

        InnerSubscriber(FlatMapMergeSubscriber parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // The subscription is set only once; any later one is cancelled.
            if (this.upstream.compareAndSet(null, subscription)) {
                subscription.request(this.parent.prefetch);
            } else {
                subscription.cancel();
            }
        }

        @Override
        public void onNext(Object value) {
            this.queue.offer(value);
            this.parent.drain();
        }

        @Override
        public void onError(Throwable throwable) {
            this.parent.addError(throwable);
            this.done = true;
            this.parent.drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }

        void requestOne() {
            Subscription s = this.upstream.get();
            if (s != null && s != EmptySubscription.INSTANCE) {
                s.request(1);
            }
        }

        void cancel() {
            // EmptySubscription marks a cancelled inner, so later requestOne calls do nothing.
            Subscription s = this.upstream.getAndSet(EmptySubscription.INSTANCE);
            if (s != null && s != EmptySubscription.INSTANCE) {
                s.cancel();
            }
        }
    }
}
