/*
 * Routes log calls either to a pluggable ILog sink or, when none is set and file output is on, to
 * a per-day text file on external storage. The level methods let debug and info through only in
 * debug mode. showLog then splits each message into 3072-character chunks, getLogType forwards
 * each chunk to the sink and returns its level letter, and file writes are queued on one
 * background thread. init sets the shared static state (debug flag, file flag, directory, package
 * name) and schedules removal of old log files, so it should run before file logging is relied on.
 */
package com.huawei.core.base.utils;

import android.os.Environment;
import android.text.TextUtils;


import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @ClassName: Logger
 */
public final class Logger {
    private static final String TAG = "Logger";
    private static final int LOG_D = 0x00000000;
    private static final int LOG_I = 0x00000001;
    private static final int LOG_E = 0x00000002;
    private static final String FILE_NAME_PREFIX = "log-";
    private static final int LOG_W = 0x00000003;
    /**
     * Chunk length in characters; a longer message is emitted as several consecutive entries.
     */
    private static final int MAX_LOG_SIZE = 3 * 1024;
    /**
     * One worker thread, so queued file appends run off the caller's thread and in the order they
     * were submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Starts true, so debug and info lines pass until init says otherwise.
     */
    private static boolean sIsDebugMode = true;
    private static boolean writeToFile = false;
    /**
     * When set, receives every chunk through getLogType and also turns off file writing in
     * showLog.
     */
    private static ILog iLog;
    /**
     * Null until init or getLogDir fills it; getLogDir caches the default directory here on first
     * use.
     */
    private static String dirPath;
    /**
     * Empty until init runs with an available app; written into every file line.
     */
    private static String packageName = "";

    private Logger() {
    }

    /**
     * 输出到文件
     *
     * @param logType log类型
     * @param tag log的tag
     * @param pid pid
     * @param msg log信息
     */
    public static void logToFileAsync(int logType, String tag, String pid, String msg) {
        // Runs on the calling thread; showLog calls it from EXECUTOR, which is what moves file
        // output off the logging thread.
        writeLogEntry(logType, tag, pid, msg);
    }

    /**
     * 清洗过期日志
     *
     * @param timeoutDay 过期日期
     */
    public static void deleteTimeoutLogsAsync(int timeoutDay) {
        deleteTimeoutFiles(timeoutDay);
    }

    /**
     * debug等级的日志
     *
     * @param tag log的tag
     * @param msg 日志信息
     */
    public static void d(String tag, String msg) {
        if (sIsDebugMode) {
            showLog(LOG_D, tag, msg);
        }
    }

    /**
     * info等级的日志
     *
     * @param tag log的tag
     * @param msg 日志信息
     */
    public static void i(String tag, String msg) {
        if (sIsDebugMode) {
            showLog(LOG_I, tag, msg);
        }
    }

    /**
     * warn等级的日志
     *
     * @param tag log的tag
     * @param msg 日志信息
     */
    public static void w(String tag, String msg) {
        showLog(LOG_W, tag, msg);
    }

    /**
     * error等级的日志
     *
     * @param tag log的tag
     * @param msg 日志信息
     */
    public static void e(String tag, String msg) {
        showLog(LOG_E, tag, msg);
    }

    /**
     * error等级的日志
     *
     * @param tag log的tag
     * @param msg 日志信息
     * @param tr 异常日志信息
     */
    public static void e(String tag, String msg, Throwable tr) {
        // The throwable's message goes out first as its own entry; a null message becomes empty in
        // showLog and so produces no entry.
        showLog(LOG_E, tag, tr.getMessage());
        showLog(LOG_E, tag, msg);
    }

    /**
     * A log line at the given level: 0 debug, 1 info, 2 error, 3 warn (debug and info only in debug mode).
     *
     * @param logType log level
     * @param tag log的tag
     * @param msg 日志信息
     */
    public static void log(int logType, String tag, String msg) {
        if (sIsDebugMode || logType == LOG_E || logType == LOG_W) {
            showLog(logType, tag, msg);
        }
    }

    /**
     * error等级的日志, with the exception's message, as {@link #e(String, String, Throwable)}.
     *
     * @param tag log的tag
     * @param msg 日志信息
     * @param tr 异常
     */
    public static void logException(String tag, String msg, Throwable tr) {
        e(tag, msg, tr);
    }

    /**
     * init日志配置
     *
     * @param isDebug 是否输出调试日志
     * @param isOutputToFile 是否输出到文件
     * @param path 日志文件存放路径
     * @param day 日志最长存放天数
     */
    public static void init(boolean isDebug, boolean isOutputToFile, String path, int day) {
        // Without an app context, packageName keeps its previous value, empty by default.
        if (Utils.getApp() != null) {
            packageName = Utils.getApp().getPackageName();
        }
        sIsDebugMode = isDebug;
        writeToFile = isOutputToFile;
        dirPath = path;
        // Cleanup runs on ThreadPool rather than EXECUTOR, so it can overlap with queued file
        // writes.
        deleteTimeOutFile(day);
    }

    /**
     * 设置logger的实现类
     *
     * @param logger Logger实现类
     */
    public static void setLog(ILog logger) {
        iLog = logger;
    }

