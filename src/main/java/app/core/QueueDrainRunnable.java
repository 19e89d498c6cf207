/*
 * Drains a queue of pending events on a background thread. Each event is handed to
 * EventBus.invokeSubscriber until the queue is found empty, and the running flag shows whether the
 * drain is still active.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;
import java.util.logging.Level;

public final class QueueDrainRunnable implements Runnable {
    public volatile boolean running;
    public final EventBus consumer;
    public final BlockingQueue queue = new BlockingQueue(11);

    public QueueDrainRunnable(EventBus eventBusManager) {
        this.consumer = eventBusManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            while (true) {
                EventPool event = this.queue.pollWaiting();
                if (event == null) {
                    // The empty check is repeated while holding this object's lock, and running is
                    // cleared inside that same lock. Code that synchronizes on this runnable
                    // therefore sees the final empty poll and the cleared flag together.
                    synchronized (this) {
                        event = this.queue.poll();
                        if (event == null) {
                            this.running = false;
                            return;
                        }
                    }
                }
                this.consumer.invokeSubscriber(event);
            }
        } catch (InterruptedException e) {
            this.consumer.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            return;
        } finally {
            // running ends up false on every exit, including interruption.
            this.running = false;
        }
    }
}
