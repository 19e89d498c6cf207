/*
 * Holds one strong SecureRandom created at class load and draws random byte arrays and ints from
 * it.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * RandomUtil
 */
public class RandomUtil {
    private static final String TAG = "RandomUtil";
    private static SecureRandom secureRandom;

    static {
        try {
            // When no strong algorithm is available, the error is logged and secureRandom stays
            // null, so getSecRandomInt returns 0.
            secureRandom = SecureRandom.getInstanceStrong();
        } catch (NoSuchAlgorithmException e) {
            HSLog.error(TAG, "random instance is err {}", e);
        }
    }

    /**
     * getRandomBytes
     *
     * @param ivKeySize ivKeySize
     * @return random bytes
     */
    public static byte[] getRandomBytes(int ivKeySize) {
        // The array length equals ivKeySize; a negative size throws NegativeArraySizeException.
        byte[] ivKeyBytes = new byte[ivKeySize];
        secureRandom.nextBytes(ivKeyBytes);
        return ivKeyBytes;
    }

    /**
     * getSecRandomInt
     *
     * @return int
     */
    public static int getSecRandomInt() {
        if (secureRandom == null) {
            return 0;
        }
        return secureRandom.nextInt();
    }
}
