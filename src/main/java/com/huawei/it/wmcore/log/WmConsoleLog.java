/*
 * Concrete logger built on the base class's level and content filter, adding only a constructor
 * and its own output step.
 */
package com.huawei.it.wmcore.log;

import androidx.annotation.Keep;

@Keep
public class WmConsoleLog extends WmBaseLog {
    public WmConsoleLog(int logLevel) {
        super(logLevel);
    }

    @Override
    public void logImpl(int priority, String tag, String msg, Throwable throwable) {
    }
}
