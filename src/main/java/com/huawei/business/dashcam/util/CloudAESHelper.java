/*
 * Per-vehicle wrapper over AESUtils for text and files, using a Base64 key kept in encrypted
 * shared preferences under a prefix joined with the vehicle id. saveCloudSecret stores a key and
 * records the vehicle id in an ampersand-joined list; removeExpiration later walks that list and
 * deletes the keys of vehicles UserInfoCache no longer returns. Each encrypt or decrypt call first
 * checks that a key exists and otherwise logs and returns its input unchanged, so saveCloudSecret
 * must run for a vehicle before its data is really encrypted.
 */
package com.huawei.business.dashcam.util;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 保险手机交互AES加解密帮助类
 *
 */
@SuppressWarnings("checkstyle:finalclass")
public class CloudAESHelper {
    private static final String TAG = "CloudAESHelper";

    /**
     * Joined directly to the numeric id, so vehicle 42 is stored under cloud_secret42.
     */
    private static final String CLOUD_SECRET = "cloud_secret";

    /**
     * Preference entry holding vehicle ids, each followed by an ampersand, newest first: saving 7
     * and then 42 gives 42&7&.
     */
    private static final String CLOUD_SECRET_SAVE_VEHICLE_LIST = "cloud_secret_save_vehicle_list";

    private CloudAESHelper() {
    }

    /**
     * 获取缓存的密钥
     */
    private static String getCloudSecret(long vehicleId) {
        // Returns null when no key is stored; the callers below reach this only after isInit has
        // confirmed the entry exists.
        return EncryptedSharedPrefsHelper.getString(CLOUD_SECRET + vehicleId, null);
    }

    private static boolean isInit(long vehicleId) {
        if (cloudSecretExit(vehicleId)) {
            return true;
        } else {
            Logger.e(TAG, "must sendsk first");
            return false;
        }
    }

    /**
     * 检测密钥是否存在
     *
     * @return boolean 存在返回true 否则返回false
     */
    public static boolean cloudSecretExit(long vehicleId) {
        // The id goes through DesensitizeUtil before it is logged.
        Logger.i(TAG,
            "cloudSecretExit vehicleId" + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        return EncryptedSharedPrefsHelper.contains(CLOUD_SECRET + vehicleId);
    }

    /**
     * 根据车id和密文串解密
     *
     * @param text      密文
     * @param vehicleId 车辆id
     * @return 解密后字符串
     */
    public static String decrypt(String text, long vehicleId) {
        // After this guard the key is read from preferences and decoded again on each call;
        // nothing is cached.
        if (!isInit(vehicleId)) {
            return text;
        }
        return AESUtils.decrypt(text, AESUtils.getSecretKey(getCloudSecret(vehicleId)));
    }

    /**
     * 解密文件
     *
     * @param file              待解密的文件
     * @param decryptedFilePath 解密后的文件分路径
     * @param vehicleId         车辆id
     * @return 解密后的文件
     */
    public static File decryptFile(File file, String decryptedFilePath, long vehicleId) {
        if (!isInit(vehicleId)) {
            return file;
        }
        return AESUtils.decryptFile(file, decryptedFilePath, AESUtils.getSecretKey(getCloudSecret(vehicleId)));
    }

    /**
     * 根据车id对消息进行加密
     *
     * @param text      明文
     * @param vehicleId 车辆id
     * @return 加密后字符串
     */
    public static String encrypt(String text, long vehicleId) {
        if (!isInit(vehicleId)) {
            return text;
        }
        return AESUtils.encrypt(text, AESUtils.getSecretKey(getCloudSecret(vehicleId)));
    }

    /**
     * 加密文件
     *
     * @param file              待加密的文件
     * @param encryptedFilePath 待加密后的文件分路径
     * @param vehicleId         车辆id
     * @return 加密后的文件
     */
    public static File encryptFile(File file, String encryptedFilePath, long vehicleId) {
        if (!isInit(vehicleId)) {
            return file;
        }
        return AESUtils.encryptFile(file, encryptedFilePath, AESUtils.getSecretKey(getCloudSecret(vehicleId)));
    }

    /**
     * 刷新本地存储车id列表，删除该车对应密钥
     */
    public static void removeExpiration() {
        String localSecretSaveList = EncryptedSharedPrefsHelper.getString(CLOUD_SECRET_SAVE_VEHICLE_LIST, "");
        if (TextUtils.isEmpty(localSecretSaveList)) {
            return;
        }

        // split drops trailing empty strings, so 42&7& yields the two ids 42 and 7.
        String[] split = localSecretSaveList.split("&");
        List<String> vehicleIdList = Arrays.asList(split);
        List<String> deleteVehicleIdList = new ArrayList<>();

        for (String vehicleId : vehicleIdList) {
            // A vehicle the user cache no longer finds has its stored key removed right away and
            // its id marked for dropping from the list.
            if (UserInfoCache.getInstance().getVehicleById(Long.valueOf(vehicleId)) == null) {
                deleteVehicleIdList.add(vehicleId);
                EncryptedSharedPrefsHelper.remove(CLOUD_SECRET + vehicleId);
            }
        }
        // Rebuilds the list from the kept ids in their original order, each followed by an
        // ampersand: keeping only 7 from 42&7& gives 7&.
        StringBuilder keptSecretSaveList = new StringBuilder();
        for (String vehicleId : vehicleIdList) {
            if (!deleteVehicleIdList.contains(vehicleId)) {
                keptSecretSaveList.append(vehicleId).append("&");
            }
        }
        String newSecretSaveList = keptSecretSaveList.toString();

        // Writes back only when the rebuilt list differs; when nothing was removed the strings
        // match and no write happens.
        if (!localSecretSaveList.equals(newSecretSaveList)) {
            EncryptedSharedPrefsHelper.putString(CLOUD_SECRET_SAVE_VEHICLE_LIST, newSecretSaveList);
        }
    }

    public static void saveCloudSecret(long vehicleId, String secret) {
        // Overwrites any earlier key for this vehicle; the id is then prepended to the list on
        // every call.
        EncryptedSharedPrefsHelper.putString(CLOUD_SECRET + vehicleId, secret);
        saveVehicleIdToLocal(vehicleId);
    }

    private static void saveVehicleIdToLocal(long vehicleId) {
        String localSecretSaveList = EncryptedSharedPrefsHelper.getString(CLOUD_SECRET_SAVE_VEHICLE_LIST, "");
        localSecretSaveList = vehicleId + "&" + localSecretSaveList;
        EncryptedSharedPrefsHelper.putString(CLOUD_SECRET_SAVE_VEHICLE_LIST, localSecretSaveList);
    }
}
