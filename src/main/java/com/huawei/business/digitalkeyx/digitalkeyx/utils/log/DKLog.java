/*
 * Static logger whose i, w and e methods are switched by dkxLogOpen and whose sub method is
 * switched by dkxSubLogOpen; all four go through showLog. showLog cuts the message into chunks and
 * queues each one on a single worker thread, which appends it to a per-day text file: dkx-s-log
 * for sub lines, dkx-d-log for the others. Files go in the directory given to init, or else the
 * app's external "logs" folder. init also sets the switch and hands cleanup of expired files to a
 * shared thread pool.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.log;

import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basedk.EventAggregator;
import com.huawei.core.base.utils.FileUtils;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.Utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DKLog {
    public static final String DETAIL_LOG_FILE_NAME_PREFIX = "dkx-d-log-";

    public static final String SUB_LOG_FILE_NAME_PREFIX = "dkx-s-log-";

    private static final String TAG = "DKLog";

    private static final String LOG_SUB = "sub";

    private static final String LOG_INFO = "I";

    private static final String LOG_WARNING = "W";

    private static final String LOG_ERROR = "E";

    /**
     * Counted in characters of the message string, not bytes; each chunk becomes one line in the
     * file.
     */
    private static final int LINE_MAX_SIZE = 3072;

    /**
     * This is 20 MiB (20971520 bytes); once a day's file is larger than this, it takes no more
     * lines.
     */
    private static final long FILE_MAX_SIZE = 20 * 1024 * 1024;

    /**
     * With one worker thread, queued chunks are appended in the order showLog submits them, and
     * file writes never overlap.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static String dirPath;

    private static boolean dkxLogOpen = true;

    public static boolean dkxSubLogOpen = false;

    private static LogCallback logCallback;

    private DKLog() {

    }

    public static void e(@NonNull String tag, @Nullable String msg) {
        if (!dkxLogOpen) {
            return;
        }
        showLog(LOG_ERROR, tag, msg);
    }

    /**
     * 获得日志文件生成路径。
     *
     * @return file
     */
    private static File getLogDir() {
        // dirPath is read on every call, so a path set by init applies to later writes. If the
        // external files directory cannot be resolved (IOException or NullPointerException), this
        // returns null and callers skip the write.
        File file = null;
        if (!TextUtils.isEmpty(dirPath)) {
            file = new File(dirPath);
        } else {
            try {
                String dirPath = Utils.getApp().getExternalFilesDir("logs").getCanonicalPath();
                file = new File(dirPath);
            } catch (IOException | NullPointerException ignored) {
            }
        }
        return file;
    }

    public static void i(@NonNull String tag, @Nullable String msg) {
        if (!dkxLogOpen) {
            return;
        }
        showLog(LOG_INFO, tag, msg);
    }

    /**
     * 默认情况下为打印日志
     */
    public static void init(boolean logOpen, @Nullable String path, int reservedDay) {
        dkxLogOpen = logOpen;
        dirPath = path;
        // Cleanup runs on the shared pool rather than on EXECUTOR, so it does not block the caller
        // and is not ordered with queued writes.
        ThreadPool.getInstance().execute(() -> deleteTimeoutLogs(reservedDay));
    }

    // 删除日志
    private static void deleteTimeoutLogs(int limit) {
        // Both prefixes are cleaned with the same yyyy-MM-dd pattern that writeLogToFile puts in
        // file names, and reservedDay is passed on as the limit.
        FileUtils.deleteTimeoutFile(getLogDir(), DETAIL_LOG_FILE_NAME_PREFIX,
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), limit);
        FileUtils.deleteTimeoutFile(getLogDir(), SUB_LOG_FILE_NAME_PREFIX,
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), limit);
    }

    public static void setDigitalKeyLogCallback(LogCallback logCallback) {
        DKLog.logCallback = logCallback;
    }

    public static void setDkxSubLogOpen(boolean flag) {
        DKLog.dkxSubLogOpen = flag;
    }

    private static void showLog(String level, String tag, String msg) {
        // Without an application instance nothing is logged, not even to the callback.
        if (Utils.getApp() == null) {
            return;
        }
        String tagBuf = "digitalKeyX_" + tag;
        if (msg == null) {
            msg = "";
        }
        String fullMsg = msg;
        // Chunking example: a 7000-character message first reaches pos 3072 (chunk 0..3072, 3928
        // left), then 6144 (the next 3072, 856 left), then 9216 >= 7000, so the last 856
        // characters go whole. An empty message skips the loop and writes nothing to file, but
        // still reaches the callback.
        long maxSize = msg.length();
        long pos = 0;
        while (pos < maxSize) {
            pos += LINE_MAX_SIZE;
            String curContent;
            if (maxSize <= pos) {
                curContent = msg;
            } else {
                curContent = msg.substring(0, LINE_MAX_SIZE);
                msg = msg.substring(LINE_MAX_SIZE);
            }
            // pid and tid are read here on the caller's thread; read inside the executor they
            // would be the worker's.
            int pid = Process.myPid();
            int tid = Process.myTid();
            EXECUTOR.execute(() -> writeLogToFile(pid, tid, level, tagBuf, curContent));
        }

        // Sub-level lines never reach the callback. The callback receives the whole message, not
        // the chunks.
        if (!LOG_SUB.equals(level) && (DKLog.logCallback != null)) {
            String curTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",
                Locale.getDefault()).format(new Date());
            DKLog.logCallback.log(curTime + ":" + level + "/" + tagBuf + "/" + fullMsg);
        }
    }

    public static void sub(@NonNull String tag, @Nullable String sub) {
        if (!dkxSubLogOpen) {
            return;
        }
        showLog(LOG_SUB, tag, sub);
    }

    public static void w(@NonNull String tag, @Nullable String msg) {
        if (!dkxLogOpen) {
            return;
        }
        showLog(LOG_WARNING, tag, msg);
    }

    private static void writeFile(File mMainLogFile, int pid, int tid, String level, String tag,
        String content, Date curDate) {
        try (
             FileWriter fw = new FileWriter(mMainLogFile, true);
             BufferedWriter bw = new BufferedWriter(fw)) {
            // Line layout is timestamp, space, pid-tid, space, then level/tag/content, written in
            // append mode; any IOException drops the line.
            bw.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(
                curDate));
            bw.write(" ");
            bw.write(String.valueOf(pid));
            bw.write("-");
            bw.write(String.valueOf(tid));
            bw.write(" ");
            bw.write(level);
            bw.write("/");
            bw.write(tag);
            bw.write("/");
            bw.write(content);
            bw.newLine();
        } catch (IOException e) {
            return;
        }
    }

    private static void writeLogToFile(int pid, int tid, String level, String tag, String content) {
        // The chunk is dropped unless external storage reports the "mounted" state.
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            return;
        }
        File mLogDir = getLogDir();
        if (mLogDir == null) {
            return;
        }
        if (!mLogDir.exists()) {
            if (!mLogDir.mkdirs()) {
                return;
            }
        }
        // One Date serves both the file name and the line timestamp, so a line written around
        // midnight lands in the file that matches its own stamp. The time is when the worker runs,
        // not when the caller logged.
        Date curDate = new Date();
        SimpleDateFormat fd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String curDateStr = fd.format(curDate);
        String logFileName = DETAIL_LOG_FILE_NAME_PREFIX + curDateStr + ".txt";
        if (LOG_SUB.equals(level)) {
            logFileName = SUB_LOG_FILE_NAME_PREFIX + curDateStr + ".txt";
        }
        File mMainLogFile = null;
        try {
            mMainLogFile = new File(mLogDir.getCanonicalPath(), logFileName);
        } catch (IOException e) {
        }
        if (mMainLogFile != null && !mMainLogFile.exists()) {
            try {
                if (!mMainLogFile.createNewFile()) {
                    return;
                }
            } catch (IOException e) {
                // still try to write below
            }
        }
        if (mMainLogFile != null) {
            long length = mMainLogFile.length();
            // Once the day's file passes FILE_MAX_SIZE, further chunks for that day are dropped.
            if (length > FILE_MAX_SIZE) {
                return;
            }
        }
        EventAggregator.getInstance().setLimit(Process.myPid());
        writeFile(mMainLogFile, pid, tid, level, tag, content, curDate);
    }

    public interface LogCallback {
        void log(String log);
    }
}
