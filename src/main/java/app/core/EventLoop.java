package app.core;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

/**
 * Base for a coroutine event loop that counts its users and can shut down when the count reaches
 * zero. It runs queued tasks one at a time on the calling thread and hands delayed resumes to
 * DefaultExecutor.
 */
public abstract class EventLoop extends CoroutineDispatcher {
    public static final int defaultCount = 0;
    public long useCount;
    public boolean shutdownRequested;
    public ArrayDeque taskQueue;

    public final void decrementUseCount(boolean unconfined) {
        // unconfined uses are counted in the high 32 bits
        long delta = unconfined ? 4294967296L : 1L;
        // One regular and one unconfined use give 4294967297. Releasing the unconfined one leaves
        // 1, so no shutdown happens, and releasing the regular one reaches 0.
        this.useCount -= delta;
        if (this.useCount > 0 || !this.shutdownRequested) {
            return;
        }
        shutdown();
    }

    public abstract long getNextTime();

    public abstract Thread getThread();

    public final void incrementUseCount(boolean unconfined) {
        long delta = unconfined ? 4294967296L : 1L;
        this.useCount += delta;
        if (unconfined) {
            return;
        }
        // Only a regular use sets shutdownRequested, so a loop used only unconfined never shuts
        // itself down.
        this.shutdownRequested = true;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // The limit is checked for validity and then ignored, and this loop is returned unchanged.
        return this;
    }

    public abstract void shutdown();

    public final boolean processNextTask() {
        Runnable task;
        ArrayDeque queue = this.taskQueue;
        if (queue == null) {
            task = null;
        } else {
            // A queue not yet created and an empty queue both mean no work, and the method returns
            // false.
            task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
        }
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void scheduleResume(long timeMillis, EventLoopImplBase.DelayedTask continuation) {
        DefaultExecutor.INSTANCE.schedule(timeMillis, continuation);
    }
}
