// Stand-in for com.huawei.secure.android.common.encrypt.utils.EncryptUtil of Huawei SecurityKit (not served by any registry):
// secure random bytes from the JDK's SecureRandom.
package com.huawei.secure.android.common.encrypt.utils;

import java.security.SecureRandom;

public final class EncryptUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    private EncryptUtil() {
    }

    public static SecureRandom genSecureRandom() {
        return RANDOM;
    }

    /** length random bytes. */
    public static byte[] generateSecureRandom(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /** length random bytes as hex text (twice as many characters). */
    public static String generateSecureRandomStr(int length) {
        return HexUtil.byteArray2HexStr(generateSecureRandom(length));
    }
}
