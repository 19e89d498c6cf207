/*
 * Runs the counting timer loop chosen for counts of zero or more. After onInitialized it ticks
 * once per interval, decrementing remaining and reporting onCount, until the tick that reaches
 * zero moves state from 1 to 3 and fires onDone. It parks in state 2, fires onStart after each
 * wake in state 3, and returns at state 4.
 */
package com.elvatra.ads.qiankun.userservice;

import java.util.concurrent.locks.LockSupport;

public final class CountTimerWorker implements Runnable {
    public final CountTimer2 timer;

    public CountTimerWorker(CountTimer2 timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        CountTimer2 countTimer = this.timer;
        long delay = countTimer.delayNanos;
        if (delay > 0) {
            LockSupport.parkNanos(countTimer.thread, delay);
        }
        countTimer.listener.onInitialized(countTimer);
        while (true) {
            int state = this.timer.state.get();
            if (state != 4) {
                if (state == 2) {
                    LockSupport.park(this.timer.thread);
                } else if (state == 3) {
                    // After completion the thread waits here. Each unpark while the state is still
                    // 3 calls onStart and then parks again.
                    LockSupport.park(this.timer.thread);
                    this.timer.listener.onStart(this.timer);
                } else {
                    // For example, count 3 in state 1 reports onCount 2, then 1, then onDone. If
                    // the state is not 1 when remaining reaches 0, that tick and every later tick
                    // report onCount 0 instead.
                    LockSupport.parkNanos(this.timer.thread, this.timer.intervalNanos);
                    // The last tick moves the state from 1 to 3 and reports completion.
                    if (this.timer.remaining.get() > 0 && this.timer.remaining.decrementAndGet() == 0 && this.timer.state.compareAndSet(1, 3)) {
                        this.timer.listener.onDone(this.timer);
                    } else {
                        this.timer.listener.onCount(this.timer, this.timer.remaining.get());
                    }
                }
            } else {
                return;
            }
        }
    }
}
