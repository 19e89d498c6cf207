/*
 * Lazily creates one process-wide instance owning a single-thread executor, so tasks submitted
 * through it run one at a time in submission order.
 */
package com.huawei.ads.embed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {

    private static final Object OBJECT = new Object();

    private static volatile ExecutorManager sInstance = null;

    private final ExecutorService mExecutorService;

    private ExecutorManager() {
        mExecutorService = Executors.newSingleThreadExecutor();
    }

    public static ExecutorManager getInstance() {
        if (sInstance == null) {
            synchronized (OBJECT) {
                if (sInstance == null) {
                    sInstance = new ExecutorManager();
                }
            }
        }
        return sInstance;
    }

    public ExecutorService getExecutorService() {
        return mExecutorService;
    }

    /**
     * shutdown lets queued tasks finish but rejects new ones, and sInstance is kept, so later
     * getInstance calls return the same shut-down executor.
     */
    public void releaseExecutorService() {
        if (mExecutorService != null) {
            mExecutorService.shutdown();
        }
    }
}
