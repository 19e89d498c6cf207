/*
 * Runs a periodic tick on its own thread and reports ticks, completion and restarts to a
 * TimerListener. An AtomicReference holds the state (INITIALIZED, RUNNING, PAUSE, DONE, FINISHED);
 * the public control methods change it by compare-and-set. The worker thread reads the state on
 * each loop turn and parks itself when paused or done, and control methods that leave PAUSE or
 * DONE unpark it. A count above INFINITY gives a countdown that moves to DONE at zero; otherwise
 * the timer ticks endlessly. The thread is started once, from INITIALIZED, by run or a restart
 * method, and finish ends it.
 */
package com.huawei.ads.uavp.uavpbase.utils.timer;

import com.huawei.ads.embed.LogUtil2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

public final class CountTimer {

    /**
     * Any count greater than this is a countdown; this value or anything below it means tick
     * forever.
     */
    public static final int INFINITY = -1;
    private static final String TAG = "CountTimer";
    private final int mInitCount;
    /**
     * Delay and period are kept in nanoseconds for LockSupport.parkNanos.
     */
    private final long mDelay;
    private final long mPeriod;
    private final AtomicInteger mCount;
    private final AtomicReference<Status> mStatus;
    /**
     * Volatile and nulled by finish, so notifyListener reads it once into a local to avoid a null
     * between the check and the call.
     */
    private volatile TimerListener mListener;
    /**
     * Created in the constructor but started only on the INITIALIZED to RUNNING transition; finish
     * sets it to null.
     */
    private Thread mThread;

    private CountTimer(TimerListener listener, int initCount, TimeUnit unit, long delay, long period) {
        mListener = listener;
        mInitCount = initCount;
        mDelay = unit.toNanos(delay);
        mPeriod = unit.toNanos(period);
        mCount = new AtomicInteger(initCount);
        mStatus = new AtomicReference<>(Status.INITIALIZED);
        mThread = createThread();
    }

    public static Builder builder() {
        return new Builder();
    }

    private Thread createThread() {
        // Example: a count of 3 gives a CountingLoopTask, while -1 or -5 gives an
        // InfiniteLoopTask.
        Thread thread = new Thread(mInitCount > INFINITY ? new CountingLoopTask() : new InfiniteLoopTask());
        thread.setUncaughtExceptionHandler((t, throwable) ->
            LogUtil2.ex(TAG, throwable, t, ".UncaughtExceptionHandler() Catch An Exception"));
        return thread;
    }

    /**
     * Keys match the TimerListener constants, and an unknown key does nothing. ON_COUNT passes the
     * count as it is read at the time of the call.
     */
    private void notifyListener(String key) {
        TimerListener listener = mListener;
        if (listener == null) {
            return;
        }
        switch (key) {
            case TimerListener.ON_INITIALIZED -> listener.onInitialized(this);
            case TimerListener.ON_COUNT -> listener.onCount(this, this.mCount.get());
            case TimerListener.ON_DONE -> listener.onDone(this);
            case TimerListener.ON_RESTART -> listener.onReStart(this);
        }
    }

    // End.
    public void finish() {
        // A second call returns at once.
        if (mStatus.get() == Status.FINISHED) {
            return;
        }
        mStatus.set(Status.FINISHED);
        // The worker thread only sees FINISHED at its next status check; a parked thread is woken
        // here so that it reaches that check.
        Thread thread = mThread;
        mThread = null;
        // Without a listener, the callbacks from the worker's remaining loop turn reach no one.
        mListener = null;
        LockSupport.unpark(thread);
    }

    public int getCount() {
        return mCount.get();
    }

    // Pause.
    public void pause() {
        // Only a RUNNING timer is paused; from any other state the loop exits without change. A
        // tick already waiting in handleRunningStatus still completes and reports its count, and
        // the worker parks at the next loop turn.
        while (!mStatus.compareAndSet(Status.RUNNING, Status.PAUSE)) {
            if (mStatus.get() != Status.RUNNING) {
                break;
            }
        }
    }

    // Recount.
    public void recount() {
        // No effect on an infinite timer. For a countdown built with count 5, it puts the
        // remaining ticks back to 5 from wherever they were.
        if (mInitCount > INFINITY) {
            mCount.set(mInitCount);
        }
    }

