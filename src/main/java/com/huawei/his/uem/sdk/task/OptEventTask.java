/*
 * Repeating handler task that, while UEM is enabled, reschedules itself at the configured APM
 * interval and runs an indexed job through TrackerCore.syncExec. A static helper asynchronously
 * writes the operation-event queue and slow-function data to files. The constructor stores the
 * handler in a static field, so the most recently built instance decides which handler run() posts
 * to.
 */
package com.huawei.his.uem.sdk.task;

import android.os.Handler;

import com.huawei.his.uem.sdk.AppConfigure;
import com.huawei.his.uem.sdk.AppTracker;
import com.huawei.his.uem.sdk.CtrlUploadTask;
import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.TrackerCore;

import app.core.IndexedRunnable;

/**
 * 定时上报APM数据
 */
public class OptEventTask extends CtrlUploadTask implements Runnable {

    /**
     * 任务管理
     */
    private static Handler sHandler;

    /**
     * 延时任务初始化
     *
     * @param handler 定序任务队列
     */
    public OptEventTask(Handler handler) {
        sHandler = handler;
    }

    /**
     * 写入数据
     */
    public static void writeEventFiles() {
        writeEventFilesNow();
    }

    /**
     * 写入操作事件和慢函数文件
     */
    @SuppressWarnings("java:S1874")
    private static void writeEventFilesNow() {
        AppTracker.writeOptEventQueueAndFileAsync(AppConfigure.getContext());
        AppTracker.writeSlowFuncFileAsync(AppConfigure.getContext());
    }

    /**
     * 入口执行
     */
    @Override
    public void run() {
        D.d("https \u5b9a\u65f6\u4efb\u52a1\u4e0a\u62a5APM\u6570\u636e \u5f00\u59cb");
        if (TrackerCore.isUemEnable()) {
            // The repost sits inside the enable check, so the cycle stops once UEM is disabled.
            sHandler.postDelayed(this, SprefUtils.getAppCfg().getApmIntervalMs());
            TrackerCore.syncExec(new IndexedRunnable(25));
        }
    }
}
