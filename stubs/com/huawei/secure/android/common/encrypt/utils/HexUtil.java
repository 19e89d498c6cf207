// Stand-in for com.huawei.secure.android.common.encrypt.utils.HexUtil of Huawei SecurityKit (not served by any registry):
// hex text and bytes, handed on to BouncyCastle's Hex; bad input gives an empty result.
package com.huawei.secure.android.common.encrypt.utils;

import org.bouncycastle.util.encoders.Hex;

public final class HexUtil {
    private HexUtil() {
    }

    public static String byteArray2HexStr(byte[] bytes) {
        return bytes == null ? "" : Hex.toHexString(bytes);
    }

    public static byte[] hexStr2ByteArray(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        try {
            return Hex.decode(hex);
        } catch (RuntimeException e) {
            return new byte[0];
        }
    }
}
