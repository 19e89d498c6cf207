/*
 * Formats log messages and appends them as single-line records to a file in a directory given by
 * setLogPath. Each level method turns "{}" placeholders into values, adds the caller's thread
 * name, and passes the text to log(). log() captures the pid, tid and time, then queues the write
 * on an executor. With the default single-thread executor, the file-selection task queued by
 * setLogPath and every write run one after another, in the order they were queued. Records logged
 * while no current file has been chosen are not queued. After each write, a current file over 10
 * MiB triggers pruning of the directory and a switch to another file. The static methods forward
 * to one shared instance tagged "default-Log".
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import android.os.Process;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * File logger that writes its records on a background executor.
 */
public class LogUtil {
    /**
     * Record body layout: message, thread name in brackets, then the expanded detail, e.g. "conn
     * [main] id=7".
     */
    private static final String BASE_FORMAT = "%s [%s] %s";

    private static final LogUtil INSTANCE = new LogUtil("default-Log");

    /**
     * Regex for a literal "{}", so getDetailInfo can rewrite each one as a %s format slot.
     */
    private static final String PLACEHOLDER = "\\{\\}";

    /**
     * 10 MiB, i.e. 10,485,760 bytes; deleteFile compares the current file's length against it
     * after each write.
     */
    private static final long MAX_FILE_SIZE = 10 * 1024 * 1024;

    private String mTag;

    /**
     * A single worker thread keeps file selection, writes and rotation in submission order on one
     * thread, unless setWriteThreadExecutor replaces it.
     */
    private ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private File curWriteFile;

    private String logPath;

