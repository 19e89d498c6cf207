/*
 * Runs marker drawing work on one background HandlerThread that is created and started together
 * with the eager singleton. postDrawWork hands each task to that thread's Handler, so tasks run
 * one at a time in posting order. A task posted from the draw thread itself runs immediately
 * instead.
 */
package com.huawei.ads.embed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 用于marker后台绘制管理
 *
 */
public class MarkerDrawingManager {
    private static final String TAG = "MarkerDrawingManager";

    private static final MarkerDrawingManager INSTANCE = new MarkerDrawingManager();

    private Handler mDrawHandler;
    private HandlerThread mDrawThread;

    private MarkerDrawingManager () {
        initWorkers();
    }

    public static MarkerDrawingManager getInstance () {
        return INSTANCE;
    }

    private void initWorkers () {
        if (mDrawThread != null) {
            mDrawThread.quitSafely();
        }
        mDrawThread = new HandlerThread("MarkerDrawingManagerdraw");
        mDrawThread.start();
        mDrawHandler = new Handler(mDrawThread.getLooper());

        LogUtil2.info(TAG, "initWorkers: finish");
    }

    /**
     * 在绘制线程执行绘制任务
     *
     * @param runnable 绘制任务
     */
    public void postDrawWork (Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (mDrawThread == null || mDrawHandler == null) {
            LogUtil2.error(TAG, "postDrawWork: failed, thread or handler null");
            return;
        }
        // A call made from a task already on the draw thread runs at once rather than waiting
        // behind the tasks still queued.
        if (Thread.currentThread().getId() != mDrawThread.getThreadId()) {
            mDrawHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
