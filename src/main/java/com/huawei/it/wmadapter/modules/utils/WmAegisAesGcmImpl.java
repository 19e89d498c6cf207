/*
 * Adapts the core IWmAegisAesGcm interface to HHAegisUtil. encrypt and decrypt each pass their
 * string to the static helper of the same name and return its result unchanged, and the adapter
 * keeps no state.
 */
package com.huawei.it.wmadapter.modules.utils;

import com.huawei.hh.tools.common.utils.HHAegisUtil;
import com.huawei.it.wmcore.modules.utils.IWmAegisAesGcm;

/**
 * 加密工具类接口实现
 */
public class WmAegisAesGcmImpl implements IWmAegisAesGcm {

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {}

    /**
     * 加密文本
     *
     * @param source 原始数据
     * @return 加密后的数据
     */
    @Override
    public String encrypt(String source) {
        return HHAegisUtil.encrypt(source);
    }

    /**
     * 解密文本
     *
     * @param result 加密后的数据
     * @return 解密后的数据
     */
    @Override
    public String decrypt(String result) {
        return HHAegisUtil.decrypt(result);
    }
}
