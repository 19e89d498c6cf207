/*
 * Negotiates the cipher with a peer and routes data to AesAlgorithm. Both the local offer and any
 * accepted remote name resolve only to aes128ctr. getEncryptMatch turns that name into code 1, and
 * msdpEncrypt and msdpDecrypt use AES-CTR only for code 1, returning a zero-length array for any
 * other code.
 */
package com.huawei.hmsauto.castlibrary.common.network;

import com.huawei.hmsauto.castlibrary.utils.LogUtils;

/**
 * AES协商信息管理类
 *
 */
public class AesNego {
    private static final String TAG = "AesNego";

    private static final String CIPHER_AES_CTR_128 = "aes128ctr";
    private static final String CIPHER_AES_GCM_128 = "aes128gcm";
    private static final String CIPHER_SPLITTER = ", ";

    private static final int BASE_CODE = 1;
    private static final int CTR_CODE = BASE_CODE;
    private static final int GCM_CODE = CTR_CODE + 1;

    private AesNego() {
        LogUtils.info(TAG, "AesNego");
    }

    public static String getEncryptAble() {
        String defaultLocalEncyptMethod = CIPHER_AES_CTR_128;

        return defaultLocalEncyptMethod;
    }

    /**
     * Matching ignores case; any other name, aes128gcm included, maps to 0, which the msdp methods
     * treat as no cipher.
     */
    public static int getEncryptMatch(String encyptMethod) {
        if (encyptMethod == null) {
            return 0;
        }

        if (encyptMethod.compareToIgnoreCase(CIPHER_AES_CTR_128) == 0) {
            return CTR_CODE;
        }
        return 0;
    }

    public static int getVersion() {
        return BASE_CODE;
    }

    public static byte[] msdpDecrypt(int encryptAble, byte[] encryptData, byte[] secureKey) {
        byte[] decryptData = new byte[0];
        if (encryptAble == CTR_CODE) {
            decryptData = AesAlgorithm.aesCtrDecrypt(encryptData, secureKey);
        }
        return decryptData;
    }

    public static byte[] msdpEncrypt(int encryptAble, byte[] data, byte[] secureKey) {
        byte[] encryptData = new byte[0];
        if (encryptAble == CTR_CODE) {
            encryptData = AesAlgorithm.aesCtrEncrypt(data, secureKey);
        }
        return encryptData;
    }

    public static String parseCipherItem(String remoteEncyptMethod) {
        String defaultEncyptMethod = "";

        if (remoteEncyptMethod == null) {
            return defaultEncyptMethod;
        }

        // split takes a regex, so items must be separated by a comma and exactly one space.
        // "aes128gcm, AES128ctr" yields aes128ctr, but "aes128gcm,aes128ctr" is a single token and
        // yields an empty string.
        String[] result = remoteEncyptMethod.split(CIPHER_SPLITTER);
        for (int n = 0; n < result.length; n++) {
            if (result[n].compareToIgnoreCase(CIPHER_AES_CTR_128) == 0) {
                defaultEncyptMethod = CIPHER_AES_CTR_128;
                break;
            }
        }

        return defaultEncyptMethod;
    }
}
