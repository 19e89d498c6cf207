/*
 * Writes log records to hourly text files on one background thread. log only enqueues a LogRecord,
 * so callers never touch the disk. The writer loop started in the static block takes each record
 * and passes it to writeBuffer. writeBuffer needs prepare to resolve the directory, picks the
 * current hour's file, gives a new file a header and appends the record through writeContent.
 * After any write error prepare refuses, so later records are taken off the queue and dropped.
 */
package com.elvatra.ads.qiankun.userservice.common.log;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.LogRecord;
import com.elvatra.ads.qiankun.userservice.FileUtils;
import com.elvatra.ads.qiankun.userservice.ContextProvider;

import app.core.IndexedRunnable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class LogSaver {

    /**
     * The name pattern stops at the hour, so each hour's records go to their own file.
     */
    private static final SimpleDateFormat LOG_FILE_NAME_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd_HH", Locale.ROOT);
    private static final SimpleDateFormat LOG_TIME_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT);
    private static final BlockingQueue<LogRecord> sLogQueue = new LinkedBlockingQueue<>();
    private static final long LOG_STORAGE_UPPER_LIMIT = 1024 * 1024 * 100;
    /**
     * 600,000 ms, that is 10 minutes between trims of the log directory.
     */
    private static final long CHECK_LOG_SIZE_INTERVAL = 10 * 60 * 1000;
    private static final String TAG = "LogSaver";
    /**
     * Any failed write or file creation sets this flag, and nothing in this class clears it. After
     * that, prepare returns false for the rest of the process.
     */
    private static boolean sIsExceptionHappen = false;
    private static File sLogDir = null;
    /**
     * Starting at 0 makes the first written record trigger a trim, since the current time minus 0
     * exceeds the interval.
     */
    private static long sLastCheckLogSizeTime = 0;
    private static boolean LOG_THREAD_FLAG = true;

    static {
        // 后台单线程循环写日志（任务内调用 runWriter）
        ExecutorService executors = Executors.newSingleThreadExecutor();
        executors.execute(new IndexedRunnable(29));
    }

    public static void runWriter() {
        runWriterLoop();
    }

    /**
     * 获取异常堆栈
     */
    private static String getStackTraceAsString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    private static void runWriterLoop() {
        while (LOG_THREAD_FLAG) {
            try {
                // The 60-second timeout only bounds each wait: a null result means the queue
                // stayed empty, and the loop polls again. An interrupt is caught below and the
                // loop keeps running.
                LogRecord pair = sLogQueue.poll(60, TimeUnit.SECONDS);
                if (pair != null) {
                    writeBuffer(pair);
                }
            } catch (InterruptedException e) {
                e.getMessage();
            }
        }
    }

    public static void log(final @NonNull String tag, final @NonNull String message, final char level,
                           final @Nullable Throwable throwable) {
        // Runs on the caller's thread. The queue is unbounded, so offer does not block, and the
        // file write happens later on the writer thread.
        LogRecord record = new LogRecord(tag, message, level, throwable);
        sLogQueue.offer(record);
    }

    private static boolean prepare() {
        if (sIsExceptionHappen) {
            return false;
        }

        // get context when ready, and check validity
        Application app = AppUtil.app;
        // Needs an Application from AppUtil or, failing that, from ContextProvider. Until one
        // exists, each record is dropped.
        if ((app == null ? ContextProvider.getApplication() : app) == null) {
            return false;
        }

        // mkdirs sLogDir if needed, and check validity
        if (sLogDir != null) {
            return true;
        }
        String logDirPath = ADSUserService.getInstance().getLogPath();
        if (TextUtils.isEmpty(logDirPath)) {
            return false;
        }
        // 用户服务日志目录
        logDirPath += "/log/userservice";
        File dir = new File(logDirPath);
        if (!dir.exists()) {
            // If the directory cannot be created, the current record is dropped. sLogDir stays
            // null, so the next record tries again.
            if (!dir.mkdirs()) {
                return false;
            }
        }

        sLogDir = dir;
        return true;
    }

    private static void shrinkLog() {
        try {
            FileUtils.trimCache(sLogDir);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private static void writeBuffer(@NonNull LogRecord logBuffer) {
        if (!prepare()) {
            return;
        }
        Date nowDate = Calendar.getInstance().getTime();
        // The file is chosen by the time of writing, not by the record's own time, so a record
        // queued just before the hour may land in the next hour's file.
        String nowTime = LOG_FILE_NAME_FORMAT.format(nowDate);
        File file = new File(sLogDir, "Log_" + nowTime + ".txt");
        boolean isCreateNewFile = false;
        if (!file.exists()) {
            try {
                // isCreateNewFile is true only when this call created the file. It tells
                // writeContent to trim right after the first write.
                isCreateNewFile = file.createNewFile();
                writeTitle(file);
            } catch (IOException e) {
                sIsExceptionHappen = true;
                e.getMessage();
            }
        }
        writeContent(file, logBuffer, isCreateNewFile);
    }

    private static void writeContent(@NonNull File file, @NonNull LogRecord logBuffer,
                              boolean isCreateNewFile) {
        String logTime = LOG_TIME_FORMAT.format(logBuffer.time);
        try (BufferedWriter bufferedWriter = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(file, true),
                        StandardCharsets.UTF_8))) {
            bufferedWriter.write(logTime);
            bufferedWriter.write(" ");
            bufferedWriter.write(String.valueOf(logBuffer.processId));
            bufferedWriter.write("-");
            bufferedWriter.write(String.valueOf(logBuffer.threadId));
            bufferedWriter.write(" ");
            bufferedWriter.write(String.valueOf(logBuffer.level));
            bufferedWriter.write("/");
            bufferedWriter.write(logBuffer.tag);
            bufferedWriter.write(": ");
            // Resulting line: <time> <pid>-<tid> W/Net: [main]retry, followed by the stack trace
            // on its own lines when a throwable is present.
            bufferedWriter.write(logBuffer.message);
            if (logBuffer.throwable != null) {
                bufferedWriter.newLine();
                bufferedWriter.write(getStackTraceAsString(logBuffer.throwable));
            }
            bufferedWriter.newLine();
            // Trimming runs inside the try. Any exception from trimCache is caught in shrinkLog,
            // so it never sets sIsExceptionHappen.
            if (isCreateNewFile || (System.currentTimeMillis() - sLastCheckLogSizeTime > CHECK_LOG_SIZE_INTERVAL)) {
                sLastCheckLogSizeTime = System.currentTimeMillis();
                shrinkLog();
            }
        } catch (IOException e) {
            sIsExceptionHappen = true;
            e.getMessage();
        } catch (Exception e) {
            sIsExceptionHappen = true;
            e.getMessage();
        }
    }

    private static void writeTitle(@NonNull File file) {
        try (BufferedWriter bufferedWriter = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(file, true),
                        StandardCharsets.UTF_8))) {
            // The header is the user agent between double asterisks, written once at the top of
            // each new file.
            bufferedWriter.write("**");
            bufferedWriter.write(AppUtil.getUserAgent());
            bufferedWriter.write("**");
            bufferedWriter.newLine();
        } catch (IOException e) {
            sIsExceptionHappen = true;
            e.getMessage();
        } catch (Exception e) {
            sIsExceptionHappen = true;
            e.getMessage();
        }
    }

}