    private static void showLog(int logType, String tag, String msg) {
        String logTag = "ivcs_" + (tag == null ? "" : tag);
        String content = msg == null ? "" : msg;
        final long length = content.length();
        long start = 0;
        // An empty or null message gives length 0, so the loop never runs and nothing reaches the
        // sink or the file.
        while (start < length) {
            // start marks the end of the current chunk in the original message. For example, 7000
            // characters give chunks of 3072, 3072 and a final 856, and only the last is handled
            // by the length <= start branch.
            start += MAX_LOG_SIZE;
            if (length <= start) {
                final String showMessage = content;
                String type = getLogType(logType, logTag, showMessage);
                if (writeToFile && iLog == null) {
                    // myTid is the calling thread's id, captured here before the work moves to
                    // EXECUTOR's thread.
                    int pid = android.os.Process.myTid();
                    // Arguments land by position, so the file line carries the thread id as
                    // logType, the level letter as tag and the prefixed tag as pid.
                    EXECUTOR.execute(() -> logToFileAsync(pid, type, logTag, showMessage));
                }
                break;
            }
            // Cuts the leading chunk off content; content shrinks each pass while start keeps
            // counting against the original length.
            String showMessage = content.substring(0, MAX_LOG_SIZE);
            content = content.substring(MAX_LOG_SIZE);
            String type = getLogType(logType, logTag, showMessage);
            if (writeToFile && iLog == null) {
                int pid = android.os.Process.myTid();
                EXECUTOR.execute(() -> logToFileAsync(pid, type, logTag, showMessage));
            }
        }
    }

    /**
     * 获取log类型
     *
     * @param type log的类型
     * @param tag 标签
     * @param content log的信息
     * @return 返回类型对应的内容
     */
    public static String getLogType(int type, String tag, String content) {
        String logType = "";
        switch (type) {
            case LOG_D:
                if (iLog != null) {
                    iLog.d(tag, content);
                }
                logType = "D";
                break;
            case LOG_I:
                if (iLog != null) {
                    iLog.i(tag, content);
                }
                logType = "I";
                break;
            case LOG_E:
                if (iLog != null) {
                    iLog.e(tag, content);
                }
                logType = "E";
                break;
            case LOG_W:
                if (iLog != null) {
                    iLog.w(tag, content);
                }
                logType = "W";
                break;
            // An unknown type skips the sink and returns an empty letter.
            default:
                break;
        }
        return logType;
    }

    private static void deleteTimeOutFile(final int timeout) {
        Runnable logCleanupTask = () -> deleteTimeoutLogsAsync(timeout);
        ThreadPool.getInstance().execute(logCleanupTask);
    }

    private static void deleteTimeoutFiles(int timeout) {
        // Passes the same "log-" prefix and day pattern that writeLogToFile uses in file names.
        FileUtils.deleteTimeoutFile(getLogDir(), Logger.FILE_NAME_PREFIX,
            new SimpleDateFormat("yyyy-MM-dd"), timeout);
    }

    private static void writeLogEntry(int logType, String tag, String pid, String msg) {
        // Adds the process id, which becomes the first number after the timestamp in the line.
        int pidInt = android.os.Process.myPid();
        writeLogToFile(pidInt, logType, tag, pid, msg);
    }

    private static void writeLogToFile(int pidInt, int logType, String tag, String pid, String msg) {
        // Writing is silently skipped while external storage is not mounted.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File dir = getLogDir();
        // Gives up when there is no app context or the directory cannot be created.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return;
        }
        Date current = new Date();
        // Fresh SimpleDateFormat instances per call, since that class is not thread-safe; one Date
        // feeds both, so the stamp and the file name agree.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(current);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(current);
        // One file per calendar day, named log- followed by the day and .txt, appended to by every
        // entry of that day.
        String fileName = Logger.FILE_NAME_PREFIX + date + ".txt";
        File file = null;
        try {
            file = new File(dir.getCanonicalPath(), fileName);
        } catch (IOException e) {
            android.util.Log.e(TAG, "[writeLogToFile] IOException", e);
        }
        if (file != null && !file.exists()) {
            try {
                // If the file appeared between the exists check and here, createNewFile returns
                // false and this entry is dropped.
                if (!file.createNewFile()) {
                    return;
                }
            } catch (IOException ex) {
                android.util.Log.e(TAG, "IOException", ex);
            }
        }

        // 保证流始终关闭
        try (FileWriter writer = new FileWriter(file, true); BufferedWriter bw = new BufferedWriter(writer)) {
            bw.write(now);
            bw.write(" ");
            bw.write(String.valueOf(pidInt));
            bw.write("-");
            bw.write(String.valueOf(logType));
            bw.write("/");
            bw.write(packageName);
            bw.write(" ");
            bw.write(tag);
            bw.write("/");
            bw.write(pid);
            bw.write(": ");
            bw.write(msg);
            bw.newLine();
        } catch (IOException ex) {
            android.util.Log.e(TAG, "IOException", ex);
        }
    }

    private static File getLogDir() {
        if (Utils.getApp() == null) {
            return null;
        }
        // Resolved only once: the canonical path of the app's external "logs" directory is stored
        // in dirPath for later calls.
        if (TextUtils.isEmpty(dirPath)) {
            try {
                dirPath = Objects.requireNonNull(Utils.getApp().getExternalFilesDir("logs")).getCanonicalPath();
            } catch (IOException e) {
                android.util.Log.e(TAG, "[getLogDir] IOException", e);
            }
        }
        return new File(dirPath);
    }

    /**
     * Log相关接口，供实现类自定义输出内容
     */
    public interface ILog {
        /**
         * debug等级的日志
         *
         * @param tag log的tag
         * @param msg 日志信息
         */
        void d(String tag, String msg);

        /**
         * info等级的日志
         *
         * @param tag log的tag
         * @param msg 日志信息
         */
        void i(String tag, String msg);

        /**
         * warn等级的日志
         *
         * @param tag log的tag
         * @param msg 日志信息
         */
        void w(String tag, String msg);

        /**
         * error等级的日志
         *
         * @param tag log的tag
         * @param msg 日志信息
         */
        void e(String tag, String msg);
    }
}
