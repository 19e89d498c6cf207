/*
 * Supplies trace identifiers as a fresh random UUID string on each getTraceId call. It keeps no
 * state, and its destroy does nothing.
 */
package com.huawei.it.wmadapter.modules.utils;

import com.huawei.it.wmcore.modules.utils.IWmTraceUtil;

import java.util.UUID;

public class WmTraceUtilImpl implements IWmTraceUtil {
    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public String getTraceId() {
        return UUID.randomUUID().toString();
    }
}
