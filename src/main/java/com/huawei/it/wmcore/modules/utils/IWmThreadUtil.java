package com.huawei.it.wmcore.modules.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.IWmModule;

/**
 * 线程相关工具类.
 */
@Keep
public interface IWmThreadUtil extends IWmModule {
    /**
     * 在主线程执行.
     */
    void runOnUiThread(Runnable task);
}
