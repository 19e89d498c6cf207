/*
 * Formats log messages, tags each with the logging thread's name, and sends them to two sinks: an
 * append-only text file written on a background executor, and an optional LogInterface that
 * receives only the two peer levels. All public level methods pass through log, which strips
 * control characters, queues a file record when logPath is set, and then offers the line to
 * sendMsgToPeer. File output needs initLogFile or setLogPath first. curWriteFile, logPath and
 * mFileNamePrefix are static state shared by callers and the writer task, and a current file
 * longer than MAX_FILE_SIZE triggers cleanup of the directory's other files.
 */
package com.huawei.hmsauto.feeler.utils;

import android.text.TextUtils;
import android.util.Log;

import app.core.StringConcat;
import app.core.StringFormatter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述：日志工具类 负责打印业务调试信息日志、外部接口错误时间日志 一部分日志需要发往手机
 **/
public class LogUtil {
    /**
     * Stack-trace index of dp's caller: frame 0 is getCallerInfo, frame 1 is dp, and frame 2 is
     * the code that called dp.
     */
    private static final int CALLER_NO = 2;

    private static final String TAG = "Seam";

    private static final String PKG_SEP = ".";

    /**
     * Regex for the "{}" placeholder, which getDetailInfo and dp turn into "%s" before
     * String.format.
     */
    private static final String PLACEHOLDER = "\\{\\}";

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; once the current file is longer than this, deleteFile
     * clears the directory's other files.
     */
    private static final long MAX_FILE_SIZE = 10 * 1024 * 1024;

    /**
     * Single thread by default, so queued records reach the file in the order log submitted them.
     */
    private static ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private static String logPath;

    private static File curWriteFile;

    private static String mFileNamePrefix;

