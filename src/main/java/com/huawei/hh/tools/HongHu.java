/*
 * Holds process-wide static state: the application context other helpers read, and a debug flag
 * set by debug and read by isDebug.
 */
package com.huawei.hh.tools;

import android.content.Context;

import androidx.annotation.Keep;

/**
 * app参数
 */
@Keep
public class HongHu {
    private static Context context;
    private static boolean dbgFlag = false;

    public static Context getApplicationContext() {
        return context;
    }

    public static void setApplicationContext(Context context) {
        // Stores the application context, not the one passed in.
        HongHu.context = context.getApplicationContext();
    }

    /**
     * debug模式
     */
    public static void debug(boolean isDbgFlag) {
        dbgFlag = isDbgFlag;
    }

    /**
     * 获取当前是否是debug
     */
    public static boolean isDebug() {
        return dbgFlag;
    }
}
