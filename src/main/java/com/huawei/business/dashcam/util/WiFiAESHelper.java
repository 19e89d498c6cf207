/*
 * Process-wide AES helper whose password and salt sit in two static fields set by initSecret. Each
 * encrypt or decrypt call first checks that both are non-empty, then derives a key through PBKDF2
 * in AESUtils; before initSecret, calls log and return their input unchanged.
 */
package com.huawei.business.dashcam.util;

import android.text.TextUtils;

import com.huawei.core.base.utils.Logger;

import java.io.File;

/**
 * 保险手机交互AES帮助类
 *
 */
@SuppressWarnings("checkstyle:finalclass")
public class WiFiAESHelper {
    private static final String TAG = "WiFiAESHelper";

    /**
     * Static, so one password and salt pair serves every caller in the process until initSecret
     * replaces it.
     */
    private static String secretKey;

    private static String secretSalt;

    private WiFiAESHelper() {
    }

    /**
     * 根据密文串解密
     *
     * @param text 密文
     * @return 解密后字符串
     */
    public static String decrypt(String text) {
        if (!isInit()) {
            return text;
        }
        // The key is derived anew on each call, running 10000 PBKDF2 rounds per message.
        return AESUtils.decrypt(text, AESUtils.getSecretKey(secretKey, secretSalt));
    }

    /**
     * 解密文件
     *
     * @param file              待解密的文件
     * @param decryptedFilePath 解密后的文件分路径
     * @return 解密后的文件
     */
    public static File decryptFile(File file, String decryptedFilePath) {
        if (!isInit()) {
            return file;
        }
        return AESUtils.decryptFile(file, decryptedFilePath, AESUtils.getSecretKey(secretKey, secretSalt));
    }

    /**
     * 对消息进行加密
     *
     * @param text 明文
     * @return 加密后字符串
     */
    public static String encrypt(String text) {
        if (!isInit()) {
            return text;
        }
        return AESUtils.encrypt(text, AESUtils.getSecretKey(secretKey, secretSalt));
    }

    /**
     * 加密文件
     *
     * @param file              待加密的文件
     * @param encryptedFilePath 待加密后的文件分路径
     * @return 加密后的文件
     */
    public static File encryptFile(File file, String encryptedFilePath) {
        if (!isInit()) {
            return file;
        }
        return AESUtils.encryptFile(file, encryptedFilePath, AESUtils.getSecretKey(secretKey, secretSalt));
    }

    /**
     * 初始化密钥串
     */
    public static void initSecret(String beKey, String beSalt) {
        // Stores the values without checks; a null or empty value leaves isInit returning false.
        secretKey = beKey;
        secretSalt = beSalt;
    }

    private static boolean isInit() {
        if (TextUtils.isEmpty(secretKey) || TextUtils.isEmpty(secretSalt)) {
            Logger.e(TAG, "must initSecret first");
            return false;
        } else {
            return true;
        }
    }
}
