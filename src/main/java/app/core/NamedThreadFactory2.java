/*
 * Thread factory that numbers its threads per factory instance, starting at 1. Mode 0 creates
 * NamedThread instances named "pama#1", "pama#2" and so on. Every other mode creates plain threads
 * named "disklrucache#1", "disklrucache#2" and so on. getAndIncrement gives each thread a distinct
 * number even when threads are created concurrently.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final AtomicInteger counter;
    public final int mode;

    public NamedThreadFactory2(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.counter = new AtomicInteger(1);
                return;
            default:
                this.counter = new AtomicInteger(1);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // The trailing 0 is passed to NamedThread unchanged.
                return new NamedThread(runnable, "pama#" + counter.getAndIncrement(), 0);
            default:
                return new Thread(runnable, "disklrucache#" + counter.getAndIncrement());
        }
    }
}
