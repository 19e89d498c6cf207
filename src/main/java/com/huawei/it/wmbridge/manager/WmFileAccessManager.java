/*
 * Keeps a process-wide, in-memory allow-list of file paths per instance id. setFileAccess appends
 * paths to an instance's list, creating the list on first use. canFileAccess answers whether a
 * path is in that list, and cleanInstance or cleanAll discard the lists. Each list is capped at
 * MAX_PATHS_PER_INSTANCE: the oldest entry is evicted first, and a path added again moves to the
 * end.
 */
package com.huawei.it.wmbridge.manager;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmListUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Keep
public class WmFileAccessManager {
    private static final String TAG = "wema:bridgebase:WmFileAccessManager";
    /**
     * Per-list cap enforced in addPath by evicting index 0, the oldest entry.
     */
    private static final int MAX_PATHS_PER_INSTANCE = 2000;
    /**
     * Static, so entries survive across instances of this class until cleanInstance or cleanAll;
     * the public synchronized methods serialize access to the lists held here.
     */
    private static final Map<String, List<String>> wmFilePathMap = new ConcurrentHashMap<>();

    /**
     * Applies the same cap and move-to-end rules to a list supplied by the caller rather than one
     * held in the map.
     */
    public static void addPathToList(@NonNull String path,@NonNull List list){
        addPath(list, path);
    }

    private static void addFilePath(@NonNull List<String> orgList,@NonNull List<String> addList){
        addList.forEach(o -> {
            addPath(orgList, o);
        });
    }

    /**
     * Eviction is checked before the duplicate removal. A full list of 2000 that already holds the
     * path drops index 0 (1999), then the old copy (1998), then appends the path (1999). A new
     * path at 2000 gives 1999 and then 2000.
     */
    private static void addPath(@NonNull List list,@NonNull String path) {
        if(list.size() >= MAX_PATHS_PER_INSTANCE) {
            list.remove(0);
        }
        int index = list.indexOf(path);
        if(index != -1) list.remove(index);
        list.add(path);
    }

    public static synchronized boolean canFileAccess(@NonNull String wmId, @NonNull String path){
        // Empty id or path denies access; an id that never had paths also denies, because items is
        // null.
        if(TextUtils.isEmpty(wmId) || TextUtils.isEmpty(path)){
            WmLog.w(TAG,"instanceId or filePath is empty");
            return false;
        }
        WmLog.d(TAG, "canFileAccess " + wmId);
        List<String> items = wmFilePathMap.get(wmId);
        return null != items && items.contains(path);
    }

    public static synchronized void cleanAll() {
        WmLog.d(TAG, "cleanAll");
        wmFilePathMap.clear();

    }

    public static synchronized void cleanInstance(@NonNull String wmId) {
        if(TextUtils.isEmpty(wmId)){
            WmLog.w(TAG,"instanceId is empty");
            return;
        }
        WmLog.d(TAG, "cleanInstance " + wmId);
        wmFilePathMap.remove(wmId);
    }

    public static synchronized void setFileAccess(@NonNull String wmId, List<String> paths) {
        if(TextUtils.isEmpty(wmId) || WmListUtil.isEmpty(paths)) {
            WmLog.w(TAG,"instanceId or fileList is empty");
            return;
        }
        WmLog.d(TAG, "setFileAccess " + wmId);
        // The list is created lazily on first use, so later calls append to it instead of
        // replacing it.
        if (!wmFilePathMap.containsKey(wmId)) {
            wmFilePathMap.put(wmId, new ArrayList<>());
        }
        addFilePath(wmFilePathMap.get(wmId),paths);
    }

}
