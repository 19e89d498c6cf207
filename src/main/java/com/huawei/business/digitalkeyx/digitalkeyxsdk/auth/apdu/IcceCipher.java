/*
 * Encrypts and decrypts ICCE message payloads; IcceMessage treats a null result as failure.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.Nullable;

/**
 * ICCE加解密接口
 */
public interface IcceCipher {

    @Nullable
    byte[] encrypt(byte[] decryptData);

    @Nullable
    byte[] decrypt(byte[] encryptData);
}
