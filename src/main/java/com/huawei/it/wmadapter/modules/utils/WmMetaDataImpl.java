/*
 * Adapts IWmMetaData to HHMetaData. Each lookup passes its key and default straight to the static
 * helper and returns its result, and getAll returns that helper's map as given.
 */
package com.huawei.it.wmadapter.modules.utils;

import com.huawei.hh.tools.common.utils.HHMetaData;
import com.huawei.it.wmcore.modules.utils.IWmMetaData;

import java.util.Map;

/**
 * Meta Data 读取接口实现
 */
public class WmMetaDataImpl implements IWmMetaData {

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {}

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return HHMetaData.getBoolean(key, defValue);
    }

    @Override
    public Map<String, Object> getAll() {
        return HHMetaData.getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        return HHMetaData.getString(key, defValue);
    }
}
