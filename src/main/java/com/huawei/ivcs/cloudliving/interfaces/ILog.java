/*
 * Logging sink with one method per level, each taking a tag and message.
 */
package com.huawei.ivcs.cloudliving.interfaces;

public interface ILog {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
