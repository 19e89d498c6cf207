/*
 * Serves web-page storage calls that keep string values by key in a preferences store named for
 * the user directory and the current wmId. Each call parses its option, checks the key and the
 * store name, and reports any failure through the callback before it touches storage. Values under
 * 1000 characters are stored encrypted inline. Longer values are encrypted into a file in the
 * wmId's cache directory, and only the encrypted canonical path of that file is stored. Every
 * read, overwrite or removal decrypts the stored entry and uses isSpCacheFile to tell an inline
 * value from a file reference.
 */
package com.huawei.it.wmbridge.jsobject.cache;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.utils.WmAegisAesGcm;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmSharedPreferences;
import com.huawei.it.wmcore.utils.WmUtil;

import java.io.File;
import java.util.UUID;

/**
 * 本地数据缓存
 */
public class WMDataCacheJSBridge extends WmBridgeBase {
    private static final String TAG = "wema:bridge:WMDataCacheJSBridge";

    /**
     * The threshold applies to the plain text, not the ciphertext. Text of 999 characters stays in
     * preferences, while text of 1000 characters goes to a file.
     */
    private static final int MAX_SP_LENGTH = 1000;

    public WMDataCacheJSBridge(WmBridgeManager bridgeManager) {
        super(bridgeManager);
    }

    /**
     * isSpCacheFile compares stored paths against this as a prefix, so it must be canonical in the
     * same way as the paths that writeSpCacheFile returns.
     */
    private String getSpCacheDir() {
        return WmFileUtil.getCanonicalPath(WmPathManager.getSpCacheSandboxFilesDir(getWmId()));
    }

    /**
     * Joining the user directory and wmId with an underscore keeps entries apart per user and per
     * wmId. An empty wmId yields an empty name, and every public call rejects an empty name.
     */
    private String getSpName() {
        String wmId = getWmId();
        if (TextUtils.isEmpty(wmId)) {
            return "";
        }
        return WmPathManager.getUserDir() + "_" + wmId;
    }

    /**
     * A decrypted value counts as a file reference only when it is non-empty, starts with the
     * cache directory path and names an existing file. Any other value is treated as the stored
     * data itself.
     */
    private boolean isSpCacheFile(String value) {
        return !TextUtils.isEmpty(value) && value.startsWith(getSpCacheDir()) && WmFileUtil.isFile(new File(value));
    }

    /**
     * The random UUID name gives each large value its own file. The canonical path returned here
     * passes the prefix test in isSpCacheFile.
     */
    private String writeSpCacheFile(String value) {
        File file = new File(getSpCacheDir(), UUID.randomUUID().toString());
        WmFileUtil.writeText(file, value);
        return WmFileUtil.getCanonicalPath(file);
    }

