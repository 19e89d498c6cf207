/*
 * Runs a wrapped Runnable under a five-state machine kept in the AtomicInteger value, so a worker
 * thread running it and a caller disposing it can race. run publishes its thread and then claims
 * READY to RUNNING. dispose moves READY straight to INTERRUPTED, or moves RUNNING to INTERRUPTING,
 * interrupts the published thread and ends at INTERRUPTED. Only the side whose compare-and-set
 * wins calls cleanup, so the task leaves its container once.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A task of an interruptible executor worker: disposing it while it runs interrupts its thread;
 * once done or disposed it leaves the worker's container (if any).
 */
public final class InterruptibleRunnable extends AtomicInteger implements Runnable, Disposable {
    private static final long serialVersionUID = 1L;
    static final int READY = 0;
    static final int RUNNING = 1;
    static final int FINISHED = 2;
    static final int INTERRUPTING = 3;
    static final int INTERRUPTED = 4;

    public final Runnable run;
    public final DisposableContainer tasks;
    volatile Thread thread;

    public InterruptibleRunnable(Runnable run, DisposableContainer tasks) {
        this.run = run;
        this.tasks = tasks;
    }

    @Override
    public void run() {
        if (get() != READY) {
            return;
        }
        // The thread is set before the claim so that a dispose which sees RUNNING finds it; if the
        // claim loses to dispose, the else branch clears it again.
        this.thread = Thread.currentThread();
        if (compareAndSet(READY, RUNNING)) {
            try {
                this.run.run();
            } finally {
                this.thread = null;
                // A failed set here means dispose already moved past RUNNING and does the cleanup
                // itself.
                if (compareAndSet(RUNNING, FINISHED)) {
                    cleanup();
                } else {
                    // A dispose is interrupting this thread: wait for it, then clear the flag.
                    while (get() == INTERRUPTING) {
                        Thread.yield();
                    }
                    Thread.interrupted();
                }
            }
        } else {
            this.thread = null;
        }
    }

    @Override
    public void dispose() {
        while (true) {
            int state = get();
            // FINISHED, INTERRUPTING and INTERRUPTED all end it, so a repeated or late dispose
            // does nothing; a lost compare-and-set below loops to re-read the state.
            if (state >= FINISHED) {
                return;
            }
            if (state == READY) {
                if (compareAndSet(READY, INTERRUPTED)) {
                    cleanup();
                    return;
                }
            } else if (compareAndSet(RUNNING, INTERRUPTING)) {
                Thread running = this.thread;
                if (running != null) {
                    running.interrupt();
                    this.thread = null;
                }
                set(INTERRUPTED);
                cleanup();
                return;
            }
        }
    }

    void cleanup() {
        if (this.tasks != null) {
            this.tasks.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        // INTERRUPTING is above FINISHED, so a task being interrupted already reads as disposed.
        return get() >= FINISHED;
    }
}
