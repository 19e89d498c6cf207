/*
 * Singleton that records, per app id, the folder where each loaded app's code lives, plus the dev
 * console flag from the most recent load. setLoadInfo builds a new WmLoadInfo holding only the
 * code folder and replaces any earlier entry for the same id. getCodeFolder reads that entry back
 * and returns an empty string for unknown ids.
 */
package com.huawei.it.wmcore.manager;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmLoadInfo;
import com.huawei.it.wmcore.beans.WmOptions;

import java.util.HashMap;
import java.util.Map;

@Keep
public class WmLoadInfoManager {
    private static final String TAG = "wema:core:WmLoadInfoManager";
    private final Map<String, WmLoadInfo> mLoadInfoMap;
    /**
     * Not kept per app: each setLoadInfo overwrites it, so it reflects only the last load.
     */
    private boolean mLastDevConsoleEnable;

    private WmLoadInfoManager() {
        mLoadInfoMap = new HashMap<>();
        mLastDevConsoleEnable = false;
    }

    public static WmLoadInfoManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String getCodeFolder(String appId) {
        WmLoadInfo info = mLoadInfoMap.get(appId);
        return info != null ? info.getCodeFolder() : "";
    }

    public boolean isDevConsoleEnable() {
        return mLastDevConsoleEnable;
    }

    public static class SingletonHolder {
        /**
         * Built when getInstance first touches SingletonHolder. JVM class initialization runs
         * once, so only one instance is created.
         */
        private static final WmLoadInfoManager INSTANCE = new WmLoadInfoManager();

        private SingletonHolder() {
        }
    }

    public void setLoadInfo(WmAppInfo appInfo, WmOptions options) {
        WmLoadInfo info = new WmLoadInfo();
        info.setCodeFolder(appInfo.getCodeFolder());
        mLoadInfoMap.put(appInfo.getAppId(), info);
        mLastDevConsoleEnable = options.isDevConsoleEnable();
    }
}
