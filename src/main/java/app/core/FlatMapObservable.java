/*
 * Merges without backpressure. MergeObserver subscribes to the source, maps each item to an inner
 * Observable2, and subscribes an anonymous observer that passes the inner's items straight
 * downstream. The active counter holds the source plus every live inner, so downstream completes
 * only when the last of them completes, and the done flag lets through only one terminal signal.
 * Inner disposables are kept in resources so that an error or dispose can dispose them all
 * together with the upstream. Downstream calls are made under the MergeObserver lock, which
 * serialises items coming from different threads.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * flatMap of an Observable2: each source item is mapped to an inner Observable2 and the items of
 * all inners are merged into the observer, one at a time. It completes when the source and every
 * inner have completed; the first error from any of them ends it and disposes the rest.
 * bufferSize is the expected number of items waiting per inner.
 */
public final class FlatMapObservable extends SourcedObservable {
    public final Callback2 mapper;
    public final int bufferSize;

    public FlatMapObservable(ObservableSource source, Callback2 mapper, int bufferSize) {
        super(source);
        this.mapper = mapper;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        ((Observable2) this.source).subscribe(new MergeObserver(observer, this.mapper));
    }

    static final class MergeObserver implements Subscriber, Disposable {
        final Subscriber downstream;
        final Callback2 mapper;
        // The source counts as one active stream until it completes.
        final AtomicInteger active = new AtomicInteger(1);
        final AtomicBoolean done = new AtomicBoolean();
        /**
         * Live inner disposables, used as a concurrent set; a completed inner removes itself.
         */
        final ConcurrentHashMap<Disposable, Boolean> resources = new ConcurrentHashMap<>();
        volatile Disposable upstream;

        MergeObserver(Subscriber downstream, Callback2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            if (done.get()) {
                return;
            }
            Observable2 inner;
            try {
                inner = (Observable2) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource");
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // A mapper failure ends the whole stream, and disposeAll disposes the upstream.
                onError(th);
                return;
            }
            // Counted before subscribing, so the inner's onComplete, which may come during
            // subscribe, always has a matching increment.
            active.incrementAndGet();
            inner.subscribe(new Subscriber() {
                Disposable self;

                @Override
                public void onSubscribe(Disposable d) {
                    self = d;
                    resources.put(d, Boolean.TRUE);
                    // An inner that subscribes after termination is disposed at once.
                    if (done.get()) {
                        d.dispose();
                    }
                }

                @Override
                public void onNext(Object item) {
                    if (!done.get()) {
                        synchronized (MergeObserver.this) {
                            downstream.onNext(item);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Inner errors go through the shared onError, which disposes the source and
                    // the other inners.
                    MergeObserver.this.onError(e);
                }

                @Override
                public void onComplete() {
                    if (self != null) {
                        resources.remove(self);
                    }
                    MergeObserver.this.onComplete();
                }
            });
        }

        @Override
        public void onError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                disposeAll();
                synchronized (this) {
                    downstream.onError(e);
                }
            }
        }

        @Override
        public void onComplete() {
            // Example: the source plus two inners bring active to 3, and the third completion
            // brings it to 0 and completes downstream.
            if (active.decrementAndGet() == 0 && done.compareAndSet(false, true)) {
                synchronized (this) {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void dispose() {
            // Setting done makes later items and terminal signals be dropped.
            done.set(true);
            disposeAll();
        }

        @Override
        public boolean isDisposed() {
            return done.get();
        }

        private void disposeAll() {
            Disposable d = upstream;
            if (d != null) {
                d.dispose();
            }
            for (Disposable inner : resources.keySet()) {
                inner.dispose();
            }
            resources.clear();
        }
    }
}
