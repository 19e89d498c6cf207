/*
 * Background thread that drains the timeout queue. Under TimeoutNode.lock it waits for the next
 * expired node and fires it. The thread exits when awaitTimeout returns the head, after clearing
 * TimeoutNode.head.
 */
package app.core;

import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {
    public WorkerThread(String str) {
        super(str);
    }

    @Override
    public final void run() {
        while (true) {
            // An interrupt while waiting is swallowed, and the outer loop starts waiting again.
            try {
                while (true) {
                    ReentrantLock lock = TimeoutNode.lock;
                    lock.lock();
                    TimeoutNode node;
                    try {
                        node = AdapterDecorator.awaitTimeout();
                        // The head itself coming back means the queue stayed empty: stop this thread
                        if (node == TimeoutNode.head) {
                            TimeoutNode.head = null;
                            return;
                        }
                    } finally {
                        lock.unlock();
                    }
                    // onTimedOut runs after the lock is released, so callbacks do not hold it; a
                    // null result just loops.
                    if (node != null) {
                        node.onTimedOut();
                    }
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
