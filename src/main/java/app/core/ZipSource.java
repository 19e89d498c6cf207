/*
 * Pairs the items of two sources one to one: each ZipInner buffers its source's items in a queue,
 * and the PairCoordinator drains both queues in step, zipping each head pair while downstream
 * demand lasts. Items, completions, errors and requests all funnel into drain, whose work counter
 * lets only one thread emit at a time. Cancellation, the first error, a zipper failure or a
 * finished, empty source each cancel both inners and end the stream.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An ItemSource that pairs the n-th items of two sources through the zipper and completes as soon
 * as either source has completed and has no item left to pair.
 */
public final class ZipSource extends ItemSource {
    public final ViewMarker first;
    public final ViewMarker second;
    public final BinaryFunction zipper;

    public ZipSource(ViewMarker first, ViewMarker second, BinaryFunction zipper) {
        this.first = first;
        this.second = second;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(Subscriber2 subscriber) {
        PairCoordinator parent = new PairCoordinator(subscriber, this.zipper);
        // Downstream gets the subscription before either source is subscribed, so it can request
        // or cancel before any item arrives.
        subscriber.onSubscribe(parent);
        ((ItemSource) this.first).subscribe(parent.inners[0]);
        ((ItemSource) this.second).subscribe(parent.inners[1]);
    }

    static final class PairCoordinator extends AtomicInteger implements Subscription {
        final Subscriber2 downstream;
        final BinaryFunction zipper;
        final ZipInner[] inners = {new ZipInner(this), new ZipInner(this)};
        final AtomicLong requested = new AtomicLong();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        volatile boolean cancelled;

        PairCoordinator(Subscriber2 downstream, BinaryFunction zipper) {
            this.downstream = downstream;
            this.zipper = zipper;
        }

        @Override
        public void request(long n) {
            // A non-positive request is reported to the global handler and adds no demand.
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
                cancelAll();
            }
        }

        void cancelAll() {
            for (ZipInner inner : this.inners) {
                inner.cancel();
            }
        }

        void innerError(Throwable e) {
            // Only the first error is kept for drain to deliver; later ones go to the global error
            // report.
            if (this.error.compareAndSet(null, e)) {
                drain();
            } else {
                ChargeSdkUtils.reportError(e);
            }
        }

        void drain() {
            // A caller that finds the counter nonzero only bumps it; the thread already draining
            // sees the bump and loops once more.
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            for (;;) {
                long emitted = 0L;
                long wanted = this.requested.get();
                for (;;) {
                    if (this.cancelled) {
                        for (ZipInner inner : this.inners) {
                            inner.queue.clear();
                        }
                        return;
                    }
                    Throwable e = this.error.get();
                    if (e != null) {
                        this.cancelled = true;
                        cancelAll();
                        this.downstream.onError(e);
                        return;
                    }
                    ZipInner a = this.inners[0];
                    ZipInner b = this.inners[1];
                    // done is read before the queue is peeked, so a done flag seen as true means
                    // every item offered before onComplete is already visible in the queue.
                    boolean aDone = a.done;
                    boolean bDone = b.done;
                    Object x = a.queue.peek();
                    Object y = b.queue.peek();
                    // If the first source sent 3 items and completed while the second holds 5,
                    // three pairs go out, then the stream completes and the second source is
                    // cancelled with 2 items unpaired.
                    if ((aDone && x == null) || (bDone && y == null)) {
                        this.cancelled = true;
                        cancelAll();
                        this.downstream.onComplete();
                        return;
                    }
                    // An incomplete pair or used-up demand ends this pass; the next onNext or
                    // request runs drain again.
                    if (x == null || y == null || emitted == wanted) {
                        break;
                    }
                    a.queue.poll();
                    b.queue.poll();
                    Object v;
                    try {
                        v = this.zipper.apply(x, y);
                        if (v == null) {
                            throw new NullPointerException("The zipper returned a null value");
                        }
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        this.cancelled = true;
                        cancelAll();
                        this.downstream.onError(ex);
                        return;
                    }
                    this.downstream.onNext(v);
                    emitted++;
                    // Each consumed pair asks both sources for one more item, topping their
                    // outstanding prefetch back up.
                    a.requestOne();
                    b.requestOne();
                }
                // Unbounded demand is never decremented; bounded demand loses this pass's emitted
                // count.
                if (emitted != 0L && wanted != Long.MAX_VALUE) {
                    this.requested.addAndGet(-emitted);
                }
                // Subtracting the calls already handled keeps calls that arrived during this pass
                // from being lost.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    static final class ZipInner implements QueueSubscription2 {
        final PairCoordinator parent;
        final Queue<Object> queue = new ConcurrentLinkedQueue<>();
        final AtomicReference<Subscription> upstream = new AtomicReference<>();
        volatile boolean done;

        ZipInner(PairCoordinator parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // The first subscription gets the bufferSize prefetch; any later one, including after
            // cancel left EmptySubscription, is cancelled.
            if (this.upstream.compareAndSet(null, subscription)) {
                subscription.request(bufferSize);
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
            this.parent.innerError(throwable);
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
            // Swapping in the sentinel lets cancel run once only and tells onSubscribe and
            // requestOne that this inner is cancelled.
            Subscription s = this.upstream.getAndSet(EmptySubscription.INSTANCE);
            if (s != null && s != EmptySubscription.INSTANCE) {
                s.cancel();
            }
        }
    }
}
