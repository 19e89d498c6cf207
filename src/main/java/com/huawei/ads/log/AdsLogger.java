package com.huawei.ads.log;

import android.text.TextUtils;

import core.StringFormatter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 广告原子打印日志
 *
 */
public class AdsLogger {
    private String save_path = "";
    private static String TAG = "AdsLogger";
    private static final String RPA_TAG = "HiAds_"; // 广告原子日志的TAG
    private static final Object objLock = new Object();
    private static volatile AdsLogger instance;

    // Runnable For File Write
    private final ExecutorService fileToWrite = Executors.newSingleThreadExecutor();

    // Lowest log level to write
    private LogLevel mLowestWriteLogLevel = LogLevel.DEBUG;

    // Log的级别
    public enum LogLevel {
        DEBUG(0),
        INFO(1),
        WARN(2),
        ERROR(3),
        OTHER(5);
        private int level;

        LogLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return this.level;
        }
    }

    /**
     * 构造
     *
     * @param log_path 日志保存路径
     */
    private AdsLogger(String log_path) {
        this.save_path = log_path;
    }

    /**
     * Log写入文件
     *
     * @param tag 日志前的Tag
     * @param msg 日志正文
     * @param level 日志级别
     */
    private void Log(final String tag, String msg, final LogLevel level) {
        switch (level) {
            case DEBUG: // 调试信息
                break;
            case INFO: // 运行状态信息，例如正常运行到了一个环节，处理了一个请求
                break;
            case WARN: // 警告，提示一些异常的风险，不影响程序继续处理
                break;
            case ERROR: // 错误级别，导致程序出现错误，导致某个功能模块不工作，或导致一个具体操作不能完成
                break;
            default:
                break;
        }
        // Entries below the lowest write level are dropped. OTHER has level 5 and passes every
        // threshold.
        if (level.getLevel() >= mLowestWriteLogLevel.getLevel()) {
            // A single-thread executor writes entries in the order they were logged, off the
            // caller's thread.
            fileToWrite.execute(() -> writeLogEntry(this, level, tag, msg));
        }
    }

    /**
     * 写日志
     *
     * @param logger 日志写入
     * @param level 日志级别
     * @param tag 标签
     * @param msg 正文
     */
    public static void writeLogEntry(AdsLogger logger, LogLevel level, String tag, String msg) {
        logger.writeLogEntryInstance(level, tag, msg);
    }

    /**
     * 获取单例
     *
     * @param log_path 日志存储路径
     * @return 返回RPA的日志
     */
    public static synchronized AdsLogger getInstance(String log_path) {
        if (instance == null) {
            synchronized (objLock) {
                if (instance == null) {
                    instance = new AdsLogger(log_path);
                    // This first entry is queued like any other and is written to AdsLogUtil's
                    // filePath, or to log_path while that is unset.
                    instance.d("RpaLogger", "log path: " + log_path);
                }
            }
        }
        return instance;
    }

    // 获取打印的进程号和线程号
    private String getLogTag(String tag) {
        // The pid and tid are prefixed to the tag, for example pid 1234 and tid 1240 with tag
        // "Map" give "1234-1240 HiAds_Map".
        return android.os.Process.myPid() + "-" + android.os.Process.myTid()
                + " " + RPA_TAG + tag;
    }

    private void writeLogEntryInstance(LogLevel level, String tag, String msg) {
        String levelStr = level.name();
        writeLogtoFile(levelStr, tag, msg);
    }

    /**
     * 日志写入文件
     *
     * @param levelStr 级别
     * @param tag   Tag
     * @param msg   日志正文
     */
    private void writeLogtoFile(String levelStr, String tag, String msg) {
        Date nowtime = new Date();
        // New formatters are built on each call because SimpleDateFormat is not thread-safe. Only
        // the write thread calls this method.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        DateFormat dateLogFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());
        dateLogFormat.setTimeZone(TimeZone.getDefault());
        // One file per local calendar day, named DEBUG-adsLog-yyyy-MM-dd.log.
        String needWriteFiel = dateFormat.format(nowtime);
        String needWriteMessage = StringFormatter.concat(
                new StringBuilder("[").append(dateLogFormat.format(nowtime)).append("]  [").append(levelStr),
                "]/[", tag, ":]", msg);
        // AdsLogUtil's filePath wins; unset, the path this logger was created with is used. With
        // neither, the entry is dropped silently.
        String logPath = TextUtils.isEmpty(AdsLogUtil.getFilePath()) ? save_path : AdsLogUtil.getFilePath();
        if (TextUtils.isEmpty(logPath)) {
            return;
        }
        File dir = new File(logPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File rootFile = new File(dir.toString(), StringFormatter.concat("DEBUG-adsLog-",
                needWriteFiel, ".log"));
        if (!rootFile.exists()) {
            try {
                rootFile.createNewFile();
            } catch (Exception e) {
                // Failures here go to logcat only, so they queue no further file writes.
                android.util.Log.e(TAG, "writeLogtoFile");
            }
        }
        // Append mode keeps earlier entries from the same day. The writers are closed after each
        // entry.
        try (FileWriter filerWriter = new FileWriter(rootFile, true);
             BufferedWriter bufWriter = new BufferedWriter(filerWriter)) {
            bufWriter.write(needWriteMessage);
            bufWriter.newLine();
        } catch (IOException e) {
            android.util.Log.e(TAG, "writeLogtoFile failed: " + e.getMessage());
        }
    }

    public void d(String tag, String msg) {
        Log(getLogTag(tag), msg, LogLevel.DEBUG);
    }

    public void e(String tag, String msg) {
        Log(getLogTag(tag), msg, LogLevel.ERROR);
    }

    public void i(String tag, String msg) {
        Log(getLogTag(tag), msg, LogLevel.INFO);
    }

    public void setLowestWriteLogLevel(LogLevel level) {
        mLowestWriteLogLevel = level;
    }

    public void w(String tag, String msg) {
        Log(getLogTag(tag), msg, LogLevel.WARN);
    }
}
