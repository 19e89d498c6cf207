/*
 * Base logger that funnels every debug, info, warn and error call, with or without a throwable,
 * into one filter step. Calls that pass the filter go to the subclass's logImpl. A call passes
 * only when its Android Log priority is at least the current level and it carries a tag, a message
 * or a throwable. The level is set at construction and can be changed later.
 */
package com.huawei.it.wmcore.log;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

@Keep
public abstract class WmBaseLog implements IWmLog {
    /**
     * Minimum Android Log priority to pass. It is package-private, so classes in this package can
     * read it directly.
     */
    int logLevel;

    public void d(String tag, String msg) {
        prepareLog(Log.DEBUG, tag, msg, null);
    }

    public void e(String tag, String msg) {
        prepareLog(Log.ERROR, tag, msg, null);
    }

    public void i(String tag, String msg) {
        prepareLog(Log.INFO, tag, msg, null);
    }

    public void w(String tag, String msg) {
        prepareLog(Log.WARN, tag, msg, null);
    }

    public void d(String tag, String msg, Throwable throwable) {
        prepareLog(Log.DEBUG, tag, msg, throwable);
    }

    public void e(String tag, String msg, Throwable throwable) {
        prepareLog(Log.ERROR, tag, msg, throwable);
    }

    public void i(String tag, String msg, Throwable throwable) {
        prepareLog(Log.INFO, tag, msg, throwable);
    }

    public void w(String tag, String msg, Throwable throwable) {
        prepareLog(Log.WARN, tag, msg, throwable);
    }

    private boolean isLoggable(int priority) {
        // Android priorities rise from DEBUG to ERROR. With the level at WARN, an i call (INFO 4 <
        // WARN 5) is dropped while an e call (ERROR 6) passes.
        return priority >= logLevel;
    }

    private void prepareLog(int priority, String tag, String msg, Throwable throwable) {
        if (!isLoggable(priority)) {
            return;
        }

        // Drops calls with nothing to write: a null or empty tag and message together with no
        // throwable.
        if (TextUtils.isEmpty(tag) && TextUtils.isEmpty(msg) && throwable == null) {
            return;
        }

        logImpl(priority, tag, msg, throwable);
    }

    public abstract void logImpl(int priority, String tag, String msg, Throwable throwable);

    public WmBaseLog(int logLevel) {
        this.logLevel = logLevel;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
