/*
 * Thread factory that gives each thread it creates the configured name, whatever the stored mode
 * is.
 */
package app.core;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final String threadName;

    public NamedThreadFactory(String threadName, int mode) {
        this.mode = mode;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Both branches build the same unstarted thread, so mode 0 and every other mode give a
        // thread named threadName.
        switch (mode) {
            case 0:
                return new Thread(runnable, threadName);
            default:
                return new Thread(runnable, threadName);
        }
    }
}
