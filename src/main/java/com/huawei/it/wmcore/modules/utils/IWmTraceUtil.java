package com.huawei.it.wmcore.modules.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.IWmModule;

/**
 * 跟踪id生成.
 */
@Keep
public interface IWmTraceUtil extends IWmModule {
    /**
     * 生成TraceId.
     */
    String getTraceId();
}
