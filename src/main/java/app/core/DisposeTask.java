package app.core;

/**
 * Disposes a guard's upstream; run on the guard's scheduler.
 */
public final class DisposeTask implements Runnable {
    final DisposableObserverGuard guard;

    public DisposeTask(DisposableObserverGuard guard) {
        this.guard = guard;
    }

    @Override
    public final void run() {
        this.guard.upstream.dispose();
    }
}
