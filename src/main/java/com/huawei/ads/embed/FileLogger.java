/*
 * Asynchronous file logger: each level method, such as d, i, w or e, goes through log, which
 * cleans the message and captures process id, thread id and time on the calling thread, then
 * queues writeLogToFile on a single worker thread. init must set the base folder first, and
 * entries are dropped while it is unset. The worker appends each line to an hourly file, rolls it
 * into numbered copies once it passes 10 MiB, and calls FileUtils.deleteFile on the folder at most
 * every 10 minutes. Any file failure sets both static flags, which stops logging for the rest of
 * the process.
 */
package com.huawei.ads.embed;

import android.os.Process;

import androidx.annotation.NonNull;

import core.StringFormatter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileLogger {
    private static final String TAG = "UavpLogger";
    /**
     * 是否开启Log
     */
    private final static Boolean LOG_SWITCH = true;
    private static final String APP_TAG = "UAVP_";
    /**
     * 单个日志文件大小单位：byte，10M
     */
    private static final int LIMIT_SINGLE_FILE_SIZE = 10 * 1024 * 1024;
    /**
     * 比较文件夹的大小的时间间隔
     */
    private static final long COMPARED_SIZE_INTERVAL = 10 * 60 * 1000;

    /**
     * 单一线程执行写文件
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * 日志记录时间格式
     */
    private static final SimpleDateFormat LOG_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",
            Locale.ROOT);
    /**
     * Hour-level pattern, so all entries from one clock hour go to one file named Log_<yyyy-MM-dd
     * HH>.txt; both formats are used only on the worker thread, which matters because
     * SimpleDateFormat is not thread-safe.
     */
    private static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH", Locale.ROOT);
    /**
     * 是否开启日志写入文件
     */
    public static boolean sLogWriteToSDCardSwitch = true;
    /**
     * 记录异常情况 此时防止所有写入动作
     */
    public static boolean sIsExceptionHappen = false;
    /**
     * 当前应用包名
     */
    private static String sPackageName = "";
    /**
     * 上一次比较文件夹的时间
     */
    private static long lastCompareSizeTime = 0;
    /**
     * 存储位置
     */
    private static String sPath;
    /**
     * Guards dumpCrashLogOnce so CrashLogUtil.catchLastCrashInfo runs at most once per process,
     * however many times dumpCrashLog is called.
     */
    private static AtomicBoolean mIsDumpedCrashLog = new AtomicBoolean(false);

    private static void log(String tag, String msg, char level) {
        log(tag, msg, level, false);
    }

    /**
     * isDiscardLineFilter is true only through logRaw, which keeps line breaks and control
     * characters in the text.
     */
    private static void log(String tag, String msg, char level, boolean isDiscardLineFilter) {
        msg = "[" + Thread.currentThread().getName() + "]" + msg;
        try {
            if (!LOG_SWITCH) {
                return;
            }
            String text;
            if (ValidationUtils.isEmpty(msg)) {
                text = "";
            } else {
                // Replaces newline, form feed, carriage return, backspace, DEL and vertical tab
                // with spaces, so each entry stays on one line of the file.
                text = (isDiscardLineFilter ? msg : msg.replaceAll("\n|\f|\r|\b|\\u007F|\\v", " "));
            }
            if (!sLogWriteToSDCardSwitch) {
                return;
            }
            // pid, tid and date are read here, on the caller's thread, because once the task is
            // queued the worker's own thread id and a later time would be recorded instead.
            int pid = Process.myPid();
            int tid = Process.myTid();
            Date date = new Date();
            // A single-thread executor writes entries in the order they are submitted, and the
            // caller never blocks on disk.
            EXECUTOR.execute(() -> writeLogToFile(pid, tid, date, tag, level, text));
        } catch (Throwable throwable) {
        }
    }

    public static void d(String tag, String msg) {
        log(tag, msg, 'D');
    }

    public static void dumpCrashLog() {
        dumpCrashLogOnce();
    }

    /**
     * The check and the set are one atomic step, so only one thread can dump.
     */
    private static void dumpCrashLogOnce() {
        if (!mIsDumpedCrashLog.compareAndSet(false, true)) {
            return;
        }
        CrashLogUtil.catchLastCrashInfo();
    }

    public static void e(String tag, String msg) {
        log(tag, msg, 'E');
    }

    public static void flushBuffer(final String reason, final long newBufStartIdx, final long newBufEndIdx) {
        onFlushBuffer(reason, newBufStartIdx, newBufEndIdx);
    }

    private static void onFlushBuffer(final String reason, final long newBufStartIdx, final long newBufEndIdx) {
    }

    /**
     * 旧日志超过单文件大小上限时，复制为带序号的文件并清空
     */
    private static void copyOldFile(File oldFile, File targetFile, String fileSuffix) {
        if (oldFile == null || targetFile == null) {
            return;
        }
        final long limitSize = LIMIT_SINGLE_FILE_SIZE;

        // Rolls over only when the file is strictly larger than 10,485,760 bytes, and the original
        // is cleared only if the copy succeeded, so a failed copy loses nothing.
        if (oldFile.length() > limitSize) {
            int fileNumBuyName = FileUtils.getFileNumBuyName(targetFile.toString(), fileSuffix);
            File file = new File(targetFile.toString(), "Log_" + fileSuffix + "_" + fileNumBuyName + ".txt");
            if (FileUtils.copyFile(oldFile, file)) {
                FileUtils.clearFile(oldFile);
            }
        }
    }

    /**
     * An IOException here disables logging for good, through the same two flags that writeBuffer
     * sets.
     */
    private static boolean createNewFile(File file) {
        if (file == null) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException ioException) {
            sLogWriteToSDCardSwitch = false;
            sIsExceptionHappen = true;
            return false;
        }
    }

    public static String getPath() {
        return sPath;
    }

    public static void i(String tag, String msg) {
        log(tag, msg, 'I');
    }

    /**
     * Reads the package name written into every line and starts a separate thread that dumps the
     * last crash, so init does not wait on that work.
     */
    public static void init(String basePath) {
        sPackageName = AppContextHolder.getApp().getPackageName();
        sPath = basePath;
        new Thread(FileLogger::dumpCrashLog).start();
    }

    public static void logRaw(String tag, String msg, char level) {
        log(tag, msg, level, true);
    }

    public static void v(String tag, String msg) {
        log(tag, msg, 'V');
    }

    public static void w(String tag, String msg) {
        log(tag, msg, 'W');
    }

    /**
     * 将日志写入磁盘
     *
     * @param file 文件夹的位置
     */
    private static void writeBuffer(@NonNull File file, Date date, int pid, int tid, String tag, char level, String text) {
        // The file name comes from the current time, not from the entry's date, so an entry queued
        // just before an hour changes lands in the next hour's file.
        String s = FILE_NAME_FORMAT.format(Calendar.getInstance().getTime());
        File file2 = new File(file.toString(), StringFormatter.concat("Log_", s, ".txt"));
        if (!file2.exists()) {
            createNewFile(file2);
        } else {
            copyOldFile(file2, file, s);
        }

        String logTime = LOG_TIME_FORMAT.format(date);

        // Opens the file in append mode; a line looks like "<time> <pid>-<tid>/<package>
        // <level>/<tag>: <text>", for example "... 1234-1240/<package> E/Net: timeout".
        try (BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file2, true), StandardCharsets.UTF_8))) {
            bufferedWriter.write(logTime);
            bufferedWriter.write(" ");
            bufferedWriter.write(String.valueOf(pid));
            bufferedWriter.write("-");
            bufferedWriter.write(String.valueOf(tid));
            bufferedWriter.write("/");
            bufferedWriter.write(sPackageName);
            bufferedWriter.write(" ");
            bufferedWriter.write(String.valueOf(level));
            bufferedWriter.write("/");
            bufferedWriter.write(tag);
            bufferedWriter.write(": ");
            bufferedWriter.write(text);
            bufferedWriter.newLine();

            // Throttles the folder cleanup to once per 600,000 ms; lastCompareSizeTime is touched
            // only on the worker thread, and an exception from the cleanup is ignored.
            if ((System.currentTimeMillis() - lastCompareSizeTime) > COMPARED_SIZE_INTERVAL) {
                lastCompareSizeTime = System.currentTimeMillis();
                try {
                    FileUtils.deleteFile(file, FileLogger::flushBuffer);
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        } catch (final IOException ioException) {
            // A write failure turns off both queueing (sLogWriteToSDCardSwitch) and writing
            // (sIsExceptionHappen).
            sLogWriteToSDCardSwitch = false;
            sIsExceptionHappen = true;
        } catch (final Exception exception) {
            sLogWriteToSDCardSwitch = false;
            sIsExceptionHappen = true;
        }
    }

    private static void writeLogToFile(int pid, int tid, Date date, String tag, char level, String msg) {
        // These checks run on the worker when the task executes, so an entry queued before init is
        // still written if init has finished by then.
        if (sIsExceptionHappen) {
            return;
        }
        if (AppContextHolder.getApp() == null) {
            return;
        }
        if (ValidationUtils.isEmpty(sPath)) {
            return;
        }
        File file = new File(sPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        writeBuffer(file, date, pid, tid, tag, level, msg);
    }
}
