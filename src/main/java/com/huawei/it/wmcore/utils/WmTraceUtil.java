/*
 * Returns a trace ID by forwarding to the IWmTraceUtil module, which is looked up from
 * WmModuleLoader on each call.
 */
package com.huawei.it.wmcore.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.utils.IWmTraceUtil;

/**
 * 全链路获取TraceId
 */
@Keep
public class WmTraceUtil {

    private static IWmTraceUtil getModule() {
        return WmModuleLoader.getInstance().getModule(IWmTraceUtil.class);
    }

    public static String getTraceId(){
        return getModule().getTraceId();
    }
}
