// Stand-in for com.huawei.secure.android.common.encrypt.hash.SHA of Huawei SecurityKit (not served by any registry): SHA-256 of
// UTF-8 text as lower-case hex, by the JDK; null gives an empty string.
package com.huawei.secure.android.common.encrypt.hash;

import com.huawei.secure.android.common.encrypt.utils.HexUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SHA {
    private SHA() {
    }

    public static String sha256Encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            return HexUtil.byteArray2HexStr(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
