/*
 * Reads crash tombstone files into exception models and passes them to the crash tracker, and runs
 * a repeating handler task that triggers an upload check. onTaskStart schedules the first run only
 * when the crash handler is enabled in the app config, keeping the handler in a static field that
 * run() reuses to reschedule itself.
 */
package com.huawei.his.uem.sdk.task;

import android.os.Handler;

import com.huawei.his.uem.sdk.AppConfigure;
import com.huawei.his.uem.sdk.AppTracker;
import com.huawei.his.uem.sdk.CtrlUploadTask;
import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.TrackerCore;
import com.huawei.his.uem.sdk.base.ITaskListener;
import com.huawei.his.uem.sdk.crash.UemCrash;
import com.huawei.his.uem.sdk.crash.UemCrashCallback;
import com.huawei.his.uem.sdk.model.ExceptionNewModel;

import app.core.IndexedRunnable;

import java.io.File;
import java.io.IOException;

import xcrash.TombstoneManager;
import xcrash.TombstoneParser;

/**
 * 监听异常崩溃的数据信息
 */
public class CrashTask extends CtrlUploadTask implements Runnable, ITaskListener {

    /**
     * 延时任务队列
     */
    private static Handler sHandler;

    /**
     * 上报崩溃文件
     */
    public static void reportTombstones() {
        reportTombstoneFiles();
    }

    /**
     * 读取崩溃文件
     */
    @SuppressWarnings("java:S1874")
    private static void reportTombstoneFiles() {
        File[] files = TombstoneManager.getAllTombstones();
        // Each file is handled on its own, so an IOException while parsing one tombstone is logged
        // and the loop goes on to the next.
        for (File file : files) {
            try {
                ExceptionNewModel model = UemCrash.getExceptionModel(TombstoneParser.parse(file.getAbsolutePath(), null));
                // The callback receives the file's absolute path so it can act on that same file
                // once tracking ends.
                AppTracker.trackCrash(AppConfigure.getContext(), model, new UemCrashCallback.CrashCallback(file.getAbsolutePath()));
            } catch (IOException e) {
                D.d("CrashTask Error:" + e.getMessage());
            }
        }
    }

    /**
     * 延时任务初始化
     *
     * @param handler 定序任务队列
     */
    @Override
    public void onTaskStart(Handler handler) {
        long delay = SprefUtils.getAppCfg().getIntervalMs();
        if (SprefUtils.getAppCfg().getCrashInitParameter().isEnableCrashHandler()) {
            sHandler = handler;
            // Removing pending callbacks first keeps repeated onTaskStart calls from stacking
            // several copies of this task on the queue.
            sHandler.removeCallbacks(this);
            sHandler.postDelayed(this, delay);
        }
    }

    /**
     * 入口执行
     */
    @Override
    public void run() {
        D.d("https \u5b9a\u65f6\u4efb\u52a1\u8bfb\u53d6\u5d29\u6e83\u6570\u636e \u5f00\u59cb");
        if (TrackerCore.isUemEnable()) {
            // Reposting happens only while UEM is enabled, so disabling it ends the cycle until
            // onTaskStart runs again.
            sHandler.postDelayed(this, SprefUtils.getAppCfg().getIntervalMs());

            checkUploadMsg(new IndexedRunnable(24));
        }
    }

}
