/*
 * Acts as the subscription a BufferedProcessor gives its subscriber. Requests add to the
 * processor's demand and trigger drain, and cancel shuts things down once. When the subscriber
 * fuses, the queue methods read the processor's queue directly.
 */
package app.core;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class BufferedSubscription extends BaseQueueSubscription {
    private static final long serialVersionUID = -4896760517184205454L;
    final BufferedProcessor this$0;

    public BufferedSubscription(BufferedProcessor this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void clear() {
        this.this$0.queue.clear();
    }

    @Override
    public void cancel() {
        BufferedProcessor processor = this.this$0;
        // The cancelled flag turns repeat cancels into no-ops, and getAndSet(null) runs
        // onTerminate at most once.
        if (processor.cancelled) {
            return;
        }
        processor.cancelled = true;
        Runnable runnable = (Runnable) this.this$0.onTerminate.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
        this.this$0.downstream.lazySet(null);
        // Only the caller that moves wip up from 0 may clear the queue, and a fused subscriber is
        // left to empty it itself through clear.
        if (this.this$0.wip.getAndIncrement() == 0) {
            this.this$0.downstream.lazySet(null);
            BufferedProcessor current = this.this$0;
            if (current.outputFused) {
                return;
            }
            current.queue.clear();
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            DialogBuilder.addCapped(this.this$0.requested, n);
            this.this$0.drain();
        }
    }

    @Override
    public Object poll() {
        return this.this$0.queue.poll();
    }

    @Override
    public boolean isEmpty() {
        return this.this$0.queue.isEmpty();
    }

    @Override
    public int requestFusion(int mode) {
        // Only asynchronous fusion (bit 2) is granted; a request for synchronous fusion alone gets
        // 0, which means no fusion.
        if ((mode & 2) != 0) {
            this.this$0.outputFused = true;
            return 2;
        }
        return 0;
    }
}
