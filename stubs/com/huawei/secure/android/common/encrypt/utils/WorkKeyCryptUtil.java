// Stand-in for com.huawei.secure.android.common.encrypt.utils.WorkKeyCryptUtil of Huawei SecurityKit (not served by any registry):
// wraps and unwraps a work key with the root key, AES-GCM by the JDK; a failure gives an empty array.
package com.huawei.secure.android.common.encrypt.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class WorkKeyCryptUtil {
    private WorkKeyCryptUtil() {
    }

    static byte[] gcm(int mode, byte[] data, byte[] key, byte[] iv) {
        if (data == null || key == null || iv == null || key.length == 0 || iv.length == 0) {
            return new byte[0];
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            b.b("WorkKeyCryptUtil", "AES-GCM failed: " + e.getMessage());
            return new byte[0];
        }
    }

    public static byte[] encryptWorkKey2ByteGcm(byte[] workKey, byte[] rootKey, byte[] iv) {
        return gcm(Cipher.ENCRYPT_MODE, workKey, rootKey, iv);
    }

    public static byte[] decryptWorkKey2ByteGcm(byte[] encrypted, byte[] rootKey, byte[] iv) {
        return gcm(Cipher.DECRYPT_MODE, encrypted, rootKey, iv);
    }
}
