/*
 * Central place to dispatch work to the main thread, a single background thread or a four-thread
 * IO pool. The post methods wrap each runnable in a counting wrapper that logs how many tasks are
 * in progress before and after it runs. runOnUiThread runs inline when already on the main thread,
 * while the delayed variant always posts.
 */
package com.huawei.it.wmcore.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.utils.IWmThreadUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 统一管理所有的系统线程相关工具方法
 * 1、统一提供action post方法分发到不同的线程处理
 * 2、可扩展不同不同thread的额外处理过程：如统一记录线程占用数
 *
 */
@Keep
public class WmThreadUtil {
    private static final String TAG = "wema:core:WmThreadUtil";
    /**
     * Created at class load on the main Looper; every UI dispatch goes through this one handler.
     */
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread, so background tasks run one at a time in submission order.
     */
    private static Executor sBackgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Changed only from the single background thread, where tasks never overlap.
     */
    private static volatile int sBackgroundCounter = 0;
    /**
     * Up to four IO tasks run at once, which is why their counter is changed only through the
     * synchronized changeIoCounter.
     */
    private static Executor sIoBackgroundExecutor = Executors.newFixedThreadPool(4);
    private static volatile int sIoBackgroundCounter = 0;

    private static IWmThreadUtil getModule() {
        return WmModuleLoader.getInstance().getModule(IWmThreadUtil.class);
    }

    public static boolean isInUiThread() {
        // Looper.myLooper is null on threads without a Looper, so those threads report false.
        return sMainHandler.getLooper() == Looper.myLooper();
    }

    /**
     * 针对后台线程，开启一个计数器，标记当前后台线程的处理数量
     */
    public static void countBackgroundTask(Runnable runnable) {
        WmLog.i(TAG, "start thread counter is " + (++sBackgroundCounter));
        runnable.run();
        WmLog.i(TAG, "stop thread counter is " + (--sBackgroundCounter));
    }

    /**
     * 针对io线程，开启一个计数器，标记当前IO后台线程的处理数量
     */
    public static void countIoTask(Runnable runnable) {
        WmLog.i(TAG, "start io thread counter is " + changeIoCounter(1));
        runnable.run();
        WmLog.i(TAG, "stop io thread counter is " + changeIoCounter(-1));
    }

    /**
     * Synchronized so concurrent IO threads do not lose updates; returns the value just after the
     * change.
     */
    private static synchronized int changeIoCounter(int delta) {
        sIoBackgroundCounter += delta;
        return sIoBackgroundCounter;
    }

    public static void postOnBackground(Runnable runnable) {
        // 统一这个方法的入口管理方案，这里可以统一扩展当前的线程数量
        sBackgroundExecutor.execute(() -> countBackgroundTask(runnable));
    }

    public static void postOnIoBackground(Runnable runnable) {
        // 统一这个方法的入口管理方案，这里可以统一扩展当前的线程数量
        sIoBackgroundExecutor.execute(() -> countIoTask(runnable));
    }

    public static void runOnUiThread(Runnable runnable) {
        if (isInUiThread()) {
            // On the main thread the runnable finishes before this method returns; from any other
            // thread it is queued.
            runnable.run();
        }else {
            sMainHandler.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        // Always posts, even from the main thread, so the runnable never runs inline.
        sMainHandler.postDelayed(runnable, delayMillis);
    }

}
