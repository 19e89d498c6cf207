package app.core;

import android.os.Process;

/**
 * A named thread that runs its task at the given Android thread priority (0 is the default priority).
 */
public final class NamedThread extends Thread {
    private final int priority;

    public NamedThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        super.run();
    }
}
