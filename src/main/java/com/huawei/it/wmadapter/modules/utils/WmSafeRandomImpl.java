/*
 * Adapts IWmSafeRandom to HHRandomUtil. getSecureRandom returns the SecureRandom that the helper
 * supplies, so how that generator is created and seeded is decided there, not here.
 */
package com.huawei.it.wmadapter.modules.utils;

import com.huawei.hh.tools.common.utils.HHRandomUtil;
import com.huawei.it.wmcore.modules.utils.IWmSafeRandom;

import java.security.SecureRandom;

/**
 * 获取安全随机数接口实现
 */
public class WmSafeRandomImpl implements IWmSafeRandom {
    private static final String TAG = "wema:adapter:WmSafeRandomImpl";

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {}

    /**
     * 获取安全随机数生成器
     *
     * @return SecureRandom
     */
    @Override
    public SecureRandom getSecureRandom() {
        return HHRandomUtil.getSecureRandom();
    }

}
