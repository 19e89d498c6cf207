/*
 * Subscriber side of an observe-on operator: it takes items from upstream into a queue and drains
 * them to downstream on a worker, within downstream demand, refilling upstream in batches.
 * onSubscribe picks synchronous fusion, asynchronous fusion or its own bounded queue, and the
 * drain methods runSync, runAsync and runBackfused act on that choice. They share queue,
 * sourceMode, produced, done, error and cancelled, plus the atomic missed count this object holds.
 * That count lets only one thread drain at a time, and the drain loops again when more signals
 * arrive meanwhile.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class ObservingSubscriber extends BaseObservingSubscriber {
    private static final long serialVersionUID = -4547113800637756442L;
    final Subscriber2 downstream;

    public ObservingSubscriber(Subscriber2 actual, SchedulerWorker worker, boolean delayError, int prefetch) {
        super(worker, delayError, prefetch);
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(UpstreamSubscription s) {
        // SubscriptionHelper.validate returns false, cancelling the new subscription, when one is
        // already set, so a second onSubscribe is ignored here.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof FusedSubscription) {
                FusionCapable f = (FusedSubscription) s;
                // In RxJava's fusion constants, 7 asks for any mode across a thread boundary. A
                // reply of 1 means synchronous fusion, 2 means asynchronous fusion, and anything
                // else falls back to a plain queue.
                int m = f.requestFusion(7);
                if (m == 1) {
                    this.sourceMode = 1;
                    this.queue = f;
                    // In synchronous mode the fused upstream is polled directly until it returns
                    // null. done is set at once, and nothing is ever requested from upstream.
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    return;
                } else if (m == 2) {
                    this.sourceMode = 2;
                    this.queue = f;
                    this.downstream.onSubscribe(this);
                    // In asynchronous mode upstream fills the fused queue itself but still needs
                    // an initial demand of prefetch items.
                    s.request(this.prefetch);
                    return;
                }
            }
            // Without fusion, this object owns a bounded queue sized to prefetch and requests
            // exactly that many items, so the queue cannot overflow.
            this.queue = new BoundedArrayQueue(this.prefetch);
            this.downstream.onSubscribe(this);
            s.request(this.prefetch);
        }
    }

    @Override
    public Object poll() throws Throwable {
        // Called when downstream fuses with this object. Each item taken counts toward limit. For
        // example, with limit 3 the third poll asks upstream for 3 more and resets produced to 0.
        // In synchronous mode upstream has no demand, so nothing is counted.
        Object v = this.queue.poll();
        if (v != null && this.sourceMode != 1) {
            long nextProduced = this.produced + 1;
            if (nextProduced == this.limit) {
                this.produced = 0;
                this.upstream.request(nextProduced);
                return v;
            }
            this.produced = nextProduced;
        }
        return v;
    }

    @Override
    public void runBackfused() {
        int missed = 1;
        while (!this.cancelled) {
            // done is read before the signal, so a terminal event only follows a signal sent after
            // the last item was queued.
            boolean d = this.done;
            // The null onNext tells the fused downstream that items are ready to poll from this
            // object.
            this.downstream.onNext(null);
            if (d) {
                this.cancelled = true;
                Throwable e = this.error;
                if (e != null) {
                    this.downstream.onError(e);
                } else {
                    this.downstream.onComplete();
                }
                this.worker.dispose();
                return;
            }
            // Exits when no more signals arrived during this pass. Otherwise it loops with the
            // count still outstanding.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public void runSync() {
        Subscriber2 a = this.downstream;
        PollQueue q = this.queue;
        long emitted = this.produced;
        int missed = 1;
        do {
            long requests = this.requested.get();
            // requested is cumulative and is never lowered here, so emitted is compared with the
            // running total.
            while (emitted != requests) {
                Object v = null;
                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.cancelled = true;
                    this.upstream.cancel();
                    a.onError(ex);
                    this.worker.dispose();
                    return;
                }
                // Rechecked after poll because downstream may have cancelled, even from inside
                // poll.
                if (this.cancelled) {
                    return;
                }
                // A null from a synchronous source means it is exhausted, so the stream completes
                // at once.
                if (v == null) {
                    this.cancelled = true;
                    a.onComplete();
                    this.worker.dispose();
                    return;
                }
                a.onNext(v);
                emitted++;
            }
            if (this.cancelled) {
                return;
            }
            // Reaching demand with an empty queue also completes, without waiting for downstream
            // to request more.
            if (q.isEmpty()) {
                this.cancelled = true;
                a.onComplete();
                this.worker.dispose();
                return;
            }
            // Storing emitted lets the next pass keep counting from the same total.
            this.produced = emitted;
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public void runAsync() {
        Subscriber2 a = this.downstream;
        PollQueue q = this.queue;
        long emitted = this.produced;
        int missed = 1;
        do {
            long requested = this.requested.get();
            while (emitted != requested) {
                // done is read before polling. If it was already true and the poll comes back
                // empty, no more items can arrive.
                boolean d = this.done;
                Object t = null;
                try {
                    t = q.poll();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.cancelled = true;
                    this.upstream.cancel();
                    q.clear();
                    a.onError(ex);
                    this.worker.dispose();
                    return;
                }
                boolean empty = t == null;
                if (checkTerminated(d, empty, a)) {
                    return;
                }
                // An empty queue while not done leaves the loop to wait for the next signal.
                if (empty) {
                    break;
                }
                a.onNext(t);
                emitted++;
                // Refills upstream in batches. For example, with limit 3 and requested 10, after
                // three items requested drops to 7 and upstream is asked for 3 more. With
                // unbounded demand, Long.MAX_VALUE is left unchanged.
                if (emitted == this.limit) {
                    if (requested != Long.MAX_VALUE) {
                        requested = this.requested.addAndGet(-emitted);
                    }
                    this.upstream.request(emitted);
                    emitted = 0;
                }
            }
            // Catches completion or an error when demand ran out exactly as the source finished.
            if (emitted == requested && checkTerminated(this.done, q.isEmpty(), a)) {
                return;
            }
            int actualMissed = get();
            // If more signals arrived since this pass began, the drain loops again with the new
            // count rather than subtracting the old one.
            if (missed == actualMissed) {
                this.produced = emitted;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            } else {
                missed = actualMissed;
            }
        } while (true);
    }
}
