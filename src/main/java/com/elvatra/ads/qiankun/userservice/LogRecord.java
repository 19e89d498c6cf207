/*
 * An immutable log entry whose constructor stamps the current time, process id and thread id, so
 * these describe the moment and the thread that create the record, not wherever it is later
 * written.
 */
package com.elvatra.ads.qiankun.userservice;

import java.util.Date;

/**
 * 日志记录对象.
 */
public final class LogRecord {
    public final String tag;
    public final char level;
    public final String message;

    public final Date time;
    public final int processId;
    public final int threadId;

    public final Throwable throwable;

    public LogRecord(final String tag, final String message, final char level,
                     final Throwable throwable) {
        this.tag = tag;
        this.message = message;
        this.level = level;
        this.throwable = throwable;
        time = new Date();
        processId = android.os.Process.myPid();
        threadId = android.os.Process.myTid();
    }

}
