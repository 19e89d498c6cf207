/*
 * Static facade that forwards to LogUtil2 at the verbose, debug, info, warn and error levels. It
 * offers overloads for a message alone, a message with a throwable, a tag with a message, and a
 * tag with a message and a throwable. Overloads without a tag pass an empty tag, and c logs at
 * info level.
 */
package com.huawei.ads.glrender;

import com.huawei.ads.embed.LogUtil2;

public class LogUtils {

    /**
     * Tagless overloads pass an empty tag, so these messages carry no tag of their own.
     */
    public static void v(String msg) {
        LogUtil2.v("", msg);
    }

    public static void d(String msg) {
        LogUtil2.d("", msg);
    }

    /**
     * Logs at info level, the same as i(msg). It has no variant that takes a throwable or a tag.
     */
    public static void c(String msg) {
        LogUtil2.i("", msg);
    }

    public static void i(String msg) {
        LogUtil2.i("", msg);
    }

    public static void w(String msg) {
        LogUtil2.w("", msg);
    }

    public static void e(String msg) {
        LogUtil2.e("", msg);
    }

    /**
     * The throwable is forwarded as LogUtil2's third argument.
     */
    public static void v(String msg, Throwable e) {
        LogUtil2.v("", msg, e);
    }

    public static void d(String msg, Throwable e) {
        LogUtil2.d("", msg, e);
    }

    public static void i(String msg, Throwable e) {
        LogUtil2.i("", msg, e);
    }

    public static void w(String msg, Throwable e) {
        LogUtil2.w("", msg, e);
    }

    public static void e(String msg, Throwable e) {
        LogUtil2.e("", msg, e);
    }

    /**
     * Tagged overloads pass the caller's tag through unchanged.
     */
    public static void v(String tag, String msg) {
        LogUtil2.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        LogUtil2.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogUtil2.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogUtil2.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogUtil2.e(tag, msg);
    }

    public static void v(String tag, String msg, Throwable e) {
        LogUtil2.v(tag, msg, e);
    }

    public static void d(String tag, String msg, Throwable e) {
        LogUtil2.d(tag, msg, e);
    }

    public static void i(String tag, String msg, Throwable e) {
        LogUtil2.i(tag, msg, e);
    }

    public static void w(String tag, String msg, Throwable e) {
        LogUtil2.w(tag, msg, e);
    }

    /**
     * Error level with both a tag and a throwable, the fullest form this facade offers.
     */
    public static void e(String tag, String msg, Throwable e) {
        LogUtil2.e(tag, msg, e);
    }
}
