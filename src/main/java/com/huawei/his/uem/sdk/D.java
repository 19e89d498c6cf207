/*
 * Routes SDK log messages: each level method checks the global switch, and log maps the level to a
 * name and, if it meets the threshold, hands the write to LogTool.writeLogtoFile on TrackerCore's
 * executor. android.util.Log supplies only the level constants. The Throwable overload formats the
 * exception through LogTool on the executor and logs it at WARN.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * UEM SDK 日志控制
 */
public class D {

    private static final String TAG = "uem_sdk_android";

    private static boolean sEnableLog = true;

    /**
     * Defaults to Log.ERROR, so only e() messages are written until setSwitch lowers it; setting
     * Log.WARN lets w() and e() through.
     */
    private static int sUemLogLevel = Log.ERROR;

    /**
     * 设置sdk log开关和等级
     */
    public static void setSwitch(boolean enableLog, int uemLogLevel) {
        sEnableLog = enableLog;
        sUemLogLevel = uemLogLevel;
    }

    /**
     * 错误级别日志
     */
    public static void e(String msg) {
        if (sEnableLog) {
            log(msg, Log.ERROR);
        }
    }

    /**
     * 警告级别日志
     */
    public static void w(String msg) {
        if (sEnableLog) {
            log(msg, Log.WARN);
        }
    }

    /**
     * 系统信息级别日志
     */
    public static void i(String msg) {
        if (sEnableLog) {
            log(msg, Log.INFO);
        }
    }

    /**
     * 调试级别日志
     */
    public static void d(String msg) {
        if (sEnableLog) {
            log(msg, Log.DEBUG);
        }
    }

    /**
     * 获取页面路径
     */
    public static String getPagePath(Object responder) {
        // Null yields "--" instead of a class name.
        return responder != null ? responder.getClass().getName() : "--";
    }

    /**
     * 获取页面路径
     */
    public static String getPagePath(Context context) {
        return context != null ? context.getClass().getName() : "--";
    }

    /**
     * 错误日志详细
     */
    public static void d(final Throwable e) {
        if (sEnableLog) {
            TrackerCore.syncExec(new Runnable() {
                @Override
                public void run() {
                    // Logged at WARN level, so this passes the threshold only when it is set to
                    // WARN or lower.
                    log(LogTool.getException(e), Log.WARN);
                }
            });
        }
    }

    /**
     * 实际日志打印
     */
    public static void log(String msg, int logLevel) {
        // TextUtils.isEmpty is true for both null and "", so neither is logged.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        String tempLogLevel;
        switch (logLevel) {
            case Log.DEBUG:
                tempLogLevel = "DEBUG";
                break;
            case Log.INFO:
                tempLogLevel = "INFO";
                break;
            case Log.WARN:
                tempLogLevel = "WARN";
                break;
            case Log.ERROR:
                tempLogLevel = "ERROR";
                break;
            default:
                // Levels outside these four, such as Log.VERBOSE, are labelled "OTHER" but still
                // compared numerically below.
                tempLogLevel = "OTHER";
        }
        // The comparison uses the numeric Log constant, not the label: with the threshold at
        // Log.INFO (4), DEBUG (3) is dropped and WARN (5) is written.
        if (logLevel >= sUemLogLevel) {
            TrackerCore.syncExec(() -> LogTool.writeLogtoFile(tempLogLevel, TAG, msg));
        }
    }
}
