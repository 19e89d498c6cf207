/*
 * Wraps a SourceSingle and moves part of its work onto the scheduler, picking one of three
 * observers by mode at subscribe time. SubscribeOnObserver subscribes to the source from a
 * scheduled task. ObserveOnObserver stores the result and replays it on the scheduler.
 * UnsubscribeOnObserver disposes the upstream from a scheduled task. The downstream receives each
 * observer as its Disposable, so the downstream's dispose reaches the upstream through it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A single source moved onto a scheduler: mode 0 subscribes on it (subscribeOn), mode 1 delivers
 * the signal on it (observeOn), mode 2 disposes the upstream on it (unsubscribeOn).
 */
public final class Observable3 extends Observable {
    public final SourceSingle source;
    public final DefaultValue scheduler;
    public final int mode;

    public Observable3(SourceSingle source, DefaultValue scheduler, int mode) {
        this.source = source;
        this.scheduler = scheduler;
        this.mode = mode;
    }

    @Override
    public void subscribeActual(SingleObserver singleObserver) {
        // Any mode other than 0 or 1 takes the unsubscribeOn path.
        switch (this.mode) {
            case 0: {
                SubscribeOnObserver parent = new SubscribeOnObserver(singleObserver, this.source);
                // The downstream is subscribed before scheduling so it can dispose even before the
                // task runs. The task handle is saved so dispose can cancel a subscription that is
                // still waiting.
                singleObserver.onSubscribe(parent);
                parent.task.set(this.scheduler.scheduleDirect(parent));
                break;
            }
            case 1:
                this.source.subscribe(new ObserveOnObserver(singleObserver, this.scheduler));
                break;
            default:
                this.source.subscribe(new UnsubscribeOnObserver(singleObserver, this.scheduler));
                break;
        }
    }

    static final class SubscribeOnObserver implements SingleObserver, Disposable, Runnable {
        final SingleObserver downstream;
        final SourceSingle source;
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final AtomicReference<Disposable> task = new AtomicReference<>();
        volatile boolean disposed;

        SubscribeOnObserver(SingleObserver downstream, SourceSingle source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void run() {
            this.source.subscribe(this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first upstream is kept. A second one, or one that arrives after dispose has
            // raced with the scheduled subscribe, is disposed at once.
            if (!this.upstream.compareAndSet(null, d) || this.disposed) {
                d.dispose();
            }
        }

        @Override
        public void onSuccess(Object t) {
            // Results pass straight through on whatever thread the source signals on; only the
            // subscription itself was moved.
            this.downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void dispose() {
            this.disposed = true;
            Disposable d = this.upstream.get();
            if (d != null) {
                d.dispose();
            }
            Disposable t = this.task.get();
            if (t != null) {
                t.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    static final class ObserveOnObserver implements SingleObserver, Disposable, Runnable {
        final SingleObserver downstream;
        final DefaultValue scheduler;
        Disposable upstream;
        Object value;
        Throwable error;
        volatile boolean disposed;
        volatile Disposable pending;

        ObserveOnObserver(SingleObserver downstream, DefaultValue scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            // The downstream receives this observer, not the upstream, so its dispose also cancels
            // the scheduled delivery.
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onSuccess(Object t) {
            // The value or error is kept in a field and the run is scheduled. Because run checks
            // the error first, a non-null error wins, and a null value is delivered as a success.
            this.value = t;
            this.pending = this.scheduler.scheduleDirect(this);
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            this.pending = this.scheduler.scheduleDirect(this);
        }

        @Override
        public void run() {
            // A dispose before delivery drops the result. The pending task is disposed too, so
            // this check covers a task that has already started.
            if (this.disposed) {
                return;
            }
            Throwable e = this.error;
            if (e != null) {
                this.downstream.onError(e);
            } else {
                this.downstream.onSuccess(this.value);
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            Disposable d = this.upstream;
            if (d != null) {
                d.dispose();
            }
            Disposable p = this.pending;
            if (p != null) {
                p.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    static final class UnsubscribeOnObserver implements SingleObserver, Disposable, Runnable {
        final SingleObserver downstream;
        final DefaultValue scheduler;
        Disposable upstream;
        volatile boolean disposed;

        UnsubscribeOnObserver(SingleObserver downstream, DefaultValue scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onSuccess(Object t) {
            // Signals pass through on the source's thread; only disposal moves to the scheduler.
            this.downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void run() {
            this.upstream.dispose();
        }

        @Override
        public void dispose() {
            // Once the flag is set, a later dispose call does nothing. The upstream's dispose runs
            // later on the scheduler, not on the calling thread.
            if (!this.disposed) {
                this.disposed = true;
                this.scheduler.scheduleDirect(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
