/*
 * Turns logging calls into one-line messages and hands them to LogSaver. Each level method joins
 * its arguments with concat. log then adds the thread name, flattens control characters and
 * forwards the result. D-level calls stop before LogSaver, and ex passes its Throwable along at
 * level E.
 */
package com.elvatra.ads.qiankun.userservice.common.log;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 日志工具，提供不同等级的日志打印方法，日志交由LogSaver写入文件（D级别日志不保存）
 */
public final class Log {

    private static final Boolean LOG_SWITCH_ON = true;

    private Log() {}

    public static void v(String tag, Object... substitutes) {
        log(tag, concat(substitutes), 'V');
    }

    public static void i(String tag, Object... substitutes) {
        log(tag, concat(substitutes), 'I');
    }

    public static void d(String tag, Object... substitutes) {
        log(tag, concat(substitutes), 'D');
    }

    public static void w(String tag, Object... substitutes) {
        log(tag, concat(substitutes), 'W');
    }

    public static void e(String tag, Object... substitutes) {
        log(tag, concat(substitutes), 'E');
    }

    /**
     * Unlike the level methods, ex adds no thread-name prefix. It is still saved when there are no
     * arguments, as long as throwable is not null.
     */
    public static void ex(String tag, Throwable throwable, Object... substitutes) {
        log(tag, concat(substitutes), throwable);
    }

    /**
     * Each frame goes through d, so none of them reach LogSaver.
     */
    public static void logStackTrace(String tag) {
        for (StackTraceElement ste : java.lang.Thread.currentThread().getStackTrace()) {
            d(tag, ste);
        }
    }

    /**
     * 拼接参数：单个参数直接转为字符串，多个参数依次拼接
     */
    @NonNull
    private static String concat(@NonNull Object... substitutes) {
        // Example: ("id=", 5) goes through synConcat and gives "id=5". With no arguments the
        // result is "", which log then drops.
        if (substitutes.length == 1) return String.valueOf(substitutes[0]);
        if (substitutes.length > 1) return synConcat(substitutes);

        return "";
    }

    private static synchronized String synConcat(Object[] substitutes) {
        StringBuilder builder = new StringBuilder();
        for (Object s : substitutes) {
            builder.append(s);
        }
        return builder.toString();
    }

    private static void log(String tag, String msg, char type) {
        if (!LOG_SWITCH_ON || (TextUtils.isEmpty(msg))) {
            return;
        }
        msg = "[" + (Thread.currentThread().getName()) + "]" + msg;
        // Each line break, form feed, backspace, DEL and vertical whitespace becomes a space, so a
        // record stays on one line: "a\nb" on thread main becomes "[main]a b".
        msg = msg.replaceAll("\n|\f|\r|\b|\\u007F|\\v", " ");
        if ('D' == type) return;
        LogSaver.log(tag, msg, type, null);
    }

    private static void log(String tag, String msg, Throwable throwable) {
        if (!LOG_SWITCH_ON || (TextUtils.isEmpty(msg) && throwable == null)) {
            return;
        }
        msg = msg.replaceAll("\n|\f|\r|\b|\\u007F|\\v", " ");
        LogSaver.log(tag, msg, 'E', throwable);
    }


}
