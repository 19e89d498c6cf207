/*
 * Keeps a least-recently-used cache that maps document ids to local copies of files in a folder
 * under the app's external downloads directory. Each mapping is mirrored into the preference store
 * HHFileCachePreferences so the pool can be rebuilt on the next start. The constructor sets limits
 * from the config, builds an access-ordered map and reloads the stored entries. put copies a file
 * in, adds its size to currentMemoryUsage and evicts the oldest entries while a limit is exceeded.
 * removeCache drops one mapping together with its preference and its file.
 */
package com.huawei.hh.edm.manager;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.hh.edm.common.bean.HHEdmCacheConfig;
import com.huawei.hh.edm.common.constant.HHEdmConstant;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.utils.HHFileUtil;
import com.huawei.hh.tools.common.utils.HHSharedPreference;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * fileCache缓存管理
 */
@Keep
public class HHEdmFileCachePool {
    private static final String TAG = "hh:edm:HHEdmFileCachePool";

    private static final String PREFERENCES_NAME = "HHFileCachePreferences";

    /**
     * Access-ordered map from document id to the canonical path of the cached copy. get moves an
     * entry to the most recent end, so iteration starts at the least recently used entry.
     */
    private LinkedHashMap<String, String> cache;

    private int maxEntries;

    private long maxCacheSize;

    /**
     * Running total in bytes of cached file sizes. put raises it, removeCache lowers it and clear
     * resets it to zero.
     */
    private long currentMemoryUsage = 0L;

    private String[] supportedFileTypeList;

    private String cacheDir;

    public HHEdmFileCachePool(@NonNull HHEdmCacheConfig cacheConfig) {
        initCachePool(cacheConfig);
    }

    private void initCachePool(@NonNull HHEdmCacheConfig cacheConfig) {
        initCachePool(cacheConfig.getSize(),
                cacheConfig.getCacheSize(),
                cacheConfig.getFileTypeList(),
                cacheConfig.getCacheFileDir());
    }

    private void initCachePool(int size, long cacheSize, String[] fileTypeList, String cacheFileDir) {
        HHLogger.d(TAG, "initCachePool before size: " + size + " | cacheSize: "
                + cacheSize + " | fileType: " + Arrays.toString(fileTypeList) + " | cacheDir: " + cacheFileDir);
        // Non-positive values fall back to defaults: 64 entries and 134217728 bytes (128 MiB).
        maxEntries = size > 0 ? size : 64;
        maxCacheSize = cacheSize > 0 ? cacheSize : 134217728L;
        supportedFileTypeList = (fileTypeList != null && fileTypeList.length > 0) ? fileTypeList
                : HHEdmConstant.DEFAULT_FILE_TYPE_LIST;
        cacheDir = TextUtils.isEmpty(cacheFileDir) ? "HHFileCache" : cacheFileDir;
        HHLogger.d(TAG, "initCachePool after maxEntries: " + maxEntries + " | maxCacheSize: "
                + maxCacheSize + " | fileType: " + Arrays.toString(supportedFileTypeList) + " | cacheDir: " + cacheDir);
        // The true flag selects access order instead of insertion order, which makes the eldest
        // entry the least recently used one.
        cache = new LinkedHashMap<String, String>(16, 0.75f, true) {
            @Override
            public boolean removeEldestEntry(Map.Entry<String, String> eldest) {
                HHLogger.d(TAG, "EdmFileCachePool initCachePool removeEldestEntry size() : " + size() +
                        " | maxEntries: " + maxEntries + " | currentMemoryUsage: "
                        + currentMemoryUsage + " | maxCacheSize: " + maxCacheSize);
                // Runs after every map put. With maxEntries at 64, the 65th distinct id evicts the
                // least recently used id, and removeCache also deletes its preference and its
                // file.
                if (size() > maxEntries || currentMemoryUsage > maxCacheSize) {
                    removeCache(eldest.getKey());
                    return true;
                }
                return false;
            }
        };
        // Must run after the limits and the map are set, because reloading goes through put, which
        // needs both.
        initFileCache();
    }

