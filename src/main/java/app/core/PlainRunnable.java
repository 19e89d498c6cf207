package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task queued on an executor worker that runs its runnable unless it was disposed first.
 */
public final class PlainRunnable extends AtomicBoolean implements Runnable, Disposable {
    private static final long serialVersionUID = 1L;
    public final Runnable actual;

    public PlainRunnable(Runnable actual) {
        this.actual = actual;
    }

    @Override
    public void run() {
        if (get()) {
            return;
        }
        try {
            this.actual.run();
        } finally {
            lazySet(true);
        }
    }

    @Override
    public void dispose() {
        lazySet(true);
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