    // Restart + Recount.
    public void recountAndRestart() {
        // Resets first, then resumes from PAUSE, else restarts from DONE, else starts the thread
        // from INITIALIZED. In RUNNING or FINISHED, only the recount happens.
        recount();
        do {
            if (mStatus.compareAndSet(Status.PAUSE, Status.RUNNING)) {
                LockSupport.unpark(mThread);
                return;
            }

            if (mStatus.get() != Status.PAUSE) {
                break;
            }
        } while (true);

        do {
            if (mStatus.compareAndSet(Status.DONE, Status.RUNNING)) {
                LockSupport.unpark(mThread);
                return;
            }

            if (mStatus.get() != Status.DONE) {
                break;
            }
        } while (true);

        do {
            if (mStatus.compareAndSet(Status.INITIALIZED, Status.RUNNING)) {
                mThread.start();
                return;
            }

            if (mStatus.get() != Status.INITIALIZED) {
                return;
            }
        } while (true);
    }

    // Recount + Start.
    public void recountAndStart() {
        // Only a DONE timer is woken; in other states, only the count is reset.
        recount();
        do {
            if (mStatus.compareAndSet(Status.DONE, Status.RUNNING)) {
                LockSupport.unpark(mThread);
                return;
            }

            if (mStatus.get() != Status.DONE) {
                return;
            }
        } while (true);
    }

    // Restart.
    @Deprecated
    private void restart() {
        do {
            if (mStatus.compareAndSet(Status.PAUSE, Status.RUNNING)) {
                LockSupport.unpark(mThread);
                return;
            }

            if (mStatus.get() != Status.PAUSE) {
                break;
            }
        } while (true);

        do {
            if (mStatus.compareAndSet(Status.DONE, Status.RUNNING)) {
                LockSupport.unpark(mThread);
                return;
            }

            if (mStatus.get() != Status.DONE) {
                return;
            }
        } while (true);
    }

    // Restart + Recount.
    public void restartAndRecount() {
        // The count is reset only after a successful move out of PAUSE or DONE, so in RUNNING or
        // FINISHED it is untouched. From INITIALIZED, the thread starts with the count it already
        // has.
        do {
            if (mStatus.compareAndSet(Status.PAUSE, Status.RUNNING)) {
                recount();
                LockSupport.unpark(mThread);
                return;
            }

            if (mStatus.get() != Status.PAUSE) {
                break;
            }
        } while (true);

        do {
            if (mStatus.compareAndSet(Status.DONE, Status.RUNNING)) {
                recount();
                LockSupport.unpark(mThread);
                return;
            }

            if (mStatus.get() != Status.DONE) {
                break;
            }
        } while (true);

        do {
            if (mStatus.compareAndSet(Status.INITIALIZED, Status.RUNNING)) {
                mThread.start();
                return;
            }

            if (mStatus.get() != Status.INITIALIZED) {
                return;
            }
        } while (true);
    }

    // Resume.
    public void resume() {
        // Leaves PAUSE only; other states stay as they are.
        do {
            if (mStatus.compareAndSet(Status.PAUSE, Status.RUNNING)) {
                LockSupport.unpark(mThread);
                return;
            }
        } while (mStatus.get() == Status.PAUSE);
    }

    // Run.
    public void run() {
        // Only one caller can win the INITIALIZED to RUNNING exchange, so the thread is started at
        // most once, and Thread.start is never called twice.
        do {
            if (mStatus.compareAndSet(Status.INITIALIZED, Status.RUNNING)) {
                mThread.start();
                return;
            }

            if (mStatus.get() != Status.INITIALIZED) {
                return;
            }
        } while (true);
    }

    // Start.
    public void start() {
        // Wakes a countdown parked in DONE, which then reports onReStart. The count is not reset,
        // so with a count of 0 the worker keeps reporting onCount with 0 and does not reach DONE
        // again.
        do {
            if (mStatus.compareAndSet(Status.DONE, Status.RUNNING)) {
                LockSupport.unpark(mThread);
                return;
            }

            if (mStatus.get() != Status.DONE) {
                return;
            }
        } while (true);
    }

    // Start + Recount.
    public void startAndRecount() {
        // Resets the count after winning the DONE to RUNNING exchange and before waking the
        // worker.
        do {
            if (mStatus.compareAndSet(Status.DONE, Status.RUNNING)) {
                recount();
                LockSupport.unpark(mThread);
                return;
            }
        } while (mStatus.get() == Status.DONE);
    }

    // Stop.
    public void stop() {
        // Infinite timers are not stopped here; only pause or finish halts them.
        if (mInitCount <= INFINITY) {
            return;
        }
        do {
            // DONE makes a counting worker park at its next loop turn until start or a restart
            // method wakes it.
            if (mStatus.compareAndSet(Status.RUNNING, Status.DONE)) {
                return;
            }
        } while (mStatus.get() == Status.RUNNING);
    }

    public enum Status {
        INITIALIZED,
        RUNNING,
        PAUSE,
        DONE,
        FINISHED,
    }

