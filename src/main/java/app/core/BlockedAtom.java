package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work that may block (network, disk) off the calling thread. Blocking work goes to its own
 * growing pool so it cannot starve the shared background executor; other work goes to that
 * executor. The task runs at the given thread priority (1 to 10).
 */
public final class BlockedAtom {
    private static final ExecutorService BLOCK_POOL = Executors.newCachedThreadPool();

    private BlockedAtom() {
    }

    public static void submitBlockPool(Runnable task, boolean blocking, int priority) {
        Runnable prioritized = () -> {
            Thread thread = Thread.currentThread();
            int old = thread.getPriority();
            thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
            try {
                task.run();
            } finally {
                thread.setPriority(old);
            }
        };
        if (blocking) {
            BLOCK_POOL.execute(prioritized);
        } else {
            TaskExecutor.instance.submit(prioritized);
        }
    }
}
