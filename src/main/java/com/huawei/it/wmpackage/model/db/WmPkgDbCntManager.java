/*
 * Keeps one Room database per user id and builds it through WmPkgDatabaseProvider the first time
 * that user's connection is requested.
 */
package com.huawei.it.wmpackage.model.db;

import android.text.TextUtils;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmUserInfoManager;
import com.huawei.it.wmpackage.model.db.database.WmPkgDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * 负责管理所有链接
 *
 */
public class WmPkgDbCntManager {
    private static final String TAG = "wema:package:WmPkgDbCntManager";
    /**
     * Nothing removes entries, so each user's database stays cached once created.
     */
    private static final Map<String, WmPkgDatabase> dbMap = new HashMap<>();

    /**
     * Synchronized so two threads cannot both build a provider, and run its migration, for the
     * same user; an empty user id maps to guest.
     */
    public synchronized static WmPkgDatabase getConnection() {
        String userId = WmUserInfoManager.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            WmLog.e(TAG, "userId is empty");
            userId = "guest";
        }

        if (!dbMap.containsKey(userId)) {
            WmLog.i(TAG, "create connection by userId " + userId);
            dbMap.put(userId, new WmPkgDatabaseProvider(userId).getDatabase());
            WmLog.i(TAG, "connectionMap Size: " + dbMap.size());
        }
        WmLog.d(TAG, "getConnection userId " + userId);
        return dbMap.get(userId);
    }
}
