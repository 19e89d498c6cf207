/*
 * Encrypts and decrypts bytes with AES in GCM mode, using one root key obtained from
 * KeyStoreManager. encrypt lets the cipher choose the IV and returns the hex IV followed by the
 * hex ciphertext as one string. decrypt takes the IV and the ciphertext as separate byte arrays,
 * so a caller must split that string and convert both parts back from hex first.
 */
package com.huawei.business.basebiz.storage;

import com.huawei.core.base.utils.ByteUtils;

import app.core.CommonUtils2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AESGCM 密钥加密解密工具类
 */
public class AESGCMUtils {
    private static final String AES_GCM_KEY_ALIAS = "AES_GCM_KEY_ALIAS";

    protected static final String AES_GCM_ALGORITHM = "AES/GCM/NoPadding";

    /**
     * decrypt
     *
     * @param iv iv
     * @param encryptedData encryptedData
     * @return byte类型
     * @throws GeneralSecurityException 异常
     */
    public static byte[] decrypt(byte[] iv, byte[] encryptedData) throws GeneralSecurityException, IOException,
            InterruptedException {
        Key aesKey = KeyStoreManager.getRootAESKey(AES_GCM_KEY_ALIAS);
        // A 128-bit authentication tag is expected, so if the data or tag was altered, doFinal
        // throws instead of returning bytes.
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        Cipher cipher = Cipher.getInstance(AES_GCM_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, aesKey, spec);
        return cipher.doFinal(encryptedData);
    }

    /**
     * encrypt
     *
     * @param data data
     * @return String类型
     * @throws GeneralSecurityException 异常
     */
    public static String encrypt(byte[] data) throws GeneralSecurityException, IOException, InterruptedException {
        Key aesKey = KeyStoreManager.getRootAESKey(AES_GCM_KEY_ALIAS);
        Cipher cipher = Cipher.getInstance(AES_GCM_ALGORITHM);
        // No IV is passed here, so the provider generates a fresh one, which is read back through
        // getIV and placed in front of the output.
        cipher.init(Cipher.ENCRYPT_MODE, aesKey);
        return CommonUtils2.concatTwo(ByteUtils.byteArrToHex(cipher.getIV()),
                ByteUtils.byteArrToHex(cipher.doFinal(data)));
    }
}