    private void initFileCache() {
        Map<String, ?> stringMap = HHSharedPreference.getAll(PREFERENCES_NAME);
        if (stringMap == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : stringMap.entrySet()) {
            String filePath = (String) entry.getValue();
            if (TextUtils.isEmpty(filePath)) {
                continue;
            }
            String type = HHFileUtil.getFileType(filePath);
            File file = new File(filePath);
            // Entries whose file is gone, or whose type is no longer supported, are removed from
            // the preferences and not reloaded.
            if (!HHFileUtil.isFileExists(file) || !isSupportedType(type)) {
                removeCache(entry.getKey());
                continue;
            }
            // Re-adding through put keeps a stored file in place. Its path is already the cache
            // path, so the naming loop ends at once, no copy is made, and its size is counted into
            // currentMemoryUsage again.
            put(entry.getKey(), filePath);
        }
        File cacheFileDir = new File(HongHu.getApplicationContext()
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), cacheDir);
        if (!HHFileUtil.isFileExists(cacheFileDir)) {
            HHFileUtil.createDirIfNotExists(cacheFileDir);
        }
    }

    private boolean isSupportedType(String fileType) {
        if (TextUtils.isEmpty(fileType) || supportedFileTypeList == null) {
            return false;
        }
        for (String supportedType : supportedFileTypeList) {
            // Matching ignores case, so PDF matches pdf. An empty type or a null list gives false.
            if (supportedType.equalsIgnoreCase(fileType)) {
                return true;
            }
        }
        return false;
    }

    private synchronized void removeCache(String fileDocId) {
        HHSharedPreference.remove(PREFERENCES_NAME, fileDocId);
        String fileSavePath = cache.remove(fileDocId);
        // Ids that are not in the map still have their preference removed, but usage and files are
        // left untouched.
        if (TextUtils.isEmpty(fileSavePath)) {
            HHLogger.e(TAG, "remove filePath is undefined.");
            return;
        }
        File fileSavePathFile = new File(fileSavePath);
        // The size is subtracted before the delete so the file is measured while it still exists.
        currentMemoryUsage -= HHFileUtil.getFileSize(fileSavePath);
        if (!HHFileUtil.deleteFile(fileSavePathFile)) {
            HHLogger.e(TAG, "remove deleteFileRecursively failed.");
        }
    }

    /**
     * 清空缓存
     */
    public synchronized void clear() {
        // Resets the total, every stored mapping and the whole folder on disk directly, without
        // calling removeCache for each entry.
        currentMemoryUsage = 0L;
        HHSharedPreference.clear(PREFERENCES_NAME);
        if (cache != null) {
            cache.clear();
        }
        File cacheFileDir = new File(HongHu.getApplicationContext()
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), cacheDir);
        HHFileUtil.deleteFileRecursively(cacheFileDir);
    }

    /**
     * 通过文档id获取缓存的文件路径
     *
     * @param fileDocId 文档id
     * @return 缓存的文件路径
     */
    public synchronized String get(String fileDocId) {
        if (cache == null) {
            HHLogger.e(TAG, "cachePool is not init");
            // Returns an empty string before initialization but null for an unknown id, so callers
            // can get either value when no path exists.
            return "";
        }
        return cache.get(fileDocId);
    }

    /**
     * 放入缓存文档id与对应的文件路径
     *
     * @param fileDocId  文档id
     * @param filePath 当前文档的本地文件路径
     */
    public synchronized void put(String fileDocId, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            HHLogger.e(TAG, "put file path invalid.");
            return;
        }
        String type = HHFileUtil.getFileType(filePath);
        if (!isSupportedType(type)) {
            HHLogger.e(TAG, "put file type invalid.");
            return;
        }
        File srcFile = new File(filePath);
        if (!HHFileUtil.isFileExists(srcFile)) {
            HHLogger.e(TAG, "put file not exist.");
            return;
        }
        String srcFilePath = HHFileUtil.getCanonicalPath(srcFile);
        long size = HHFileUtil.getFileSize(srcFilePath);
        // A single file larger than the whole budget is rejected, so it cannot evict everything
        // else.
        if (size > maxCacheSize) {
            HHLogger.e(TAG, "put file exceed maxCacheSize.");
            return;
        }
        // Any previous copy for this id is dropped first, so putting the same id again replaces
        // its file and its size instead of adding to them.
        removeCache(fileDocId);
        File cacheFileDir = new File(HongHu.getApplicationContext()
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), cacheDir);
        // Cache file is named after the source file; a numeric prefix is added when that name is
        // already taken by another file or another id.
        File cacheFile = new File(cacheFileDir, srcFile.getName());
        String cacheFilePath = HHFileUtil.getCanonicalPath(cacheFile);
        int index = 1;
        // A taken name is reused only when it is the source file itself and no id maps to it yet.
        // For example, caching a.pdf when a.pdf is already cached for another id tries 1_a.pdf,
        // then 2_a.pdf, and so on until a name is free or reusable.
        while (HHFileUtil.isFileExists(cacheFile)
                && (!TextUtils.equals(cacheFilePath, srcFilePath) || cache.containsValue(cacheFilePath))) {
            cacheFile = new File(cacheFileDir, index++ + "_" + srcFile.getName());
            cacheFilePath = HHFileUtil.getCanonicalPath(cacheFile);
        }
        // The file is copied only when the chosen name is free; a source that already sits at that
        // path is used where it is.
        if (!HHFileUtil.isFileExists(cacheFile)) {
            if (!HHFileUtil.isFileExists(cacheFileDir.getParentFile())) {
                HHFileUtil.createDirIfNotExists(cacheFileDir.getParentFile());
            }
            boolean copyResult = HHFileUtil.copyFile(srcFile, cacheFile);
            if (!copyResult) {
                HHLogger.e(TAG, "put copyFile failed.");
                return;
            }
        }
        // The size is measured from the copy. The same canonical path goes into the map and the
        // preferences so that lookups and reloads agree.
        currentMemoryUsage += HHFileUtil.getFileSize(HHFileUtil.getCanonicalPath(cacheFile));
        cache.put(fileDocId, HHFileUtil.getCanonicalPath(cacheFile));
        HHLogger.d(TAG, "EdmFileCachePool put cache: " + cache + " | currentMemoryUsage: " + currentMemoryUsage);
        HHSharedPreference.put(PREFERENCES_NAME, fileDocId, HHFileUtil.getCanonicalPath(cacheFile));
        Iterator<Map.Entry<String, String>> cacheIterator = null;
        if (!cache.isEmpty()) {
            cacheIterator = cache.entrySet().iterator();
        }
        // removeEldestEntry evicts at most one entry per insertion, so this loop keeps removing
        // from the oldest end until usage fits. For example, with a 100 MB limit, 90 MB used and a
        // 30 MB put, the total is 120 MB; dropping a 20 MB oldest file brings it to 100 MB and
        // ends the loop. The new entry is last and no larger than the limit, so the loop stops
        // before it would be removed.
        while (currentMemoryUsage > maxCacheSize && cacheIterator != null && cacheIterator.hasNext()) {
            Map.Entry<String, String> oldest = cacheIterator.next();
            removeCache(oldest.getKey());
            // removeCache修改了cache，旧迭代器已失效，需重新获取
            cacheIterator = cache.entrySet().iterator();
        }
    }
}
