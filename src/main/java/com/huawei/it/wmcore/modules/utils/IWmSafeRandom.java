package com.huawei.it.wmcore.modules.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.IWmModule;

import java.security.SecureRandom;

/**
 * 获取安全随机数生成器.
 */
@Keep
public interface IWmSafeRandom extends IWmModule {
    /**
     * 生产一个安全的随机生成器.
     */
    SecureRandom getSecureRandom();
}
