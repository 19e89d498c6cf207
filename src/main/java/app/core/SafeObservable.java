/*
 * Turns a one-value source into an item stream. subscribeActual wraps the subscriber in
 * ToItemObserver and subscribes that wrapper to the source. The wrapper is both the source's
 * observer and the subscription that the subscriber receives. One atomic state decides whether
 * onSuccess or request comes second, and whichever comes second emits the value and completes.
 * cancel moves the state to its end value, drops any held value and disposes the upstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A single source seen as an ItemSource: its one value is delivered, followed by completion, once
 * the subscriber has requested it.
 */
public final class SafeObservable extends ItemSource {
    public final SourceSingle source;

    public SafeObservable(SourceSingle source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2 subscriber) {
        this.source.subscribe(new ToItemObserver(subscriber));
    }

    /** States: 0 nothing yet, 1 value without request, 2 request without value, 3 delivered, 4 cancelled. */
    static final class ToItemObserver extends AtomicInteger implements SingleObserver, Subscription {
        final Subscriber2 downstream;
        Disposable upstream;
        Object value;

        ToItemObserver(Subscriber2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onSuccess(Object v) {
            for (;;) {
                int state = get();
                // A request came first, so the value goes out at once. The compare-and-set lets
                // only one of this path and request emit.
                if (state == 2) {
                    if (compareAndSet(2, 3)) {
                        emit(v);
                    }
                    return;
                }
                if (state != 0) {
                    return;
                }
                // The value is stored before the step from 0 to 1 so that request, on seeing 1,
                // finds it. If a request or cancel wins the race, the value is cleared and the
                // loop reads the new state.
                this.value = v;
                if (compareAndSet(0, 1)) {
                    return;
                }
                this.value = null;
            }
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void request(long n) {
            // A count of zero or below, such as request(0), cancels the source and sends the
            // subscriber an IllegalArgumentException.
            if (n <= 0) {
                cancel();
                this.downstream.onError(new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n));
                return;
            }
            for (;;) {
                int state = get();
                if (state == 1) {
                    if (compareAndSet(1, 3)) {
                        Object v = this.value;
                        this.value = null;
                        emit(v);
                    }
                    return;
                }
                // The size of n does not matter, since there is only one value. A state of 2 or
                // higher ends the loop, and a lost race from 0 to 2 retries.
                if (state != 0 || compareAndSet(0, 2)) {
                    return;
                }
            }
        }

        private void emit(Object v) {
            this.downstream.onNext(v);
            // If the subscriber cancelled inside onNext, the state is 4 and onComplete is skipped.
            if (get() != 4) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void cancel() {
            set(4);
            this.value = null;
            this.upstream.dispose();
        }
    }
}
