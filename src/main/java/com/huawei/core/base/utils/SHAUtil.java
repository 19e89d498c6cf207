/*
 * Hashes a string with SHA-1 or SHA-256 through MessageDigest and returns the digest as lowercase
 * hex; an unavailable algorithm is logged and yields an empty string.
 */
package com.huawei.core.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @ClassName: SHAUtil
 */
public class SHAUtil {
    private static final String TAG = "SHAUtil";

    /**
     * encryptSHA
     *
     * @param strSource str
     * @param algorithm al
     * @return 结果字符串
     */
    private static String encryptSHA(String strSource, String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            // Encoding as UTF-8 makes the hash independent of the platform's default charset.
            messageDigest.update(strSource.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = messageDigest.digest();
            // Lowercased so that results compare equal regardless of the hex helper's letter case.
            return ByteUtils.byteArrToHex(bytes).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "[encryptSHA] NoSuchAlgorithmException " + algorithm, e);
            return "";
        }
    }

    /**
     * getSHA1
     *
     * @param strSource str
     * @return 结果字符串
     */
    public static String getSHA1(String strSource) {
        return encryptSHA(strSource, "SHA-1");
    }

    /**
     * getSHA256
     *
     * @param strSource str
     * @return 结果字符串
     */
    public static String getSHA256(String strSource) {
        return encryptSHA(strSource, "SHA-256");
    }
}
