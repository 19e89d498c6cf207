package com.huawei.it.wmcore.log;

/**
 * 日志接口：WmLog把每次调用转给当前的实现（默认为WmConsoleLog）。
 */
public interface IWmLog {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void d(String tag, String msg, Throwable throwable);

    void e(String tag, String msg, Throwable throwable);

    void i(String tag, String msg, Throwable throwable);

    void w(String tag, String msg, Throwable throwable);
}
