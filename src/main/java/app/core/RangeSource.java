/*
 * Emits a run of ints under backpressure. Each subscriber gets its own RangeSubscription, whose
 * AtomicLong value counts outstanding requests. Only the request call that moves that count from
 * zero emits; other calls just add to it and return.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An ItemSource that emits the integers start, start + 1, ... (count of them) as requested, then
 * completes.
 */
public final class RangeSource extends ItemSource {
    public final int start;
    public final int end;

    public RangeSource(int start, int count) {
        this.start = start;
        // end is exclusive: start 5 with count 3 gives end 8, so 5, 6 and 7 are emitted.
        this.end = start + count;
    }

    @Override
    public void subscribeActual(Subscriber2 subscriber) {
        subscriber.onSubscribe(new RangeSubscription(subscriber, this.start, this.end));
    }

    static final class RangeSubscription extends AtomicLong implements Subscription {
        final Subscriber2 downstream;
        final int end;
        int index;
        volatile boolean cancelled;

        RangeSubscription(Subscriber2 downstream, int start, int end) {
            this.downstream = downstream;
            this.index = start;
            this.end = end;
        }

        @Override
        public void request(long n) {
            if (n <= 0) {
                ChargeSdkUtils.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
                return;
            }
            long r;
            long u;
            do {
                r = get();
                // The sum is capped at Long.MAX_VALUE, so a very large request cannot wrap the
                // count negative.
                u = r + n < 0 ? Long.MAX_VALUE : r + n;
            } while (!compareAndSet(r, u));
            // A nonzero previous count means another call is already emitting and will pick up the
            // added demand.
            if (r != 0) {
                return;
            }
            long emitted = 0L;
            long wanted = u;
            for (;;) {
                while (emitted != wanted && this.index != this.end) {
                    if (this.cancelled) {
                        return;
                    }
                    this.downstream.onNext(this.index++);
                    emitted++;
                }
                // Completion is sent as soon as the range runs out, whatever demand remains.
                if (this.index == this.end) {
                    if (!this.cancelled) {
                        this.downstream.onComplete();
                    }
                    return;
                }
                wanted = get();
                // When no new demand arrived, the emitted items are subtracted. For example, a
                // count of 3 with 3 emitted leaves 0 and the loop exits; any remainder restarts
                // emission.
                if (wanted == emitted) {
                    wanted = addAndGet(-emitted);
                    if (wanted == 0L) {
                        return;
                    }
                    emitted = 0L;
                }
            }
        }

        @Override
        public void cancel() {
            this.cancelled = true;
        }
    }
}
