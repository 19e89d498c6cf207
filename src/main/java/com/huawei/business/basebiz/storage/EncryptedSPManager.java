/*
 * Stores strings and Gson-serialized objects in a private SharedPreferences file. Each key is
 * replaced by its SHA-256 hash, and each non-empty value is encrypted through AESGCMUtils as hex
 * IV plus hex ciphertext. Reads split the stored text at a fixed 24-character prefix and decrypt
 * it. The lazily created singleton opens the file only when the application is available.
 * putString retries opening it, while the other methods log and return when it is still null.
 * Every write uses commit, so it blocks until the result is known.
 */
package com.huawei.business.basebiz.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.SHAUtil;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.nio.charset.StandardCharsets;

/**
 * 加密SP管理类
 *
 */
public class EncryptedSPManager {
    /**
     * SP文件名
     */
    private static final String SP_NAME = "ivcs_encrypted_sp";

    private static final String TAG = "EncryptedSPManager";

    /**
     * IV长度
     */
    private static final int IV_LENGTH = 24;

    /**
     * Guards the first construction inside getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile, so a thread that sees a non-null reference outside the lock also sees a fully
     * built object.
     */
    private static volatile EncryptedSPManager instance;

    /**
     * 当前SP对象
     *
     */
    private SharedPreferences sharedPreferences;

    private EncryptedSPManager() {
        createSP();
    }

