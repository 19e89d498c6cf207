/*
 * Receives each record that HHXLogRunning.write forwards on its worker thread.
 */
package com.huawei.hh.hhxlog;

import androidx.annotation.Keep;

/**
 * 日志注入处理接口
 */
@Keep
public interface HHXLogImp {
    void log(String module, String tag, int level, String string, Throwable tr);
}
