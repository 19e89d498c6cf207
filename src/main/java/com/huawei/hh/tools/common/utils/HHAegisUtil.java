package com.huawei.hh.tools.common.utils;

import androidx.annotation.Keep;

import com.huawei.hh.tools.aegis.HHAegisInstance;

/**
 * encrypt and decrypt
 */
@Keep
public class HHAegisUtil {
    /**
     * Static-only helper that passes values to the shared HHAegisInstance; constructing it throws.
     */
    private HHAegisUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * 解析字符串
     *
     * @param value 解析码字符串
     * @return String 解析完成后的字符串
     */
    public static String decrypt(String value) {
        return HHAegisInstance.getInstance().decrypt(value);
    }

    /**
     * 加密字符串
     *
     * @param value 加密码字符串
     * @return String 加密完成后的字符串
     */
    public static String encrypt(String value) {
        return HHAegisInstance.getInstance().encrypt(value);
    }
}
