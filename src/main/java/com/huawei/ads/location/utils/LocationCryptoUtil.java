package com.huawei.ads.location.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;

/**
 * 位置加解密工具类
 */
public class LocationCryptoUtil {
    /**
     * 日志tag
     */
    private static final String TAG = "LocationCryptoUtil";

    /**
     * 解密位置加密保存至SharedPreferences（安全存储）中的x/y/z位置
     *
     * @param context Context
     * @param key     Key
     * @return double[x, y, z]（解密后位置），描述：
     * 1.异常时返回 null
     * 2.加密保存位置时x/y/z按高精度顺序组合
     */
    public static double[] getFromSecurePrefs(Context context, String key) {
        // The key is used both as the preferences file name and as the entry name inside it.
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        String encryptedBase64 = prefs.getString(key, null);

        if (encryptedBase64 == null) {
            AdsLocLogManager.getLog().e(TAG, "decryptLocation encryptedBase64 == null");
            return null;
        }
        // Must use the same Base64 flags as saveToSecurePrefs, which encodes with DEFAULT.
        byte[] encrypted = Base64.decode(encryptedBase64, Base64.DEFAULT);

        return decryptLocation(encrypted);
    }

    /**
     * 加密位置后安全存储的SharedPreferences中
     *
     * @param context Context
     * @param key     Key
     * @param encrypted      加密后字节数组（最终保存的数据）
     */
    public static void saveToSecurePrefs(Context context, String key, byte[] encrypted) {
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        String encryptedBase64 = Base64.encodeToString(encrypted, Base64.DEFAULT);

        // apply() writes asynchronously, so an immediate read in another process may not see the
        // value yet.
        prefs.edit().putString(key, encryptedBase64).apply();
    }

    /**
     * 解密位置
     *
     * @param encrypted 加密后的字节数组
     * @return double[x, y, z]（解密后位置），描述：
     * 1.异常时返回 null
     * 2.加密保存位置时x/y/z按高精度顺序组合
     */
    public static double[] decryptLocation(byte[] encrypted) {
        byte[] decrypted;
        try {
            decrypted = AesCryptoUtil.decrypt(encrypted);
        } catch (Exception e) {
            AdsLocLogManager.getLog().e(TAG, "decryptLocation error:" + e.getMessage());
            return null;
        }

        // The layout must match encryptLocation: three big-endian doubles x, y, z, for 24 bytes in
        // total.
        ByteBuffer buffer = ByteBuffer.wrap(decrypted);

        // Fewer than 24 decrypted bytes makes getDouble throw BufferUnderflowException, which is
        // not caught here.
        return new double[] {buffer.getDouble(), buffer.getDouble(), buffer.getDouble()};
    }

    /**
     * 加密位置
     *
     * @param x x坐标
     * @param y y坐标
     * @param z z坐标
     * @return 加密后的字节数组
     */
    public static byte[] encryptLocation(double x, double y, double z) {
        // Fixed size of 3 * 8 = 24 bytes. The write order x, y, z must match the read order in
        // decryptLocation.
        ByteBuffer buffer = ByteBuffer.allocate(Double.BYTES * 3);
        buffer.putDouble(x);
        buffer.putDouble(y);
        buffer.putDouble(z);

        return AesCryptoUtil.encrypt(buffer.array());
    }
}
