/*
 * Buffers values from one upstream source for a QueuedParent and calls the parent's drain after
 * each value or completion. On subscription it adopts a fused queue when the upstream grants
 * fusion, otherwise it creates a BoundedArrayQueue of prefetch size. Errors go to parent.error,
 * and request replenishes upstream in batches.
 */
package app.core;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscriber;

/**
 * The inner Subscriber with prefetch support.
 */
public final class InnerQueuedSubscriber extends AtomicReference implements QueueSubscription2, UpstreamSubscription {

    private static final long serialVersionUID = -4627193790118206028L;
    final QueuedParent parent;
    final int prefetch;
    final int limit;
    ValueQueue queue;
    volatile boolean done;
    int sourceMode;
    long produced;


    public InnerQueuedSubscriber(QueuedParent parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
        // limit is three quarters of prefetch, e.g. prefetch 128 gives 128 - 32 = 96.
        this.limit = prefetch - (prefetch >> 2);
    }


    @Override
    public void onSubscribe(UpstreamSubscription s) {
        if (SubscriptionHelper.setOnce(this, s)) {
            if (s instanceof FusedSubscription) {
                FusedQueue qs = (FusedSubscription) s;

                int m = qs.requestFusion(7);
                // Mode 1: the fused queue already holds every value.
                if (m == 1) {
                    sourceMode = m;
                    queue = qs;
                    // No request is made here; done is set at once and drain runs immediately.
                    done = true;
                    parent.drain();
                    return;
                }
                // Mode 2: values arrive in the fused queue over time.
                if (m == 2) {
                    sourceMode = m;
                    queue = qs;
                    s.request(prefetch);
                    return;
                }
            }

            queue = new BoundedArrayQueue(prefetch);

            s.request(prefetch);
        }
    }

    @Override
    public void onNext(Object t) {
        // In mode 2 the value already sits in the fused queue, so only drain runs.
        if (sourceMode != 2) {
            queue.offer(t);
        }
        parent.drain();
    }

    @Override
    public void onError(Throwable t) {
        parent.error(this, t);
    }

    @Override
    public void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public void request(long n) {
        if (sourceMode != 1) {
            // Requests accumulate until they reach limit, then upstream gets their total in one
            // call, e.g. with limit 96, requests of 50 and 50 send 100.
            long p = produced + n;
            if (p >= limit) {
                produced = 0;
                ((UpstreamSubscription) get()).request(p);
            } else {
                produced = p;
            }
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }
}
