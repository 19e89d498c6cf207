/*
 * Computes a SHA-256 digest of a byte array, returning the 32-byte hash or null if the algorithm
 * is unavailable.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA 工具类
 *
 */
public class ShaUtils {
    private static final String TAG = "SHAUtils";

    /**
     * 对数据进行SHA256运算。
     *
     * @param input 输入数据
     * @return SHA256结果
     */
    public static byte[] sha256(byte[] input) {
        // Stays null only if getInstance throws. An empty input array still yields the 32-byte
        // digest of empty data.
        byte[] cipherText = null;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(input);
            cipherText = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            DKLog.e(TAG, "[getSHA256] NoSuchAlgorithmException " + e.getMessage());
        }

        return cipherText;
    }
}