    public interface TimerListener {
        String ON_RESTART = "onReStart";
        String ON_COUNT = "onCount";
        String ON_DONE = "onDone";
        String ON_INITIALIZED = "onInitialized";

        default void onCount(CountTimer timer, int count) {
        }

        default void onDone(CountTimer timer) {
        }

        default void onInitialized(CountTimer timer) {
        }

        default void onReStart(CountTimer timer) {
        }
    }

    public static class Builder {
        /**
         * Defaults: not auto-started, count 1, no delay, and a 1000 millisecond period.
         */
        private boolean mAuto = false;
        private TimeUnit mUnit = TimeUnit.MILLISECONDS;
        private long mPeriod = 1000;
        private long mDelay = 0;
        private int mBuildCount = 1;
        private TimerListener mListener;

        private Builder() {
        }

        /**
         * Returns null when no listener was set. With setAuto(true), the thread starts before
         * build returns, so callbacks may arrive before the caller holds the timer.
         */
        public CountTimer build() {
            CountTimer countTimer = null;
            if (mListener != null) {
                countTimer = new CountTimer(mListener, mBuildCount, mUnit, mDelay, mPeriod);
                if (mAuto) {
                    countTimer.run();
                }
            }
            return countTimer;
        }

        public CountTimer.Builder setAuto(boolean auto) {
            this.mAuto = auto;
            return this;
        }

        public CountTimer.Builder setCount(int count) {
            this.mBuildCount = count;
            return this;
        }

        public CountTimer.Builder setDelay(long delay) {
            this.mDelay = delay;
            return this;
        }

        public CountTimer.Builder setListener(TimerListener listener) {
            this.mListener = listener;
            return this;
        }

        public CountTimer.Builder setPeriod(long period) {
            this.mPeriod = period;
            return this;
        }

        public CountTimer.Builder setUnit(TimeUnit unit) {
            this.mUnit = unit;
            return this;
        }
    }

    public class CountingLoopTask extends LoopTask {

        private CountingLoopTask() {
            super();
        }

        @Override
        public void handleRunningStatus() {
            // DONE came from the previous tick or from stop: park until woken, report onReStart,
            // and let the loop re-read the state. A wake from finish reports to no one, since the
            // listener is already null.
            if (mStatus.get() == Status.DONE) {
                LockSupport.park(mThread);
                notifyListener(TimerListener.ON_RESTART);
                return;
            }

            // Each tick waits one period; an unpark from a control method can end the wait early.
            LockSupport.parkNanos(mThread, mPeriod);

            // Example with count 3: ticks report onCount with 2 and then 1, and the third tick
            // takes the count to 0 and reports onDone instead. A count of 0 is never decremented,
            // so it ticks forever reporting 0.
            if (mCount.get() > 0
                && mCount.decrementAndGet() == 0) {
                do {
                    if (mStatus.compareAndSet(Status.RUNNING, Status.DONE)) {
                        notifyListener(TimerListener.ON_DONE);
                        return;
                    }
                } while (mStatus.get() == Status.RUNNING);
            }

            notifyListener(TimerListener.ON_COUNT);
        }

        @Override
        public void run() {
            handleInitialDelay();
            handleStatusLoop();
        }
    }

    public class InfiniteLoopTask extends LoopTask {

        private InfiniteLoopTask() {
            super();
        }

        @Override
        public void handleRunningStatus() {
            // The count never changes here, so onCount always receives the built count.
            LockSupport.parkNanos(mThread, mPeriod);
            notifyListener(TimerListener.ON_COUNT);
        }

        @Override
        public void run() {
            handleInitialDelay();
            handleStatusLoop();
        }
    }

    public abstract class LoopTask implements Runnable {

        private LoopTask() {
        }

        /**
         * Runs once per thread start, before the first state check; a timer paused during the
         * delay still reports onInitialized.
         */
        public void handleInitialDelay() {
            if (mDelay > 0) {
                LockSupport.parkNanos(mThread, mDelay);
            }

            notifyListener(TimerListener.ON_INITIALIZED);
        }

        public abstract void handleRunningStatus();

        /**
         * Loops until FINISHED. On PAUSE it parks until a resume or restart call unparks it, then
         * re-reads the state, so a wake that leaves the state at PAUSE just parks again.
         */
        public void handleStatusLoop() {
            while (true) {
                Status status = mStatus.get();
                if (status == Status.FINISHED) {
                    return;
                }

                if (status == Status.PAUSE) {
                    LockSupport.park(mThread);
                } else {
                    handleRunningStatus();
                }
            }
        }
    }
}