    /**
     * One formatter per thread, because SimpleDateFormat keeps mutable state and the writer
     * executor can be swapped for one with several threads.
     */
    private static final ThreadLocal<SimpleDateFormat> LOG_TIME_SDF = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        }
    };

    // 默认日志开关 true：开启 false：关闭
    public static final Boolean LOG_SWITCH = true;

    // 日志写SD卡开关
    public static final Boolean LOG_WRITE_TO_SDCARD_SWITCH = LOG_SWITCH;

    // 数据面调试开关
    public static final boolean IS_DEBUG_CARLINK_DATAPLANE = getDataPlaneDebugSwitch();

    // 反射获取开关属性，先反射一次得到，方法避免多次重复反射
    private static Method sMethod = null;

    // 手机调试界面日志接口
    private static LogInterface mLogInterface;

    /**
     * 调试线程池初始化，默认是单线程调用
     */
    public static void setWriteThreadExecutor(ExecutorService executor) {
        // With a multi-threaded executor, queued records can be written concurrently and no longer
        // keep their submission order.
        LogUtil.mExecutor = executor;
    }

    /**
     * 初始化日志路径
     *
     * @param path 日志路径
     */
    public static void initLogFile(String path) {
        // Runs synchronously on the caller, and logPath is set only afterwards, so log does not
        // queue file writes before curWriteFile has been chosen.
        initLogDir(path);
        logPath = path;
    }

    /**
     * 写日志到文件
     *
     * @param pid 进程id
     * @param tid 线程id
     * @param date 日期
     * @param tag 标签
     * @param level 日志级别
     * @param content 日志内容
     */
    public static void writeLogEntry(int pid, int tid, Date date, String tag, char level, String content) {
        // Appends one record in the file's line format; it checks only whether curWriteFile is
        // set, not logPath.
        writeLogToFile(pid, tid, date, tag, level, content);
    }

    /**
     * 设置日志文件保存路径
     *
     * @param logPath 日志文件保存路径
     * @param fileNamePrefix 文件名前缀
     */
    public static void setLogPath(String logPath, String fileNamePrefix) {
        // Both fields change at once, but curWriteFile changes only when the queued initLogDir
        // runs, so records logged in between still go to the previous file.
        LogUtil.logPath = logPath;
        LogUtil.mFileNamePrefix = fileNamePrefix;
        Executor executor = mExecutor;
        if (executor == null) {
            return;
        }
        // Opens the log directory of logPath on the writer executor, so it runs after any
        // writes already queued.
        executor.execute(() -> initLogDir(logPath));
    }

    /**
     * 日志开关
     *
     * @param mLogInterface 接口类
     */
    public static void openDebugSwitch(LogInterface mLogInterface) {
        // A non-null interface enables forwarding of infoToPeer and errorToPeer lines; null turns
        // forwarding off again.
        LogUtil.mLogInterface = mLogInterface;
    }

    /**
     * 获取日志开关
     *
     * @return boolean true日志打开，False日志关闭
     */
    public static boolean getDataPlaneDebugSwitch() {
        // Reads the boolean system property debug.carlink.dataplane by reflection on
        // android.os.SystemProperties.getBoolean, with false as the default. Any listed failure,
        // such as the class being absent, leaves the result false. The Method is cached in sMethod
        // after the first lookup.
        boolean isDebug = false;
        try {
            if (sMethod == null) {
                Class<?> cls = Class.forName("android.os.SystemProperties");
                sMethod = cls.getMethod("getBoolean", String.class, boolean.class);
            }
            Object ret = sMethod.invoke(null, "debug.carlink.dataplane", false);
            if (ret instanceof Boolean) {
                isDebug = ((Boolean) ret).booleanValue();
            }
        } catch (IllegalArgumentException exp) {
            exp.toString();
        } catch (InvocationTargetException exp) {
            exp.toString();
        } catch (ClassNotFoundException exp) {
            exp.toString();
        } catch (NoSuchMethodException exp) {
            exp.toString();
        } catch (IllegalAccessException exp) {
            exp.toString();
        } catch (SecurityException exp) {
            exp.toString();
        } catch (ExceptionInInitializerError exp) {
            exp.toString();
        }
        return isDebug;
    }

    /**
     * 打印Info日志
     *
     * @param tag TAG
     * @param format 日志内容格式
     * @param args 具体内容
     */
    public static <T> void info(String tag, String format, T... args) {
        String detailInfo = getDetailInfo(format, args);
        log(tag, detailInfo, 'I');
    }

    /**
     * 打印Warning日志
     *
     * @param tag TAG
     * @param format 日志内容格式
     * @param args 具体内容
     */
    public static <T> void warn(String tag, String format, T... args) {
        String detailInfo = getDetailInfo(format, args);
        log(tag, detailInfo, 'W');
    }

    /**
     * 打印Debug日志
     *
     * @param tag TAG
     * @param format 日志内容格式
     * @param args 具体内容
     */
    public static <T> void debug(String tag, String format, T... args) {
        String detailInfo = getDetailInfo(format, args);
        log(tag, detailInfo, 'D');
    }

    /**
     * Debug log that only fires when the data-plane switch is on, and prefixes the message with
     * the caller's "[Class:method line thread]", e.g. "[Conn:send 42 main]".
     */
    public static <T> void dp(String tag, String format, T... args) {
        // IS_DEBUG_CARLINK_DATAPLANE was read once when the class loaded, so changing the property
        // later does not switch dp on or off for the loaded class.
        if (IS_DEBUG_CARLINK_DATAPLANE) {
            String callerInfo = getCallerInfo();
            String finalFormat = callerInfo + format.replaceAll(PLACEHOLDER, "%s");
            String detailInfo = String.format(Locale.ROOT, finalFormat, args);
            log(tag, detailInfo, 'D');
        }
    }

    /**
     * 打印Error日志
     *
     * @param tag TAG
     * @param format 日志内容格式
     * @param args 具体内容
     */
    public static <T> void error(String tag, String format, T... args) {
        String detailInfo = getDetailInfo(format, args);
        log(tag, detailInfo, 'E');
    }

    /**
     * 打印错误栈日志
     *
     * @param tag TAG
     * @param e 异常
     **/
    public static void error(String tag, Throwable e) {
        // Logged under the fixed TAG, with the passed tag as the first line; log later turns the
        // trace's newlines into spaces, so the whole stack trace becomes one record.
        log(TAG, tag + "\n" + Log.getStackTraceString(e), 'E');
    }

    /**
     * 通知手机打印Info日志
     *
     * @param tag TAG
     * @param format 日志内容格式
     * @param args 具体内容
     **/
    public static <T> void infoToPeer(String tag, String format, T... args) {
        String detailInfo = getDetailInfo(format, args);
        // 'V' is one of the two levels sendMsgToPeer forwards, and the peer sees it as 'I'; the
        // file record keeps 'V'.
        log(tag, detailInfo, 'V');
    }

    /**
     * 通知手机打印Error日志
     *
     * @param tag TAG
     * @param format 日志内容格式
     * @param args 具体内容
     **/
    public static <T> void errorToPeer(String tag, String format, T... args) {
        String detailInfo = getDetailInfo(format, args);
        // 'F' is forwarded to the peer as 'E'; the file record keeps 'F'.
        log(tag, detailInfo, 'F');
    }

    /**
     * Creates the directory if it is missing and picks the file that later records append to; a
     * null result disables file output until the next call.
     */
    private static void initLogDir(String logPath) {
        File path = new File(logPath);
        if (!path.exists()) {
            path.mkdirs();
        }
        curWriteFile = getLatestWriteFile(path);
    }

    /**
     * Returns null when path is a regular file or cannot be created or listed. Otherwise it
     * returns the entry with the newest lastModified, ties keeping the earlier listed one. Only
     * for an empty directory does it create a new timestamped file.
     */
    private static File getLatestWriteFile(File path) {
        File file = null;
        try {
            if (path == null || (path.exists() && !path.isDirectory())) {
                return null;
            }
            if (!path.exists() && !path.mkdirs()) {
                return null;
            }
            File[] files = path.listFiles();
            if (files == null) {
                return null;
            }
            for (File element : files) {
                if (file == null || file.lastModified() < element.lastModified()) {
                    file = element;
                }
            }
            if (file == null) {
                file = new File(path, getNewFileName());
                if (!file.createNewFile()) {
                    return null;
                }
            }
        } catch (Exception e) {
            // Any I/O or security failure is swallowed and reported as null.
            e.getMessage();
            return null;
        }
        return file;
    }

    /**
     * Builds prefix + "yyyy-MM-dd-HH-mm" + ".txt" from the current local time, so two files
     * created in the same minute get the same name.
     */
    private static String getNewFileName() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        String format = simpleDateFormat.format(calendar.getTime());
        StringBuilder tmpFileBuilder = new StringBuilder();
        String tempFileName = StringConcat.concat(tmpFileBuilder, mFileNamePrefix, format, ".txt");
        return tempFileName;
    }

    /**
     * 组合日志信息
     *
     * @param format 日志内容格式
     * @param args 具体内容
     * @return 组合日志字符串
     **/
    private static <T> String getDetailInfo(String format, T... args) {
        // "{}" becomes "%s", so "id {} size {}" with args 5 and 7 gives "id 5 size 7"; any other
        // format specifiers in format are also applied by String.format.
        String finalFormat = format.replaceAll(PLACEHOLDER, "%s");
        return String.format(Locale.ROOT, finalFormat, args);
    }

    /**
     * 打印日志信息
     *
     * @param tag TAG
     * @param msg 日志信息
     * @param level DWIE
     **/

    private static void log(String tag, String msg, char level) {
        // Every message is prefixed with the logging thread's name, e.g. "[main] hello".
        String thread = "[";
        thread += Thread.currentThread().getName();
        thread += "] ";
        msg = thread + msg;
        String sendTag = StringFormatter.format("Seam_", tag);
        try {
            if (!LOG_SWITCH) {
                return;
            }
            // Newline, form feed, carriage return, backspace, DEL and vertical-whitespace
            // characters become spaces, so each record occupies exactly one line in the file and
            // in the peer output.
            String noLineMsg = msg == null ? "" : msg.replaceAll("\n|\f|\r|\b|\\u007F|\\v", " ");
            if (LOG_WRITE_TO_SDCARD_SWITCH && !TextUtils.isEmpty(logPath)) {
                // Thread id and time are captured on the calling thread; read inside the task,
                // they would describe the writer thread and the moment of writing.
                int tid = android.os.Process.myTid();
                Date curTime = new Date();
                final String finalMsg = noLineMsg;
                mExecutor.execute(new Runnable() {
                    public void run() {
                        writeLogEntry(android.os.Process.myPid(), tid, curTime, tag, level, finalMsg);
                    }
                });
            }
            // Forwarding runs on the calling thread, whether or not a file write was queued.
            sendMsgToPeer(level, sendTag, noLineMsg);
        } catch (Throwable e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Builds "HH:mm:ss.SSS pid-tid sendTag:message" in the default time zone. Only 'V' and 'F'
     * reach the interface, mapped to 'I' and 'E'; other levels are dropped here.
     */
    private static void sendMsgToPeer(char level, String sendTag, String noLineMsg) {
        if (mLogInterface == null) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String sTime = String.valueOf(currentTimeMillis);
        LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(currentTimeMillis),
            ZoneId.systemDefault());
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");
        String loaclTime = localDateTime.format(formatter);

        StringBuilder builder = new StringBuilder();
        builder.append(loaclTime);
        builder.append(" ");
        builder.append(android.os.Process.myPid());
        builder.append("-");
        builder.append(android.os.Process.myTid());
        builder.append(" ");
        builder.append(sendTag);
        builder.append(":");
        builder.append(noLineMsg);
        if (level == 'F' || level == 'V') {
            char peerLevel = 'I';
            if (level == 'F') {
                peerLevel = 'E';
            }
            mLogInterface.sendDebugLog(peerLevel, builder.toString());
        }
    }

    /**
     * 记录日志到文件
     *
     * @param pid 进程id
     * @param tid 线程id
     * @param date 日期
     * @param tag 标签
     * @param level 级别 info/error
     * @param msg 日志信息
     **/
    private static void writeLogToFile(int pid, int tid, Date date, String tag, char level, String msg) {
        try {
            // curWriteFile is null when no directory was initialised or file selection failed, and
            // the record is then dropped.
            if (curWriteFile == null) {
                return;
            }
            String time = LOG_TIME_SDF.get().format(date);
            // The file is reopened in append mode for each record and closed by
            // try-with-resources, so nothing stays open between records.
            try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(curWriteFile,
                true), "UTF-8"))) {
                writeARecord(pid, tid, tag, level, msg, time, writer);
                File path = new File(logPath);
                deleteFile(path);
            }
        } catch (Exception e) {
            // Errors are dropped silently; a failed write loses only that record.
            return;
        }
    }

    /**
     * Acts only once the current file is longer than MAX_FILE_SIZE, and never truncates the
     * current file itself. If deleteOtherFile leaves curWriteFile null, a new timestamped file is
     * created in logDir and used from then on.
     */
    private static void deleteFile(File logDir) throws Exception {
        if (curWriteFile.length() > MAX_FILE_SIZE) {
            deleteOtherFile(logDir);
            if (curWriteFile == null) {
                curWriteFile = new File(logDir, getNewFileName());
                curWriteFile.createNewFile();
            }
        }
    }

    /**
     * Deletes every directory entry other than curWriteFile. It then sets curWriteFile to the
     * first of those deleted entries that was under MAX_FILE_SIZE, or to null when there was none.
     */
    private static void deleteOtherFile(File logDir) {
        if (curWriteFile == null) {
            return;
        }
        File[] files = logDir.listFiles();
        if (files == null) {
            return;
        }
        File newfile = null;
        for (File f : files) {
            if (!f.equals(curWriteFile)) {
                newfile = f.length() < MAX_FILE_SIZE && newfile == null ? f : newfile;
                f.delete();
            }
        }
        curWriteFile = newfile;
    }

    /**
     * Writes one line "time pid-tid L/tag: msg", e.g. "<time> 1234-1240 I/Conn: [main] connected",
     * using the caller's tag rather than sendTag.
     */
    private static void writeARecord(int pid, int tid, String tag, char level, String msg, String time,
        BufferedWriter writerOut) throws IOException {
        writerOut.write(time);
        writerOut.write(" ");
        writerOut.write(String.valueOf(pid));
        writerOut.write("-");
        writerOut.write(String.valueOf(tid));
        writerOut.write(" ");
        writerOut.write(String.valueOf(level));
        writerOut.write("/");
        writerOut.write(tag);
        writerOut.write(": ");
        writerOut.write(msg);
        writerOut.newLine();
    }

    /**
     * Creates a Throwable only to read the stack. Cutting after the last '.' drops the package, so
     * "a.b.Conn" becomes "Conn"; a name without '.' is kept whole because lastIndexOf returns -1.
     */
    private static String getCallerInfo() {
        StackTraceElement element = new Throwable().getStackTrace()[CALLER_NO];
        String className = element.getClassName();
        int pos = className.lastIndexOf(PKG_SEP);
        String callerClassName = className.substring(pos + 1);

        String callerMethodName = element.getMethodName();
        int callerLn = element.getLineNumber();

        StringBuilder debugInfoBuilder = new StringBuilder();

        debugInfoBuilder.append("[")
            .append(callerClassName)
            .append(":")
            .append(callerMethodName)
            .append(" ")
            .append(callerLn)
            .append(" ")
            .append(Thread.currentThread().getName())
            .append("]");

        String debugInfo = debugInfoBuilder.toString();
        return debugInfo;
    }
}