    /**
     * SimpleDateFormat is not thread-safe, so each thread that formats a timestamp gets its own
     * instance, with millisecond precision.
     */
    private static final ThreadLocal<SimpleDateFormat> LOG_TIME_SDF = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        }
    };

    public LogUtil(String tag) {
        this.mTag = tag;
    }

    /**
     * debug
     *
     * @param strings strings
     * @param args args
     * @param <T> T
     */
    public static <T> void debug(String strings, String args, T... arg) {
        // Forwards to the shared instance, whose tag stays "default-Log" until setTag changes it.
        INSTANCE.d(strings, args, arg);
    }


    /**
     * info
     *
     * @param strings strings
     * @param args args
     * @param <T> T
     */
    public static <T> void info(String strings, String args, T... arg) {
        INSTANCE.i(strings, args, arg);
    }

    /**
     * warn
     *
     * @param strings strings
     * @param args args
     * @param <T> T
     */
    public static <T> void warn(String strings, String args, T... arg) {
        INSTANCE.w(strings, args, arg);
    }

    /**
     * error
     *
     * @param strings strings
     * @param args args
     * @param <T> T
     */
    public static <T> void error(String strings, String args, T... arg) {
        INSTANCE.e(strings, args, arg);
    }

    /**
     * logThrowable
     *
     * @param strings strings
     * @param exception exception
     */
    public static void error(String strings, Throwable exception) {
        INSTANCE.e(strings, exception);
    }

    public void e(String strings, Throwable exception) {
        // DO nothing
    }

    /**
     * debug
     *
     * @param logMsg logMsg
     * @param args arg
     * @param <T> T
     */
    public <T> void d(String logMsg, String args, T... arg) {
        // Example: d("conn", "id={}", 7) on thread "main" produces "conn [main] id=7" at level
        // 'D'. A placeholder/argument mismatch throws here, before log()'s try block.
        log(mTag, String.format(Locale.ROOT, BASE_FORMAT, logMsg,  Thread.currentThread().getName(),
            getDetailInfo(args, arg)), 'D');
    }

    /**
     * info
     *
     * @param logMsg logMsg
     * @param args arg
     * @param <T> T
     */
    public <T> void i(String logMsg, String args, T... arg) {
        log(mTag, String.format(Locale.ROOT, BASE_FORMAT, logMsg,  Thread.currentThread().getName(),
            getDetailInfo(args, arg)), 'I');
    }

    /**
     * warn
     *
     * @param logMsg logMsg
     * @param args arg
     * @param <T> T
     */
    public <T> void w(String logMsg, String args, T... arg) {
        log(mTag, String.format(Locale.ROOT, BASE_FORMAT, logMsg,  Thread.currentThread().getName(),
            getDetailInfo(args, arg)), 'W');
    }

    /**
     * error
     *
     * @param logMsg logMsg
     * @param args arg
     * @param <T> T
     */
    public <T> void e(String logMsg, String args, T... arg) {
        log(mTag, String.format(Locale.ROOT, BASE_FORMAT, logMsg, Thread.currentThread().getName(),
            getDetailInfo(args, arg)), 'E');
    }

    /**
     * Runs on the writer thread after each record. Once the current file passes the limit, writing
     * moves to a surviving smaller file, or to a newly created one.
     */
    private void deleteFile(File logDir) throws Exception {
        if (curWriteFile.length() > MAX_FILE_SIZE) {
            deleteOtherFile(logDir);
            // deleteOtherFile sets the current file to null when no other under-limit file was
            // kept, so a fresh timestamp-named file is created in its place.
            if (curWriteFile == null) {
                curWriteFile = new File(logDir, getNewFileName());
                curWriteFile.createNewFile();
            }
        }
    }

    /**
     * Skips the current file and keeps the first other entry under the limit, in listFiles order.
     * Every remaining entry is deleted, and the kept entry (or null) becomes the current file.
     * Returns without changes if there is no current file or the listing fails.
     */
    private void deleteOtherFile(File curLogDir) {
        if (curWriteFile == null) {
            return;
        }
        File trueCurFile = null;
        File[] logFileList = curLogDir.listFiles();
        if (logFileList == null) {
            return;
        }
        for (File logFile : logFileList) {
            if (logFile.equals(curWriteFile)) {
                continue;
            }
            if (logFile.length() < MAX_FILE_SIZE && trueCurFile == null) {
                trueCurFile = logFile;
                continue;
            }
            logFile.delete();
        }
        curWriteFile = trueCurFile;
    }

    /**
     * Every "{}" becomes %s before formatting, so "a={} b={}" with (1, 2) gives "a=1 b=2". A
     * literal % in the template is read as a format spec. Extra arguments are ignored, and too few
     * throw MissingFormatArgumentException.
     */
    private <T> String getDetailInfo(String args, T... arg) {
        return String.format(Locale.ROOT, args.replaceAll(PLACEHOLDER, "%s"), arg);
    }

    /**
     * getInstance
     *
     * @return LogUtil
     */
    public static LogUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null in three cases: the path is an existing non-directory, the path cannot be
     * created, or it cannot be listed. Otherwise it returns the most recently modified regular
     * file. If the directory has no files, it creates and returns a new timestamp-named one.
     */
    private File getLatestWriteFile(File logDir) {
        try {
            if (logDir == null || (logDir.exists() && !logDir.isDirectory())) {
                return null;
            }
            if (!logDir.exists()) {
                if (!logDir.mkdirs()) {
                    return null;
                }
            }
            File[] logList = logDir.listFiles();
            if (logList == null) {
                return null;
            }
            File latestFile = null;
            for (File logFile : logList) {
                if (logFile.isDirectory()) {
                    continue;
                }
                // The strict comparison keeps the earlier-listed file when two files have equal
                // modification times.
                if (latestFile == null ||
                    latestFile.lastModified() < logFile.lastModified()) {
                    latestFile = logFile;
                }
            }
            if (latestFile == null) {
                latestFile = new File(logDir, getNewFileName());
                if (!latestFile.createNewFile()) {
                    return null;
                }
            }
            return latestFile;
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * Names have minute resolution, e.g. "Log_HSpaceLinkSDK_<yyyy-MM-dd-HH-mm>.txt". Two requests
     * within the same minute name the same file, and createNewFile then leaves the existing file
     * in place.
     */
    private String getNewFileName() {
        Calendar now = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        return "Log_" + "HSpaceLinkSDK_" + sdf.format(now.getTime()) + ".txt";
    }

    private void log(final String tag, final String msg, final char methodCode) {
        try {
            // Line breaks, form feeds, backspace, DEL and vertical whitespace become spaces, so
            // one record never spans several lines of the file.
            final String finalMsg = msg.replaceAll("\n|\f|\r|\b|\\u007F|\\v", " ");
            if (curWriteFile != null) {
                // Process id, thread id and time are captured on the calling thread, because the
                // runnable runs later on the executor thread.
                final int finalLocPid = Process.myPid(); //本地进程号
                final int finalLocTid = Process.myTid(); //本地线程号
                final Date curTime = new Date();
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        writeLogToFile(finalLocPid, finalLocTid, curTime, tag, finalMsg, methodCode);
                    }
                });
            }
        } catch (Throwable throwable) {
            throwable.toString();
            throwable.printStackTrace();
        }
    }

    /**
     * Opens the file in append mode with UTF-8 for every record and closes it through
     * try-with-resources. Any exception, including a failure during rotation, is swallowed and the
     * record is lost.
     */
    private void writeLogToFile(int pid, int tid, Date logTime, String tag, String msg, char methodCode) {
        try {
            if (curWriteFile == null) {
                return;
            }
            String writeTime = LOG_TIME_SDF.get().format(logTime);
            try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(curWriteFile, true), "UTF-8"))) {
                writeARecord(pid, tid, tag, methodCode, msg, writeTime, writer);
                File logPathFile = new File(logPath);
                deleteFile(logPathFile);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Line layout: "<time> <pid>-<tid> <level>/<tag>: <msg>", e.g. "<time> 1234-1240
     * I/default-Log: conn [main] id=7".
     */
    private void writeARecord(int pid, int tid, String tag, char methodCode, String msg, String writeTime,
                              BufferedWriter writer) throws IOException {
        writer.write(writeTime);
        writer.write(" ");
        writer.write(String.valueOf(pid));
        writer.write("-");
        writer.write(String.valueOf(tid));
        writer.write(" ");
        writer.write(String.valueOf(methodCode));
        writer.write("/");
        writer.write(tag);
        writer.write(": ");
        writer.write(msg);
        writer.newLine();
    }

    /**
     * remoteInfo
     *
     * @param logType logType
     * @param logInfo logInfo
     */
    public static <T> void remoteInfo(int logType, String logInfo) {
        // Any other logType is ignored. logInfo is passed as an argument rather than as the
        // template, so a % inside it is not read as a format spec.
        if (logType == 73) { // 73-info
            info("remote_log", "{}", logInfo);
        } else if (logType == 69) { // 69-error
            error("remote_log", "{}", logInfo);
        }
    }

    /**
     * setLogPath
     *
     * @param inputLogPath inputLogPath
     */
    public void setLogPath(final String inputLogPath) {
        // logPath is stored at once because rotation needs it. The current file is chosen later on
        // the executor, and records logged before that task finishes are dropped.
        logPath = inputLogPath;
        Executor executor = mExecutor;
        // The executor is null only after setWriteThreadExecutor(null); then only the path is
        // recorded and no file is selected.
        if (executor == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File logPathFile = new File(inputLogPath);
                if (!logPathFile.exists() && !logPathFile.mkdirs()) {
                    // a failed creation is reported below by getLatestWriteFile returning null
                }
                curWriteFile = getLatestWriteFile(logPathFile);
            }
        });
    }

    public void setTag(String logTag) {
        this.mTag = logTag;
    }

    /**
     * Later records and setLogPath tasks go to the new executor, so their ordering and threading
     * now depend on it.
     */
    public void setWriteThreadExecutor(ExecutorService writeThreadExecutor) {
        this.mExecutor = writeThreadExecutor;
    }
}
