/*
 * Adapts RxJava's shared I/O scheduler to the project's own scheduler contract. Each call is
 * passed straight to the RxJava scheduler or worker, and every RxJava Disposable it returns is
 * wrapped in RxDisposable so callers only handle the project's Disposable. RxWorker wraps one
 * RxJava worker the same way: disposing it disposes that worker and with it the worker's pending
 * tasks.
 */
package app.core;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The I/O scheduler of the project's Rx copy (one instance),
 * handing its work on to RxJava's I/O scheduler.
 */
public final class IoScheduler extends DefaultValue {
    /**
     * The only instance, since the constructor is private; its work runs on the thread pool that
     * Schedulers.io() shares with all other RxJava code in the process.
     */
    public static final IoScheduler INSTANCE = new IoScheduler(Schedulers.io());

    private final Scheduler scheduler;

    private IoScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public SchedulerWorker createWorker() {
        // Each call gets a fresh RxJava worker, whose tasks run one after another without
        // overlapping.
        return new RxWorker(this.scheduler.createWorker());
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        return new RxDisposable(this.scheduler.scheduleDirect(runnable, delay, unit));
    }

    @Override
    public Disposable schedulePeriodicallyDirect(PeriodicAction action, long initialDelay, long period, TimeUnit unit) {
        return new RxDisposable(this.scheduler.schedulePeriodicallyDirect(action, initialDelay, period, unit));
    }

    static final class RxWorker extends SchedulerWorker {
        private final Scheduler.Worker worker;

        RxWorker(Scheduler.Worker worker) {
            this.worker = worker;
        }

        @Override
        public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
            // A delay of zero schedules the runnable to run as soon as the worker is free.
            return new RxDisposable(this.worker.schedule(runnable, delay, unit));
        }

        @Override
        public Disposable schedulePeriodically(Runnable action, long initialDelay, long period, TimeUnit unit) {
            return new RxDisposable(this.worker.schedulePeriodically(action, initialDelay, period, unit));
        }

        @Override
        public void dispose() {
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.worker.isDisposed();
        }
    }

    static final class RxDisposable implements Disposable {
        private final io.reactivex.rxjava3.disposables.Disposable disposable;

        RxDisposable(io.reactivex.rxjava3.disposables.Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public void dispose() {
            this.disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.disposable.isDisposed();
        }
    }
}
