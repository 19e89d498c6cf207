/*
 * Returns a stable device identifier, generating it once and caching it in encrypted storage.
 * getDeviceId reads the cache first; on a miss it hashes the Android ID (or a random UUID when
 * that is empty) through getHashByString, then hex-encodes and stores the result.
 */
package com.huawei.business.basebiz.helper;

import android.text.TextUtils;

import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

/**
 * 设备标识 Id
 *
 */
public class DeviceIdHelper {
    private static final String TAG = "DeviceIdHelper";

    /**
     * 获取本地生成的设备标识，首次生成后缓存
     *
     * @return String 本地生成的 deviceId，由 androidId 的 SHA-256 哈希值而得；androidId 为空时使用随机 UUID。
     */
    public static String getDeviceId() {
        // An empty default makes a missing entry and an empty stored value both lead to
        // regeneration.
        String deviceId = EncryptedSharedPrefsHelper.getString(EncryptedSharedPrefsHelper.Key.DEVICE_ID, "");
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        Logger.i(TAG, "[getDeviceId] no cache, so get deviceId and save cache");
        String acmId = DeviceUtils.getAndroidId();
        if (TextUtils.isEmpty(acmId)) {
            Logger.w(TAG, "[getDeviceId] android id is empty, use random UUID");
            acmId = UUID.randomUUID().toString();
        }
        byte[] hashAcmId = getHashByString(acmId);
        // An empty array means hashing failed, so a random UUID is stored instead of the hex
        // digest.
        if (hashAcmId.length == 0) {
            deviceId = UUID.randomUUID().toString();
        } else {
            // Locale.ENGLISH keeps the uppercase form the same under every device locale.
            deviceId = StringUtils.byteToHex(hashAcmId).toUpperCase(Locale.ENGLISH);
        }

        // Saving here makes every later call return early from the cache check.
        EncryptedSharedPrefsHelper.putString(EncryptedSharedPrefsHelper.Key.DEVICE_ID, deviceId);
        return deviceId;
    }

    private static byte[] getHashByString(String content) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.reset();
            messageDigest.update(content.getBytes("UTF-8"));
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            Logger.e(TAG, "getHashByString", e);
        }
        // Reached only when SHA-256 or UTF-8 is unavailable.
        return new byte[0];
    }
}
