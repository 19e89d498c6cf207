package com.huawei.it.wmcore.modules.adapter;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.IWmModule;

/**
 * Each level takes a tag, a module name and the text to record; closeModule ends logging for that
 * module.
 */
@Keep
public interface IWmLogManager extends IWmModule {

    /**
     * 记录 debug 级别日志
     */
    void debug(String tag, String module, String uploadArgument);

    /**
     * 记录 info 级别日志
     */
    void info(String tag, String module, String uploadArgument);


    /**
     * 记录 warn 级别日志
     */
    void warm(String tag, String module, String uploadArgument);

    /**
     * 记录 error 级别日志
     */
    void error(String tag, String module, String uploadArgument);

    /**
     * 当前模块日志记录结束
     * @param module
     */
    void closeModule(String module);
}
