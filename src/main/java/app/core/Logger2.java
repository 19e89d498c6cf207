/*
 * Writes app log lines behind a shared level threshold, by two routes. The varargs methods hand
 * their parts to Logger. The *Args methods, debug(String, Object), error and printError build one
 * string and call writeLog. writeLog prefixes the tag with app_ and cuts the message into
 * 3072-character chunks. It either appends each chunk to a Q_Log_ text file on the calling thread
 * or queues it as a LogWriteTask through PushInitializer. The remaining methods are aliases that
 * forward unchanged.
 */
package app.core;

import kotlin.LazyKt;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class Logger2 {
    /**
     * Compared with Android log priorities: debug 3, info 4, warn 5, error 6. A call writes only
     * when logLevel is at or below its own level. The default 3 lets every level through, while 5
     * keeps only warnings and errors.
     */
    public static int logLevel = 3;
    public static final Logger2 INSTANCE = new Logger2();
    /** The same logger, under the name part of its callers read. */
    public static final Logger2 instance = INSTANCE;
    /** Instance face of the static methods, for the Kotlin callers that log through Logger2.logger. */
    public static final Forwarder logger = new Forwarder();

    public static final class Forwarder {
        public void debug(String tag, Object... msg) { d(tag, msg); }
        public void e(String tag, Object... msg) { Logger2.e(tag, msg); }
        public void error(String tag, Object... msg) { Logger2.error(tag, msg); }
        /**
         * g is routed to the info path, the same as i.
         */
        public void g(String tag, Object... msg) { Logger2.i(tag, msg); }
        public void i(String tag, Object... msg) { Logger2.i(tag, msg); }
        public void info(String tag, Object... msg) { Logger2.info(tag, msg); }
        public void log(String tag, Object... msg) { Logger2.log(tag, msg); }
        public void warn(String tag, Object... msg) { Logger2.warn(tag, msg); }
    }
    /**
     * Each Lazy yields a ThreadLocal of SimpleDateFormat, since that class cannot be shared across
     * threads. One formats the line timestamp and the other the date in the file name.
     */
    public static final Lazy dateFormat = LazyKt.lazy(DayFormatInitializer.INSTANCE);
    public static final Lazy fileNameDateFormat = LazyKt.lazy(FileDateFormatInitializer.INSTANCE);

    public static void printError(String str, String str2, Throwable th, boolean z) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "msg");
        Intrinsics.checkNotNullParameter(th, "tr");
        // With z true, the full stack trace is written on this thread. Otherwise the trace first
        // goes through Desensitizer.desensitizeText and is then queued.
        if (logLevel <= 6) {
            writeLog("E", str, CommonUtils2.concatThree(str2, "\n", z ? Log.getStackTraceString(th) : Desensitizer.desensitizeText(Log.getStackTraceString(th))), z);
        }
    }

    /**
     * Builds the directory from CoroutineIntrinsics.getQiankunFile with the key APP. An
     * IOException gives null, which appendToFile treats as nothing to write. An unset
     * AppHolder.application throws.
     */
    public static File getLogDirectory() {
        String path;
        try {
            Application app = AppHolder.application;
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            String dir = CoroutineIntrinsics.getQiankunFile(app, "APP");
            path = dir == null ? "" : dir;
        } catch (Exception e) {
            // the directory lookup may throw an undeclared IOException
            if (e instanceof IOException) {
                return null;
            }
            throw e;
        }
        return new File(path);
    }

    /**
     * str is the level letter, str2 the tag, str3 the message, and z selects the synchronous file
     * write.
     */
    public static void writeLog(final String str, String str2, String str3, final boolean z) {
        CoverContentHolder coverContentHolder = new CoverContentHolder();
        if (str3 == null) {
            // A null message is treated as empty, and an empty one writes nothing because the loop
            // never runs.
            str3 = "";
        }
        long length = str3.length();
        // Example: tag Net is written as app_Net.
        String str4 = "app_" + str2;
        long j = 0;
        // long messages are written in chunks of 3072 characters
        while (j < length) {
            // Each chunk gets its own holder instead of one shared across iterations, so a queued
            // LogWriteTask is not handed a holder that the next chunk overwrites.
            coverContentHolder = new CoverContentHolder();
            // j counts the characters already handed out, while str3 shrinks to the unsent rest.
            // Example: 7000 characters give 3072 and then 3072. At j 6144 the check 7000 <= 9216
            // holds, and the last 856 are sent whole.
            if (length <= 3072 + j) {
                coverContentHolder.element = str3;
            } else {
                String substring = str3.substring(0, 3072);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                coverContentHolder.element = substring;
                String substring2 = str3.substring(3072);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                str3 = substring2;
            }
            j += 3072;
            // Read on the caller's thread, so a queued write still names the thread that logged.
            final int myTid = android.os.Process.myTid();
            if (z) {
                // Synchronous path: the file tag gets "_" plus the long value of
                // AppInfo2.versionCode appended.
                appendToFile(android.os.Process.myPid(), myTid, str, str4 + "_" + ((Number) AppInfo2.versionCode.getValue()).longValue(), (String) coverContentHolder.element);
            } else {
                PushInitializer.runOn$default(new LogWriteTask(myTid, str, str4, coverContentHolder, 5), false, 6);
                int iHashCode = str.hashCode();
                if (iHashCode != 68) {
                    if (iHashCode != 69) {
                        if (iHashCode != 73) {
                            if (iHashCode == 87 && str.equals("W")) {
                                String str5 = (String) coverContentHolder.element;
                            }
                        } else if (str.equals("I")) {
                            String str5 = (String) coverContentHolder.element;
                        }
                    } else if (str.equals("E")) {
                        String str5 = (String) coverContentHolder.element;
                    }
                } else if (str.equals("D")) {
                    String str5 = (String) coverContentHolder.element;
                }
            }
        }
    }

    public static void appendToFile(int pid, int tid, String level, String tag, String message) {
        // Nothing is written unless external storage reports the mounted state.
        if (!Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            return;
        }
        File logDirectory = getLogDirectory();
        // The directory is created on demand. A null directory or a failed mkdirs drops the line
        // without error.
        if (logDirectory != null && (logDirectory.exists() || logDirectory.mkdirs())) {
            Date date = new Date();
            DateFormat lineFormat = (SimpleDateFormat) ((ThreadLocal) dateFormat.getValue()).get();
            String time = lineFormat != null ? lineFormat.format(date) : null;
            DateFormat fileFormat = (SimpleDateFormat) ((ThreadLocal) fileNameDateFormat.getValue()).get();
            // All lines whose date formats the same through fileNameDateFormat go to one file.
            String fileName = StringFormatter.concatThree("Q_Log_", fileFormat != null ? fileFormat.format(date) : null, ".txt");
            File file = null;
            try {
                file = new File(logDirectory.getCanonicalPath(), fileName);
            } catch (IOException unused) {
                return;
            }
            // A createNewFile that returns false ends the call, but one that throws IOException
            // falls through to the append attempt.
            if (file != null && !file.exists()) {
                try {
                    if (!file.createNewFile()) {
                        return;
                    }
                } catch (IOException unused) {
                }
            }
            try {
                // Append mode keeps earlier lines. The nested closeFinally calls close the
                // buffered writer and then the file writer, carrying the first failure. Any
                // IOException from opening, writing or closing is swallowed.
                FileWriter fileWriter = new FileWriter(file, true);
                Throwable writerError = null;
                try {
                    BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
                    Throwable th = null;
                    try {
                        Context app = AppHolder.application;
                        if (app == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                            throw null;
                        }
                        // Line shape example: TIME 1234-1240/PKG I/app_Net: hello, where TIME
                        // comes from the thread-local line format and PKG is the application's
                        // package name.
                        bufferedWriter.write(time + " " + pid + "-" + tid + "/" + app.getPackageName() + " " + level + "/" + tag + ": " + message);
                        bufferedWriter.newLine();
                    } catch (Throwable th2) {
                        th = th2;
                        throw th2;
                    } finally {
                        CloseableKt.closeFinally(bufferedWriter, th);
                    }
                } catch (Throwable th3) {
                    writerError = th3;
                    throw th3;
                } finally {
                    CloseableKt.closeFinally(fileWriter, writerError);
                }
            } catch (IOException unused2) {
            }
        }
    }

    public static void debug(String str, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "msg");
        // A non-String message is logged through toString. A null msg fails the null check before
        // the level test.
        if (logLevel <= 3) {
            writeLog("D", str, obj instanceof String ? (String) obj : obj.toString(), false);
        }
    }

    public static void debugArgs(String tag, String... args) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (logLevel <= 3) {
            // An empty args array throws instead of logging nothing. Otherwise the parts are
            // folded left from args[0] through CommonUtils2.concatTwo, e.g. a, b, c become
            // concatTwo(concatTwo(a, b), c).
            if (args.length == 0) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            }
            String strConcatTwo = args[0];
            IntProgressionIterator it = new IntRange2(1, args.length - 1, 1).iterator();
            while (it.hasNext) {
                String str2 = args[it.nextInt()];
                strConcatTwo = CommonUtils2.concatTwo(strConcatTwo, str2);
            }
            writeLog("D", tag, strConcatTwo, false);
        }
    }

    public static void error(String str, Exception exc) {
        if (logLevel <= 6) {
            // Unlike printError, the trace is always desensitized and always queued, and no
            // message text precedes it.
            writeLog("E", str, Desensitizer.desensitizeText(Log.getStackTraceString(exc)), false);
        }
    }

    public static void errorArgs(String tag, String... args) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Same fold as debugArgs, but gated at 6 and written with level E.
        if (logLevel <= 6) {
            if (args.length == 0) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            }
            String strConcatTwo = args[0];
            IntProgressionIterator it = new IntRange2(1, args.length - 1, 1).iterator();
            while (it.hasNext) {
                String str2 = args[it.nextInt()];
                strConcatTwo = CommonUtils2.concatTwo(strConcatTwo, str2);
            }
            writeLog("E", tag, strConcatTwo, false);
        }
    }

    public static void infoArgs(String tag, String... args) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Same fold as debugArgs, gated at 4 and written with level I.
        if (logLevel <= 4) {
            if (args.length == 0) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            }
            String concat = args[0];
            IntProgressionIterator it = new IntRange2(1, args.length - 1, 1).iterator();
            while (it.hasNext) {
                String r3 = args[it.nextInt()];
                concat = CommonUtils2.concatTwo(concat, r3);
            }
            writeLog("I", tag, concat, false);
        }
    }

    public static void warnArgs(String tag, String... args) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Same fold as debugArgs, gated at 5 and written with level W.
        if (logLevel <= 5) {
            if (args.length == 0) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            }
            String strConcatTwo = args[0];
            IntProgressionIterator it = new IntRange2(1, args.length - 1, 1).iterator();
            while (it.hasNext) {
                String str2 = args[it.nextInt()];
                strConcatTwo = CommonUtils2.concatTwo(strConcatTwo, str2);
            }
            writeLog("W", tag, strConcatTwo, false);
        }
    }

    /** Info line of msg's parts, joined as {@link Logger} joins them. */
    public static void log(String tag, Object... msg) {
        if (logLevel <= 4) {
            // Only the level test happens here. The parts go to Logger rather than writeLog, and
            // the same holds for info, warn, d and e below.
            Logger.log(tag, msg);
        }
    }

    public static void info(String tag, Object... msg) {
        if (logLevel <= 4) {
            Logger.info(tag, msg);
        }
    }

    public static void warn(String tag, Object... msg) {
        if (logLevel <= 5) {
            Logger.warn(tag, msg);
        }
    }

    public static void i(String tag, Object... msg) {
        // Goes through info, so the threshold of 4 applies.
        info(tag, msg);
    }

    public static void d(String tag, Object... msg) {
        if (logLevel <= 3) {
            Logger.debug(tag, msg);
        }
    }

    public static void e(String tag, Object... msg) {
        if (logLevel <= 6) {
            Logger.error(tag, msg);
        }
    }

    /** Error line of msg's parts; a Throwable among them adds its stack trace. */
    public static void error(String tag, Object... msg) {
        // A call with only a tag and an Exception binds to error(String, Exception) instead, since
        // Java picks a non-varargs overload before a varargs one.
        e(tag, msg);
    }

    /** As printError: msg and the stack trace of tr, written on this thread when sync. */
    public static void error(String tag, String msg, Throwable tr, boolean sync) {
        printError(tag, msg, tr, sync);
    }

    /** As printError: msg and the stack trace of throwable, written on this thread when sync. */
    public static void exception(String tag, String msg, Throwable throwable, boolean sync) {
        printError(tag, msg, throwable, sync);
    }

    /** Debug line of args joined with no separator, as debugArgs. */
    public static void debug(String tag, String... args) {
        // A call with a tag and one String binds to debug(String, Object) instead, for the same
        // reason. This overload is reached with two or more strings, an explicit array, or none,
        // which throws in debugArgs.
        debugArgs(tag, args);
    }

    /** Debug line of the method's name followed by msg, as debugArgs joins them. */
    public static void logMethod(String tag, String method, String msg) {
        debugArgs(tag, method, msg);
    }

    /** Info line of args joined with no separator, as infoArgs. */
    public static void logInfo(String tag, String... args) {
        infoArgs(tag, args);
    }

    /** Debug line of args joined with no separator, as debugArgs. */
    public static void logDebug(String tag, String... args) {
        debugArgs(tag, args);
    }

    /** Error line of args joined with no separator, as errorArgs. */
    public static void logError(String tag, String... args) {
        errorArgs(tag, args);
    }

    /** As printError: msg and the stack trace of tr, written on this thread when sync. */
    public static void logError(String tag, String msg, Throwable tr, boolean sync) {
        printError(tag, msg, tr, sync);
    }

    /** As printError: msg and the stack trace of tr, written on this thread when sync. */
    public static void logErrorWithException(String tag, String msg, Throwable tr, boolean sync) {
        printError(tag, msg, tr, sync);
    }
}
