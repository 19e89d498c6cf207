/*
 * Wraps a single source with a timeout. subscribeActual hands the downstream a TimeoutObserver,
 * schedules that same object to run after the timeout, then subscribes it to the source. The done
 * flag settles the race: whichever of the timer, success or error flips it first signals
 * downstream and disposes the other side. Later signals are dropped, except a late error, which
 * goes to ChargeSdkUtils.reportError.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A single source that fails with a TimeoutException when it has not signalled within the given
 * time on the scheduler; the source is then disposed.
 */
public final class TimeoutSingle extends Observable {
    public final SourceSingle source;
    public final long timeout;
    public final TimeUnit unit;
    public final DefaultValue scheduler;

    public TimeoutSingle(SourceSingle source, long timeout, TimeUnit unit, DefaultValue scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(SingleObserver singleObserver) {
        TimeoutObserver parent = new TimeoutObserver(singleObserver, this.timeout, this.unit);
        singleObserver.onSubscribe(parent);
        Disposable timer = this.scheduler.scheduleDirect(parent, this.timeout, this.unit);
        // If downstream disposed during onSubscribe, the task slot already holds the empty marker,
        // so the new timer is disposed at once.
        if (!parent.task.compareAndSet(null, timer)) {
            timer.dispose();
        }
        // The source is subscribed last, so the timer is already in place before any signal can
        // arrive.
        this.source.subscribe(parent);
    }

    static final class TimeoutObserver implements SingleObserver, Disposable, Runnable {
        final SingleObserver downstream;
        final long timeout;
        final TimeUnit unit;
        final AtomicBoolean done = new AtomicBoolean();
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final AtomicReference<Disposable> task = new AtomicReference<>();

        TimeoutObserver(SingleObserver downstream, long timeout, TimeUnit unit) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
        }

        @Override
        public void run() {
            if (this.done.compareAndSet(false, true)) {
                disposeOf(this.upstream);
                this.downstream.onError(new TimeoutException("The source did not signal an event for " + this.timeout
                        + " " + this.unit.toString().toLowerCase() + " and has been terminated."));
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second upstream, or one arriving after the timeout or disposal, is disposed
            // straight away.
            if (!this.upstream.compareAndSet(null, d) || this.done.get()) {
                d.dispose();
            }
        }

        @Override
        public void onSuccess(Object t) {
            if (this.done.compareAndSet(false, true)) {
                disposeOf(this.task);
                this.downstream.onSuccess(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.done.compareAndSet(false, true)) {
                disposeOf(this.task);
                this.downstream.onError(e);
            } else {
                ChargeSdkUtils.reportError(e);
            }
        }

        @Override
        public void dispose() {
            // Disposing counts as done, so a late timeout or result is not delivered.
            this.done.set(true);
            disposeOf(this.upstream);
            disposeOf(this.task);
        }

        @Override
        public boolean isDisposed() {
            return this.done.get();
        }

        private static void disposeOf(AtomicReference<Disposable> ref) {
            // Swapping in the empty marker means each slot is disposed at most once, and any later
            // compareAndSet against null fails.
            Disposable d = ref.getAndSet(EmptyDisposable.INSTANCE);
            if (d != null && d != EmptyDisposable.INSTANCE) {
                d.dispose();
            }
        }
    }
}
