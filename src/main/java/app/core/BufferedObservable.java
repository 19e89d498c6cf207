/*
 * Moves each signal from the upstream Observable2 onto one SchedulerWorker. subscribeActual wraps
 * the subscriber in an ObserveOnObserver, whose onNext, onError and onComplete only enqueue or
 * mark the stream done before calling drain. The AtomicInteger the observer extends counts drain
 * requests, so only the call that raises it from zero schedules run. Run then empties the queue,
 * sends onError or onComplete once done is set and the queue is empty, and disposes the worker.
 */
package app.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An Observable2 whose items, error and completion reach the observer on a worker of the given
 * scheduler, in order; bufferSize is the expected number of items waiting at once.
 */
public final class BufferedObservable extends Observable2 {
    public final Observable2 source;
    public final DefaultValue scheduler;
    public final int bufferSize;

    public BufferedObservable(Observable2 source, DefaultValue scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        // A fresh worker per subscription, so each subscriber gets its own serial drain.
        this.source.subscribe(new ObserveOnObserver(subscriber, this.scheduler.createWorker()));
    }

    /**
     * Its own int value is the work-in-progress count shared by drain, run and dispose.
     */
    static final class ObserveOnObserver extends AtomicInteger implements Subscriber, Disposable, Runnable {
        final Subscriber downstream;
        final SchedulerWorker worker;
        final Queue<Object> queue = new ConcurrentLinkedQueue<>();
        Disposable upstream;
        volatile boolean done;
        volatile boolean disposed;
        Throwable error;

        ObserveOnObserver(Subscriber downstream, SchedulerWorker worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            if (this.done) {
                return;
            }
            this.queue.offer(value);
            drain();
        }

        @Override
        public void onError(Throwable e) {
            // After done there is no downstream left for a late error, so it is passed to
            // ChargeSdkUtils.reportError rather than dropped.
            if (this.done) {
                ChargeSdkUtils.reportError(e);
                return;
            }
            // error is written before the volatile done, so run, which reads done first, sees the
            // error whenever it sees done true.
            this.error = e;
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

        private void drain() {
            // Only the zero-to-one increment schedules run; later calls just raise the count,
            // which the running loop picks up.
            if (getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }

        @Override
        public void run() {
            int missed = 1;
            for (;;) {
                for (;;) {
                    if (this.disposed) {
                        this.queue.clear();
                        return;
                    }
                    // Reading done before polling means an empty poll after a true done really
                    // ends the stream, since every item was queued before done was set.
                    boolean finished = this.done;
                    Object value = this.queue.poll();
                    if (value == null) {
                        if (finished) {
                            // Set so that a later dispose call does nothing.
                            this.disposed = true;
                            Throwable e = this.error;
                            if (e != null) {
                                this.downstream.onError(e);
                            } else {
                                this.downstream.onComplete();
                            }
                            this.worker.dispose();
                            return;
                        }
                        break;
                    }
                    this.downstream.onNext(value);
                }
                // Example: an onNext during the loop lifts the count from 1 to 2 without
                // rescheduling; addAndGet(-1) leaves 1, so the outer loop runs again with missed 1
                // and delivers that item.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.upstream.dispose();
                this.worker.dispose();
                if (getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
