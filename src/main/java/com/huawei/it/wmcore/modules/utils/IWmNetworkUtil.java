package com.huawei.it.wmcore.modules.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.IWmModule;

/**
 * 网络操作接口.
 */
@Keep
public interface IWmNetworkUtil extends IWmModule {
    /**
     * 获取当前网络类型.
     */
    String getNetworkType();
}
