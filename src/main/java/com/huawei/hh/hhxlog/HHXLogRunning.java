/*
 * Lazily created singleton behind HHLogger. write formats a header and writes each record
 * synchronously through HHXLogNative.write2, then, if any HHXLogImp is registered, hands the same
 * record to those callbacks on a single worker thread. initialize picks a log directory and passes
 * it to native init: the public Downloads folder when isEmulator finds a marker line in
 * /proc/cpuinfo, and an app-specific external logs folder otherwise. Callbacks live in a
 * copy-on-write list, so add and remove can run while delivery iterates.
 */
package com.huawei.hh.hhxlog;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *日志运行时逻辑
 */
public class HHXLogRunning {
    /**
     * One worker thread keeps callback delivery in call order. Once 1024 deliveries are queued,
     * DiscardPolicy silently drops further ones, although their native file write has already
     * happened.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(1, 1, 0,
            TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(1024),
            Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());
    private static HHXLogRunning instance = null;

    private CopyOnWriteArrayList<HHXLogImp> logImps = new CopyOnWriteArrayList<>();

    private HHXLogRunning() {
    }

    public static synchronized HHXLogRunning getInstance() {
        if (instance == null) {
            instance = new HHXLogRunning();
        }
        return instance;
    }

    /**
     * 是否是模拟器
     */
    private static boolean isEmulator() {

        // Returns true as soon as any line contains one of the markers; a read failure prints the
        // stack trace and counts as false.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("goldfish")
                        || line.contains("ranchu")
                        || line.contains("vbox86")
                        || line.contains("tcg") // qemu binary emulation
                        || line.contains("Android virtual processor")
                ) {
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    private void deliverToImps(String module, String tag, int level, String message, Throwable throwable) {
        for (HHXLogImp logImp : logImps) {
            // Runs on the worker thread; an exception from one callback ends the loop, so later
            // callbacks miss that record.
            logImp.log(module, tag, level, message, throwable);
        }
    }

    /**
     * Returns 0 when added and -1 when the same callback is already registered.
     */
    public int addImp(HHXLogImp impInterface) {
        if (!logImps.contains(impInterface)) {
            logImps.add(impInterface);
            return 0;
        }
        return -1;
    }

    public void closeModule(String moduleName) {
        HHXLogNative.close(moduleName);
    }

    public void delImp(HHXLogImp impInterface) {
        logImps.remove(impInterface);
    }

    /**
     * Maps the HHLogger level constants to names; any other value, such as 0 or 7, gives UNKNOWN.
     */
    public String getLevel(int priorityLevel) {
        String level = "UNKNOWN";
        switch (priorityLevel) {
            case HHLogger.VERBOSE:
                level = "VERBOSE";
                break;
            case HHLogger.DEBUG:
                level = "DEBUG";
                break;
            case HHLogger.INFO:
                level = "INFO";
                break;
            case HHLogger.WARN:
                level = "WARN";
                break;
            case HHLogger.ERROR:
                level = "ERROR";
                break;
            default:
                break;
        }
        return level;
    }

    public int initialize(Context context) throws IOException {
        String logDir;

        if (isEmulator()) {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // getCanonicalPath can throw IOException, which propagates to the caller;
            // HHLogger.initialize turns that into -1.
            logDir = file.getCanonicalPath();
        } else {
            File file = new File(context.getExternalFilesDir(null), "logs");
            if (!file.exists()) {
                file.mkdirs();
            }
            logDir = file.getCanonicalPath();
        }
        return initializeWithConfig(new HHXLogConfig(logDir));
    }

    /**
     * HHXLog初始化
     *
     * @param config HHXLog 初始化配置信息
     * @return int 0-success, negative-else
     */
    public int initializeWithConfig(HHXLogConfig config) {
        return HHXLogNative.init(config);
    }

    /**
     * 写入日志
     *
     * @param module 模块名
     * @param tag 日志Tag
     * @param level 日志级别
     * @param msg 日志消息
     * @param throwable 异常对象
     */
    public void write(String module, String tag, int level, String msg, Throwable throwable) {
        // A new SimpleDateFormat per call, because write can run on any calling thread and that
        // class is not thread-safe.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        long threadId = Thread.currentThread().getId();
        String levelString = String.format(Locale.ROOT, "%s", getLevel(level));
        // The header starts with a newline and looks like \n[time][Thread-12][WARN][Net], with
        // time in the format above.
        String logTag = "\n" + "[" + currentTime + "][Thread-" + threadId + "][" + levelString + "][" + tag + "]";
        if (throwable != null) {
            // The stack trace is appended directly after msg with no separator; a null msg is
            // treated as empty.
            HHXLogNative.write2(module, logTag, new StringBuilder(msg == null ? "" : msg)
                    .append(Log.getStackTraceString(throwable)).toString());
        } else {
            HHXLogNative.write2(module, logTag, msg);
        }
        if (!logImps.isEmpty()) {
            // Callbacks receive the original msg and throwable separately, not the text with the
            // appended stack trace.
            executorService.execute(() -> deliverToImps(module, tag, level, msg, throwable));
        }
    }
}
