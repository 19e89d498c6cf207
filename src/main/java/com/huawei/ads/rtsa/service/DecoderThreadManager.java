/*
 * Lazily created process-wide singleton that holds two executors. The fixed pool of five threads
 * is built when the instance is constructed. The single-thread executor is built only on its first
 * request. getInstance uses double-checked locking on a private lock object together with a
 * volatile field.
 */
package com.huawei.ads.rtsa.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DecoderThreadManager {
    private static final Object objLock = new Object();

    /**
     * The field is volatile, so a thread that passes the unlocked null check sees a fully
     * constructed instance.
     */
    public static volatile DecoderThreadManager mInstance;

    public ExecutorService executorService;

    public ExecutorService singleExecutorService;

    private DecoderThreadManager() {
        // At most five tasks run at once; further submitted tasks wait in the pool's queue.
        executorService = Executors.newFixedThreadPool(5);
    }

    public static DecoderThreadManager getInstance() {
        if (mInstance == null)
            synchronized (objLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (mInstance == null)
                    mInstance = new DecoderThreadManager();
            }
        return mInstance;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    /**
     * Created under the instance lock, so only one executor is ever built.
     */
    public synchronized ExecutorService getSingleExecutorService() {
        if (singleExecutorService == null)
            singleExecutorService = Executors.newSingleThreadExecutor();
        return singleExecutorService;
    }
}
