/*
 * Runs the open-ended timer loop chosen for negative counts. After onInitialized it calls onCount
 * once per interval until state becomes 4.
 */
package com.elvatra.ads.qiankun.userservice;

import java.util.concurrent.locks.LockSupport;

public final class CountTimerRunnable implements Runnable {
    public final CountTimer2 timer;

    public CountTimerRunnable(CountTimer2 timer) {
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
        // State 4 ends the loop; state 2 parks until the thread is unparked.
        for (int state = this.timer.state.get(); state != 4; state = this.timer.state.get()) {
            if (state == 2) {
                // Park returns on unpark or spuriously, and the loop then re-reads state, so a
                // spurious wake in state 2 simply parks again.
                LockSupport.park(this.timer.thread);
            } else {
                LockSupport.parkNanos(this.timer.thread, this.timer.intervalNanos);
                // Nothing here decrements remaining, so every tick reports the initial count, for
                // example -1.
                this.timer.listener.onCount(this.timer, this.timer.remaining.get());
            }
        }
    }
}
