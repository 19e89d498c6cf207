package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.huawei.business.basebiz.storage.AESGCMUtils;
import com.huawei.core.base.utils.ByteUtils;

import java.nio.charset.StandardCharsets;

/**
 * Encrypts the stored tokens and user info with the app's keystore AES-GCM key: the text is the hex
 * IV (24 characters) followed by the hex ciphertext.
 */
public final class AesGcmHelper {
    private static final String TAG = "AesGcmHelper";
    private static final int IV_LENGTH = 24;

    private AesGcmHelper() {
    }

    /**
     * Gives back "" when encryption fails, so no plain token is stored.
     */
    public static String encrypt(String data) {
        try {
            return AESGCMUtils.encrypt(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e(TAG, "encrypt failed " + e);
            return "";
        }
    }

    /**
     * Gives back "" for text too short to hold an IV or that fails to decrypt.
     */
    public static String decrypt(String content) {
        if (TextUtils.isEmpty(content) || content.length() < IV_LENGTH) {
            return "";
        }
        try {
            byte[] plain = AESGCMUtils.decrypt(ByteUtils.hexToByteArr(content.substring(0, IV_LENGTH)),
                    ByteUtils.hexToByteArr(content.substring(IV_LENGTH)));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decrypt failed " + e);
            return "";
        }
    }
}
