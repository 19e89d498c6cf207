/*
 * Forwards core logging calls to HHLogger, mapping each level method to a number: debug 3, info 4,
 * warm 5 and error 6, always with a null final argument.
 */
package com.huawei.it.wmadapter.modules;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.it.wmcore.modules.adapter.IWmLogManager;

/**
 * 日志模块实现
 *
 */
public class WmLogManagerImpl implements IWmLogManager {
    @Override
    public boolean canDestroy() {
        // Returning false reports that this module must not be destroyed; its destroy() does
        // nothing anyway.
        return false;
    }

    @Override
    public void closeModule(String module) {
        HHLogger.closeModule(module);
    }

    @Override
    public void debug(String module, String tag, String log) {
        HHLogger.log(module, tag, 3, log, null);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void error(String module, String tag, String log) {
        HHLogger.log(module, tag, 6, log, null);
    }

    @Override
    public void info(String module, String tag, String log) {
        HHLogger.log(module, tag, 4, log, null);
    }

    @Override
    public void warm(String module, String tag, String log) {
        HHLogger.log(module, tag, 5, log, null);
    }
}
