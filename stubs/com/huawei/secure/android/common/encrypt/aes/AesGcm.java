// Stand-in for com.huawei.secure.android.common.encrypt.aes.AesGcm of Huawei SecurityKit (not served by any registry): text
// encryption with AES-GCM by the JDK; the ciphertext travels as hex; a failure gives an empty string.
package com.huawei.secure.android.common.encrypt.aes;

import com.huawei.secure.android.common.encrypt.utils.HexUtil;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcm {
    private AesGcm() {
    }

    private static byte[] run(int mode, byte[] data, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher.doFinal(data);
    }

    public static String encrypt(String plaintext, byte[] key, byte[] iv) {
        if (plaintext == null || key == null || key.length == 0 || iv == null || iv.length == 0) {
            return "";
        }
        try {
            return HexUtil.byteArray2HexStr(run(Cipher.ENCRYPT_MODE, plaintext.getBytes(StandardCharsets.UTF_8), key, iv));
        } catch (Exception e) {
            return "";
        }
    }

    public static String decrypt(String cipherHex, byte[] key, byte[] iv) {
        if (cipherHex == null || key == null || key.length == 0 || iv == null || iv.length == 0) {
            return "";
        }
        try {
            return new String(run(Cipher.DECRYPT_MODE, HexUtil.hexStr2ByteArray(cipherHex), key, iv), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
