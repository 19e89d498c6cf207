/*
 * Static logging front end that picks a log directory, trims old log files and forwards tagged
 * messages to a single AdsLogger. Callers set the path and flags first (initLog turns on SD
 * writing and logging), then call init, which prunes the directory on a background thread and
 * builds the logger once. The d, i, w and e methods write only while logging is on and the logger
 * exists; shutdown stops the pruning thread.
 */
package com.huawei.ads.log;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdsLogUtil {
    private static final int MAX_LOG_FILE_SIZE = 60; // 日志文件最多个数
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes, computed in int without overflow before widening to
     * long.
     */
    private static final long MAX_LOG_STORE_SIZE = 200 * 1024 * 1024; // 日志目录最大200M

    private static final String LOG_PATH = "/AdsRpaLog"; // 广告原子LOG日志目录

    private static final String PDR_LOG_PATH = "/log/native/pdrlog"; // pdr日志目录

    /**
     * One worker thread, so pruning runs off the caller's thread and tasks never overlap.
     */
    private static final ExecutorService logDeleteExecutor = Executors.newSingleThreadExecutor();

    // static Logger
    private static AdsLogger logger = null;

    // 是否输出到SD卡
    private static boolean isWriteSD;

    /**
     * Guards logger creation; later init calls still prune and refresh the pdr path but reuse the
     * first logger.
     */
    private static boolean isInit = false;

    private static String filePath;

    private static String mPdrLogPath;

    // 是否打印日志
    private static boolean isLogging = false;

    private AdsLogUtil() {
    }

    public static String getFilePath() {
        return filePath;
    }

    /**
     * With no context, a set filePath wins, else external storage plus LOG_PATH. With a context
     * and isWriteSD true, a set filePath wins, else the app's external files dir (the internal one
     * when shared storage is unavailable). With isWriteSD false, the internal files dir is always
     * used and filePath is ignored.
     */
    private static String getFilePath(Context context) {
        if (context == null) {
            return isFilePathNone() ? Environment.getExternalStorageDirectory().getPath() + LOG_PATH :
                    filePath;
        }
        if (isWriteSD) {
            return isFilePathNone()
                    ? getExternalFilesPath(context, LOG_PATH)
                    : filePath;
        } else {
            String filesPath = context.getFilesDir().getPath();
            return filesPath + LOG_PATH;
        }
    }

    public static void deleteOldLogFiles(File dir, File[] list) {
        deleteLogFilesTask(dir, list);
    }

    public static void d(String tag, String text) {
        // Each forwarder checks both conditions because the logger is null before the first init.
        if (isLogging && logger != null) {
            logger.d(tag, text);
        }
    }

    /**
     * 删除旧日志文件
     *
     * @param dir  日志所在目录
     * @param list 日志文件列表
     */
    private static void deleteLogFiles(File dir, File[] list) {
        for (File fi : list) {
            // 若总文件个数或文件夹大小超过阈值，删除最旧的日志
            boolean deleteByCount = LogFileUtil.getListFileSize(dir) >= MAX_LOG_FILE_SIZE;
            boolean deleteBySize = (LogFileUtil.getFolderSize(dir) >= MAX_LOG_STORE_SIZE);
            if (!deleteByCount && !deleteBySize) {
                break;
            }
            LogFileUtil.deleteFile(fi);
        }
    }

    public static void e(String tag, String text) {
        if (isLogging && logger != null) {
            logger.e(tag, text);
        }
    }

    public static String getPdrLogPath() {
        return mPdrLogPath;
    }

    public static void i(String tag, String text) {
        if (isLogging && logger != null) {
            logger.i(tag, text);
        }
    }

    public static void init(Context context) {
        if (isLogging) {
            initPath(context); // init file path，在创建对象前调用
            initPdrPath(context);
        }
        // The logger is built even when logging is off, so turning logging on later needs no
        // second init.
        if (!isInit) {
            // AdsLogger writes to getFilePath(), the static filePath, and to this argument only
            // while filePath is unset.
            logger = AdsLogger.getInstance(getFilePath(context));
            isInit = true;
        }
    }

    public static void initLog(Context context) {
        setIsWriteSD(true);
        setIsLogging(true);
        init(context);
    }

    private static void initPath(Context context) {
        String dirPath = getFilePath(context);
        File logDir = new File(dirPath);

        long folderSize = LogFileUtil.getFolderSize(logDir);
        File[] list = LogFileUtil.getListFilesWithTimeOrder(logDir);

        // 若总文件个数或文件夹大小超过阈值，则检测删除最旧文件，不超过阈值不作处理
        if (folderSize >= MAX_LOG_STORE_SIZE || list.length >= MAX_LOG_FILE_SIZE) {
            // With one file or none nothing is queued, even if that single file passes the size
            // limit.
            if (list.length > 1) {
                // After shutdown the executor rejects new tasks; the catch absorbs that and
                // pruning is skipped.
                try {
                    logDeleteExecutor.execute(
                            () -> deleteOldLogFiles(logDir, list));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    private static void initPdrPath(Context context) {
        // Until an init runs with logging on, getPdrLogPath returns null.
        mPdrLogPath = getExternalFilesPath(context, PDR_LOG_PATH);
    }

    // getExternalFilesDir returns null when shared storage is unavailable; the internal files dir
    // is used then.
    private static String getExternalFilesPath(Context context, String dir) {
        File externalDir = context.getExternalFilesDir(dir);
        return externalDir != null ? externalDir.getPath() : context.getFilesDir().getPath() + dir;
    }

    // 判断日志路径是否为空
    public static boolean isFilePathNone() {
        d("DEBUG", "log path is : " + filePath);
        // A whitespace-only path counts as unset, the same as null.
        return filePath == null || filePath.trim().equals("");
    }

    private static void deleteLogFilesTask(File dir, File[] list) {
        deleteLogFiles(dir, list);
    }

    public static void setFilePath(String filePath) {
        AdsLogUtil.filePath = filePath;
    }

    public static void setIsLogging(boolean isLogging) {
        AdsLogUtil.isLogging = isLogging;
    }

    public static void setIsWriteSD(boolean isWriteSD) {
        AdsLogUtil.isWriteSD = isWriteSD;
    }

    public static void setLowestWriteLogLevel(AdsLogger.LogLevel lowestWriteLogLevel) {
        // Calls made before init, or while logging is off, are dropped and not remembered.
        if (isLogging && logger != null) {
            logger.setLowestWriteLogLevel(lowestWriteLogLevel);
        }
    }

    public static void shutdown() {
        if (logDeleteExecutor != null && !logDeleteExecutor.isShutdown()) {
            logDeleteExecutor.shutdown();
        }
    }

    public static void w(String tag, String text) {
        if (isLogging && logger != null) {
            logger.w(tag, text);
        }
    }

    public static final String TAG_DEBUG = "DEBUG";
}