    /**
     * 清除本地数据整接口
     *
     * @param param    请求参数
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void clearStorage(String param, IWmBridgeCallback callback) {
        String spName = getSpName();
        if (TextUtils.isEmpty(spName)) {
            callback.onFailure(WmError.create(6604005, "clearStorage failed, wmId is null."));
            return;
        }

        File file = new File(getSpCacheDir());
        // The cache directory is deleted along with the preferences, so no large value outlives
        // its key.
        WmFileUtil.deleteFileRecursively(file);
        WmSharedPreferences.clear(spName);

        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * 获取本地数据缓存
     *
     * @param param    请求参数
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void getStorage(String param, IWmBridgeCallback callback) {
        WMDataCache.GetStorageOption option = (WMDataCache.GetStorageOption) WMBase.parseJsbOption(param,
                WMDataCache.GetStorageParam.class);

        String spName = getSpName();
        if (TextUtils.isEmpty(option.key)) {
            callback.onFailure(WmError.create(6604001, "getStorage failed, miss param."));
            return;
        }

        if (TextUtils.isEmpty(spName)) {
            callback.onFailure(WmError.create(6604005, "getStorage failed, wmId is null."));
            return;
        }

        if (!WmUtil.checkStringLength(option.key)) {
            callback.onFailure(WmError.create(6604054, "getStorage error, key length exceeds the 1024-byte limit."));
            return;
        }

        WMDataCache.GetStorageResult result = new WMDataCache.GetStorageResult();
        // A missing key falls back to an empty string, which goes through the same decrypt path
        // and is not an error.
        String cacheData = WmSharedPreferences.getString(spName, option.key, "");
        String decryptData = WmAegisAesGcm.decrypt(cacheData);
        if (isSpCacheFile(decryptData)) {
            File file = new File(decryptData);
            // The file holds the encrypted value, so after the path itself is decrypted, the
            // file's text is decrypted a second time.
            result.data = WmAegisAesGcm.decrypt(WmFileUtil.readText(file));
            callback.onSuccess(result);
            return;
        }

        result.data = decryptData;
        callback.onSuccess(result);
    }

    /**
     * 移除本地缓存
     *
     * @param param    请求参数
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void removeStorage(String param, IWmBridgeCallback callback) {
        WMDataCache.RemoveStorageOption option = (WMDataCache.RemoveStorageOption) WMBase.parseJsbOption(param,
                WMDataCache.RemoveStorageParam.class);

        String spName = getSpName();
        if (TextUtils.isEmpty(option.key)) {
            callback.onFailure(WmError.create(6604001, "removeStorage failed, miss param."));
            return;
        }

        if (TextUtils.isEmpty(spName)) {
            callback.onFailure(WmError.create(6604005, "removeStorage failed, wmId is null."));
            return;
        }

        if (!WmUtil.checkStringLength(option.key)) {
            callback.onFailure(WmError.create(6604054, "removeStorage error, key length exceeds the 1024-byte limit."));
            return;
        }

        // An absent key is a failure here, unlike in getStorage.
        if (!WmSharedPreferences.contains(spName, option.key)) {
            callback.onFailure(WmError.create(6604005, "removeStorage failed, key is not exist."));
            return;
        }

        String cacheData = WmSharedPreferences.getString(spName, option.key, "");
        String decryptData = WmAegisAesGcm.decrypt(cacheData);
        // The file is deleted before the entry is removed, because its path is known only from
        // that entry.
        if (isSpCacheFile(decryptData)) {
            File file = new File(decryptData);
            WmFileUtil.deleteFileRecursively(file);
        }
        WmSharedPreferences.remove(spName, option.key);
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * 设置本地缓存
     *
     * @param param    请求参数
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void setStorage(String param, IWmBridgeCallback callback) {
        WMDataCache.SetStorageOption option = (WMDataCache.SetStorageOption) WMBase.parseJsbOption(param,
                WMDataCache.SetStorageParam.class);

        String spName = getSpName();
        if (TextUtils.isEmpty(option.key)) {
            callback.onFailure(WmError.create(6604001, "setStorage failed, miss param."));
            return;
        }

        if (!WmUtil.checkStringLength(option.key)) {
            callback.onFailure(WmError.create(6604054, "setStorage error, key length exceeds the 1024-byte limit."));
            return;
        }

        if (TextUtils.isEmpty(spName)) {
            callback.onFailure(WmError.create(6604005, "setStorage failed, wmId is null."));
            return;
        }

        // When a key is overwritten, any file its old entry points to is deleted first, so a
        // replaced large value leaves no orphan file.
        if (WmSharedPreferences.contains(spName, option.key)) {
            String cacheData = WmSharedPreferences.getString(spName, option.key, "");
            String decryptData = WmAegisAesGcm.decrypt(cacheData);
            if (isSpCacheFile(decryptData)) {
                File file = new File(decryptData);
                WmFileUtil.deleteFileRecursively(file);
            }
        }

        String data = option.data != null ? option.data : "";
        String encrypt = WmAegisAesGcm.encrypt(data);
        if (data.length() < MAX_SP_LENGTH) {
            WmSharedPreferences.put(spName, option.key, encrypt);
        } else {
            // 写文件处理
            String spCacheFile = writeSpCacheFile(encrypt);

            // 保存文件路径相信息到cache中
            WmSharedPreferences.put(spName, option.key, WmAegisAesGcm.encrypt(spCacheFile));
        }
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }
}
