/*
 * Gives SHA-256 hashing of a string as a static call that delegates to the imported SHA helper;
 * the constructor throws, so no instance can be made.
 */
package com.huawei.hh.tools.common.utils;

import androidx.annotation.Keep;

import com.huawei.secure.android.common.encrypt.hash.SHA;

/**
 * Hash工具
 *
 */
@Keep
public class HHHashUtil {
    private HHHashUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * SHA256加密
     *
     * @param strSrc 原始字符串
     * @return 加密后的Hash
     */
    public static String sha256(String strSrc) {
        return SHA.sha256Encrypt(strSrc);
    }
}
