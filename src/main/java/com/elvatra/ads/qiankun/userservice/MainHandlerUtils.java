/*
 * Posts runnables to the main thread through one lazily created Handler, which is cached in a map
 * under the lock object as its key. Also hands out one lazily created cached thread pool for
 * background work.
 */
package com.elvatra.ads.qiankun.userservice;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class MainHandlerUtils {

    public static final Object lock = new Object();
    public static final HashMap handlers = new HashMap();

    public static void postDelayedToMain(Runnable runnable, long delayMillis) {
        // A null runnable is ignored and nothing is posted.
        if (runnable != null) {
            Object lockObj = lock;
            HashMap map = handlers;
            // The key is always the same lock object, so the map holds at most one Handler. The
            // first call creates it on the main looper and later calls reuse it.
            Handler handler = (Handler) map.get(lockObj);
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                map.put(lockObj, handler);
            }

            // With a delay of 0 the runnable runs on a later pass of the main loop, never inside
            // this call.
            handler.postDelayed(runnable, delayMillis);
        }
    }

    public static ExecutorService executor;

    /**
     * The shared background executor, created on first use.
     */
    public static synchronized ExecutorService getExecutorService() {
        // The method is synchronized, so concurrent first calls still create just one pool. A
        // cached pool makes threads on demand and reuses idle ones.
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
