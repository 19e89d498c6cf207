/*
 * Forwards each request to the matching EncryptUtil method and returns its result unchanged,
 * keeping no state of its own. The byte and string generators pass lengthOfBytes through as given,
 * and getSecureRandom returns the SecureRandom built by EncryptUtil.genSecureRandom.
 */
package com.huawei.hh.tools.common.utils;

import androidx.annotation.Keep;

import com.huawei.secure.android.common.encrypt.utils.EncryptUtil;

import java.security.SecureRandom;

/**
 * 随机码标准
 *
 */
@Keep
public class HHRandomUtil {
    /**
     * 生成数据（字节为单位）
     *
     * @param lengthOfBytes 字节大小
     * @return 随机数组
     */
    public static byte[] generateSecureRandom(int lengthOfBytes) {
        return EncryptUtil.generateSecureRandom(lengthOfBytes);
    }

    /**
     * 生成随机字符串
     *
     * @param lengthOfBytes 字符串长度
     * @return 随机字符串
     */
    public static String generateSecureRandomStr(int lengthOfBytes) {
        return EncryptUtil.generateSecureRandomStr(lengthOfBytes);
    }

    /**
     * 获取安全随机数生成器（SecureRandom）
     *
     * @return 返回SecureRandom
     */
    public static SecureRandom getSecureRandom() {
        return EncryptUtil.genSecureRandom();
    }

    private HHRandomUtil() {
        throw new IllegalStateException("Utility class");
    }
}
