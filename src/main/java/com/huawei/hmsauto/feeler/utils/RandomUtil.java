/*
 * Wraps one strong SecureRandom, created at class load, to produce random byte arrays and ints. If
 * no strong algorithm exists, the instance stays null and getSecRandomInt returns 0.
 */
package com.huawei.hmsauto.feeler.utils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * 描述: 获取安全随机数
 **/
public class RandomUtil {
    private static SecureRandom secureRandom;

    private static final String TAG = "securityUtil";

    static {
        try {
            secureRandom = SecureRandom.getInstanceStrong();
        } catch (NoSuchAlgorithmException exp) {
            LogUtil.error(TAG, "random instance is err {}", exp);
        }
    }

    /**
     * 获取随机字节数组
     *
     * @param count 数量
     * @return 随机字节数组
     **/
    public static byte[] getRandomBytes(int count) {
        byte[] out = new byte[count];
        // Fills all count bytes; a negative count fails when the array is allocated.
        secureRandom.nextBytes(out);
        return out;
    }

    /**
     * 获取随机数
     *
     * @return sec random Int
     **/
    public static int getSecRandomInt() {
        return secureRandom == null ? 0 : secureRandom.nextInt();
    }
}
