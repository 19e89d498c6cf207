/*
 * Runs named tasks on one dedicated HandlerThread per HandlerThreadNameEnum, handing out one
 * shared instance per name. Each scheduled task is stored in mTasks with the Runnable that wraps
 * it; the wrapper checks the map under taskLockObj before each run, so removing the entry is what
 * stops a periodic task. Scheduling, cancelling and clearing all go through that lock, and the
 * same thread's Handler backs the Executor returned as a scheduler.
 */
package com.huawei.ads.embed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.ads.uavp.uavpbase.threadcenter.HandlerThreadNameEnum;

import app.core.DefaultValue;
import app.core.ExecutorScheduler;
import androidx.core.os.ExecutorCompat;
import app.core.IoScheduler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class ThreadDomain implements TaskScheduler {
    private static final String TAG = "ThreadDomain";
    /**
     * One instance per thread name; getInstance fills it lazily.
     */
    private static Map<HandlerThreadNameEnum, ThreadDomain> map = new ConcurrentHashMap<>();
    private static final Object lock = new Object();

    private final HandlerThreadNameEnum mSingleThreadName;
    private final Handler mHandler;
    private final Executor handlerExecutor;
    private HashMap<NamedTask, Runnable> mTasks = new HashMap<>();
    private final Object taskLockObj = new Object();

    private ThreadDomain(HandlerThreadNameEnum mSingleThreadName) {
        this.mSingleThreadName = mSingleThreadName;
        // The thread is started here and never quit by this class, so it lives as long as the
        // process.
        HandlerThread handlerThread = new HandlerThread(mSingleThreadName.getThreadName());
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
        handlerExecutor = ExecutorCompat.create(mHandler);
    }


    public static ThreadDomain getInstance(HandlerThreadNameEnum mSingleThreadName){
        // The unlocked check skips the lock once an instance exists; the second check under the
        // lock keeps two racing callers from creating two threads for one name.
        if(map.get(mSingleThreadName) == null)
            synchronized (lock) {
                if (map.get(mSingleThreadName) == null) {
                    ThreadDomain threadDomain = new ThreadDomain(mSingleThreadName);
                    map.put(mSingleThreadName, threadDomain);
                }
            }
        return map.get(mSingleThreadName);
    }

    private TaskHandle scheduledRunTaskInternal(final NamedTask task, long initialDelay, long period) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                synchronized (taskLockObj) {
                    if (!mTasks.containsKey(task)) {
                        LogUtil2.warn(TAG, task.getName() + " already canceled.");
                        return;
                    }
                    // The next run is queued before this one executes, so the period counts from
                    // start to start: with a period of 1000 and a task taking 300 ms, the next run
                    // begins about 1000 ms after this one began.
                    mHandler.postDelayed(this, period);
                }
                task.run();
                // A one-shot task still queued a zero-delay repeat above; cancelTask removes that
                // repeat and the map entry on the same thread before the repeat can run.
                if (period == 0L) {
                    cancelTask(task);
                }
            }
        };
        if (mTasks == null) {
            mTasks = new HashMap<>();
        }
        mTasks.put(task, runnable);
        mHandler.postDelayed(runnable, initialDelay);
        return new TaskHandle(this, task);
    }

    @Override
    public void cancelAllTask() {
        synchronized (taskLockObj) {
            mTasks.clear();
            // A null token removes every pending message and callback on this handler, including
            // any not posted through mTasks.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void cancelTask(NamedTask task) {
        synchronized (taskLockObj) {
            if (mTasks == null || mHandler == null) {
                LogUtil2.warn(TAG, "Tasks or handler is null, return.");
                return;
            }
            Runnable runnable = mTasks.get(task);
            if (runnable != null) {
                mHandler.removeCallbacks(runnable);
                mTasks.remove(task);
            } else {
                LogUtil2.warn(TAG, "Specified task " + task.getName()
                        + " not exist in Domain: " + mSingleThreadName.getThreadName());
            }
        }
    }

    @Override
    public DefaultValue toRxjavaScheduler() {
        Executor handlerExecutor = this.handlerExecutor;
        // reads the shared default scheduler so its holder class is initialized
        DefaultValue defaultScheduler = IoScheduler.INSTANCE;
        return new ExecutorScheduler(handlerExecutor);
    }

    @Override
    public TaskHandle executeScheduledTask(NamedTask task, long period) {
        return executeScheduledTask(task, 0, period);
    }

    @Override
    public TaskHandle executeTask(NamedTask task) {
        return executeScheduledTask(task, 0, 0);
    }

    @Override
    public TaskHandle executeScheduledTask(NamedTask task, long initialDelay, long period) {
        // Each invalid input is logged and returns null, so callers must check the handle.
        if (task == null) {
            LogUtil2.error(TAG, "You must specify a non-null task.");
            return null;
        }
        if (TextUtils.isEmpty(task.getName())) {
            LogUtil2.error(TAG, "You must specify a non-null task name.");
            return null;
        }
        if (period < 0) {
            LogUtil2.error(TAG, "You must specify a period greater than or equal to 0.");
            return null;
        }

        synchronized (taskLockObj) {
            // Tasks are matched by equals and hashCode, so an equal task that is already pending
            // is refused with null instead of being queued twice.
            if (mTasks != null && mTasks.containsKey(task)) {
                LogUtil2.error(TAG, "you has added task: " + task + " : "
                        + task.getName() + " on thread: " + mSingleThreadName.getThreadName() + ".");
                return null;
            } else {
                return scheduledRunTaskInternal(task, initialDelay, period);
            }
        }
    }

    @Override
    public TaskHandle executeTask(NamedTask task, long initialDelay) {
        return executeScheduledTask(task, initialDelay, 0);
    }
}
