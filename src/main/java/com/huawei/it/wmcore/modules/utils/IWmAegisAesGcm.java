/*
 * Declares a module contract that encrypts a string and decrypts string cipher text back into
 * plain text.
 */
package com.huawei.it.wmcore.modules.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.IWmModule;

@Keep
public interface IWmAegisAesGcm extends IWmModule {
    /**
     * 加密.
     */
    String encrypt(String plainText);

    /**
     * 解密.
     */
    String decrypt(String cipherText);
}
