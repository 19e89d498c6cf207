/*
 * Throttles crash reporting, checks whether a stack-trace line belongs to given packages, and
 * builds paths under the app's files directory. The static lastCrashTime is the only state the
 * throttle reads and writes, and every caller shares it.
 */
package app.core;

import android.content.Context;

import java.util.Vector;

public abstract class CrashReportUtil {
    public static final Vector pendingReports = new Vector();
    public static long lastCrashTime;

    public static void reportCrashThrottled(Context context) {
        try {
            long current = System.currentTimeMillis();
            long diff = current - lastCrashTime;
            // lastCrashTime starts at 0, so the first call always passes. For example, a call
            // 59999 ms after the last submission returns, while one at 60000 ms submits.
            if (diff < 60000L) {
                return;
            }
            lastCrashTime = System.currentTimeMillis();
            // Any throwable, including one from submit, is logged here and not rethrown.
            AmapThreadPool.instance.submit(new InitTask(context, 4));
        } catch (Throwable th) {
            Logger3.logException(th, "Lg", "proL");
        }
    }

    public static boolean isCausedBy(String stackTrace, String[] packages) {
        if (stackTrace == null) {
            return false;
        }
        try {
            for (String pkg : packages) {
                // The whole stackTrace is trimmed and tested as one frame line, so every package
                // is checked against the same string. For example, "at com.x.Foo.run(Foo.java:5)"
                // matches package "com.x", but not if the text also contains uncaughtException.
                String line = stackTrace.trim();
                if (line.startsWith("at ") && line.contains(pkg + ".") && line.endsWith(")") && !line.contains("uncaughtException")) {
                    return true;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    public static String getCacheFilePath(Context context, String fileName) {
        // The result is the absolute files directory, then "/a/", then fileName appended as given.
        return context.getFilesDir().getAbsolutePath() + "/a/" + fileName;
    }
}
