package app.core;

/**
 * Small shared runnables, picked by id: 1 lets the debounced click listeners take clicks again
 * (ThrottledClickListener.resetTask); 3 does nothing and stands for a task that has already run
 * (CommonUtils3.cacheHolder, handed out by DisposableRunnable2 once its runnable is cleared).
 */
public final class CacheHolder implements Runnable {
    public final int id;

    public CacheHolder(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        if (this.id == 1) {
            ThrottledClickListener.enabled = true;
        }
    }
}