    /**
     * Leaves sharedPreferences null when no application is available yet. Only putString calls
     * this again later, and every public method checks for null first.
     */
    private void createSP() {
        if (Utils.getApp() == null) {
            BaseLogHelper.getInstance().e(TAG, "Utils.getApp() is null");
            return;
        }
        if (sharedPreferences == null) {
            sharedPreferences = Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
    }

    /**
     * 解密数据
     *
     * @param info send encrypted data
     * @return decrypted data
     */
    private String decryptData(String info) {
        // Empty strings and strings shorter than the IV prefix are returned as they are, so an
        // empty value stored unencrypted by encryptData reads back unchanged.
        if (TextUtils.isEmpty(info) || info.length() < IV_LENGTH) {
            return info;
        }

        // For example, a stored value of 24 IV characters followed by 40 ciphertext characters is
        // split at index 24 into those two hex parts.
        String iv = info.substring(0, IV_LENGTH);
        String encryptData = info.substring(IV_LENGTH);

        return decryptData(iv, encryptData);
    }

    /**
     * 解密数据
     *
     * @param iv iv
     * @param encryptInfo send encrypted data
     * @return decrypted data
     */
    private String decryptData(String iv, String encryptInfo) {
        try {
            byte[] decryptData = AESGCMUtils.decrypt(ByteUtils.hexToByteArr(iv), ByteUtils.hexToByteArr(encryptInfo));
            return new String(decryptData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            BaseLogHelper.getInstance().e(TAG, "decrypt data failed" + e);
            return "";
        }
    }

    /**
     * 加密数据
     *
     * @param data data to encrypt
     * @return encrypted data
     */
    private String encryptData(String data) {
        // Null text returns null, which SharedPreferences treats as removing the entry. Empty text
        // is stored as an empty string without encryption.
        if (TextUtils.isEmpty(data)) {
            BaseLogHelper.getInstance().i(TAG, "data is empty");
            return data;
        }
        try {
            return AESGCMUtils.encrypt(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            BaseLogHelper.getInstance().e(TAG, "encrypt data failed" + e);
            // On failure null is returned, so the entry is removed instead of being stored
            // unencrypted.
            return null;
        }
    }

    /**
     * 获取实例
     *
     * @return EncryptedSPManager实例
     */
    public static EncryptedSPManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new EncryptedSPManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清空当前SPManager保存的所有数据
     *
     */
    public void clear() {
        if (sharedPreferences != null) {
            // commit writes synchronously and returns whether the write succeeded, which is the
            // value logged here.
            boolean result = sharedPreferences.edit().clear().commit();
            BaseLogHelper.getInstance().d(TAG, "clear is " + (result ? "success" : "failed"));
            return;
        }
        BaseLogHelper.getInstance().w(TAG, "clear is failed: sp is null");
    }

    /**
     * 是否包含Key值
     *
     * @param key 字符串key
     * @return 是否包含Key值
     */
    public boolean contains(String key) {
        if (sharedPreferences != null) {
            // Entries exist only under hashed keys, so the key has to be hashed the same way to be
            // found.
            return sharedPreferences.contains(SHAUtil.getSHA256(key));
        }
        BaseLogHelper.getInstance().w(TAG, "getString is failed: sp is null");
        return false;
    }

    /**
     * 获取Gson类型对象
     *
     * @param key 对应的key值
     * @param type 类型
     * @param <T> 任意类型
     * @return 泛型对象
     */
    @Nullable
    public <T> T getSerializable(String key, Class<T> type) {
        T value = null;
        if (sharedPreferences != null) {
            try {
                // A missing entry reads as an empty string, and decryptData returns it unchanged.
                // Gson yields null for empty input, so value stays null, as it does after a failed
                // decryption.
                value = new Gson().fromJson(decryptData(sharedPreferences.getString(SHAUtil.getSHA256(key), "")),
                        type);
            } catch (JsonSyntaxException e) {
                // Stored text that is not valid JSON for type ends up here, and the method returns
                // null.
                BaseLogHelper.getInstance().e(TAG, "[getSerializable] string JsonSyntaxException" + e);
            }
        } else {
            BaseLogHelper.getInstance().w(TAG, "getSerializable is failed: sp is null");
        }
        return value;
    }

    /**
     * 获取String类型值
     *
     * @param key 对应的key值
     * @param defaultValue 默认值
     * @return 值
     */
    @Nullable
    public String getString(String key, @Nullable String defaultValue) {
        if (sharedPreferences != null) {
            // The key and the value are both masked before logging, so plain text does not reach
            // the log.
            String keySec = DesensitizeUtil.desensitizeStr(key);
            // Only stored values are passed through decryptData; a missing entry yields the default.
            String stored = sharedPreferences.getString(SHAUtil.getSHA256(key), null);
            // For example, a missing key with default "x" returns "x", while a stored value that
            // fails to decrypt returns an empty string, not the default.
            String value = stored == null ? defaultValue : decryptData(stored);
            BaseLogHelper.getInstance().i(TAG, "getString: key is " + keySec + " value: "
                + DesensitizeUtil.desensitizeStr(value));
            return value;
        }
        BaseLogHelper.getInstance().w(TAG, "getString is failed: sp is null");
        // Unlike getSerializable, an unopened store gives an empty string here, not defaultValue.
        return "";
    }

    /**
     * 支持Gson
     *
     * @param key key
     * @param value 存的对象值
     */
    public <T> void putSerializable(String key, @Nullable T value) {
        if (sharedPreferences != null) {
            Gson gson = new Gson();
            // A null value serializes to the JSON text null, which is then encrypted and stored
            // like any other value.
            String valueStr = gson.toJson(value);
            boolean result = sharedPreferences.edit().putString(SHAUtil.getSHA256(key),
                    encryptData(valueStr)).commit();
            BaseLogHelper.getInstance().d(TAG, "putSerializable is " + (result ? "success" : "failed")
                + ", the key is " + DesensitizeUtil.desensitizeStr(key));
            return;
        }
        BaseLogHelper.getInstance().w(TAG, "putSerializable is failed: sp is null");
    }

    /**
     * putString
     *
     * @param key key
     * @param text text
     */
    public void putString(String key, @Nullable String text) {
        // Because only this method retries opening the file, a write can still succeed when the
        // manager was created before the application existed.
        createSP();
        if (sharedPreferences != null) {
            boolean result = sharedPreferences.edit().putString(SHAUtil.getSHA256(key), encryptData(text))
                    .commit();
            BaseLogHelper.getInstance().d(TAG, "putString is " + (result ? "success" : "failed")
                    + ", the key is " + DesensitizeUtil.desensitizeStr(key));
            return;
        }
        BaseLogHelper.getInstance().w(TAG, "putString is failed: sp is null");
    }

    /**
     * 移除指定Key值
     *
     * @param key 字符串key
     */
    public void remove(String key) {
        if (sharedPreferences != null) {
            // The key is hashed the same way as in the writes, so this deletes the entry that was
            // stored under the plain key.
            boolean result = sharedPreferences.edit().remove(SHAUtil.getSHA256(key)).commit();
            BaseLogHelper.getInstance().d(TAG, "remove is " + (result ? "success" : "failed")
                + ", the key is " + key);
            return;
        }
        BaseLogHelper.getInstance().w(TAG, "remove is failed: sp is null");
    }
}
