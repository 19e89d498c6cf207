/*
 * Single entry point for reads and writes on the package tables. Each call asks WmPkgDbCntManager
 * for the current user's database, so a change of signed-in user switches the file on the next
 * call. App-info calls also pass the current user id to their queries. Lookups are wrapped in
 * Optional, so a null result from the DAO becomes empty.
 */
package com.huawei.it.wmpackage.model.db;

import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppDownloadDbRecord;
import com.huawei.it.wmcore.beans.manifest.WmPluginJsonInfo;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmUserInfoManager;
import com.huawei.it.wmpackage.model.beans.WmCommonJsInfo;
import com.huawei.it.wmpackage.model.db.database.WmPkgDatabase;
import com.huawei.it.wmpackage.utils.WmPackageUtil;

import java.io.File;
import java.util.List;
import java.util.Optional;

public class WmPkgDbManager {
    public static final String TAG = "wema:package:WmPkgDbManager";
    /**
     * Upper bound on ids per batch lookup: 20 ids are queried, 21 are rejected.
     */
    private static final int MAX_BATCH_SIZE = 20;

    private WmPkgDbManager() {
    }

    public static WmPkgDbManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * lazily and exactly once.
     */
    public static class SingletonHolder {
        private static final WmPkgDbManager INSTANCE = new WmPkgDbManager();

        private SingletonHolder() {
        }
    }

    /**
     * Resolved on every call rather than cached, so it follows the current user.
     */
    private WmPkgDatabase getDatabase() {
        return WmPkgDbCntManager.getConnection();
    }

    /***
     * 保存内置的公共js信息
     *
     * @return 返回已设置安装路径的公共js信息
     */
    private WmCommonJsInfo saveBuiltInCommonJs(WmCommonJsInfo wmCommonJsInfo) {
        //记录业务的pathId
        wmCommonJsInfo.setInstallPath("wm" + File.separator + "plugin.json");
        //存入数据库
        insertCommonJsInfo(wmCommonJsInfo);

        // Returns the same object it was given, now with its install path set and stored.
        return wmCommonJsInfo;
    }

    public long insertAppInfo(WmAppDescInfo wmAppDescInfo) {
        return getDatabase().getAppInfoDao().insert(wmAppDescInfo);
    }

    public long insertCommonJsInfo(WmCommonJsInfo wmCommonJsInfo) {
        return getDatabase().getCommonInfoDao().insert(wmCommonJsInfo);
    }

    public Optional<List<WmAppDescInfo>> getAllWmList() {
        return Optional.ofNullable(getDatabase().getAppInfoDao().getAllWmList(WmUserInfoManager.getInstance().getUserId()));
    }

    public Optional<WmAppDescInfo> getWmDetail(String AppId) {
        return Optional.ofNullable(getDatabase().getAppInfoDao().getWmDetail(AppId, WmUserInfoManager.getInstance().getUserId()));
    }

    public Optional<List<WmAppDescInfo>> batchGetWmDetailList(List<String> appIdList) {
        // A null list or more than MAX_BATCH_SIZE ids returns empty without touching the database;
        // an empty list is passed through.
        if (appIdList == null || appIdList.size() > MAX_BATCH_SIZE) {
            WmLog.e(TAG, "batchGetWmDetailList failed, param is invalid");
            return Optional.empty();
        }
        return Optional.ofNullable(getDatabase().getAppInfoDao().batchGetWmDetailList(appIdList, WmUserInfoManager.getInstance().getUserId()));
    }

    /**
     * Not filtered by user: returns every common js row in the current user's database.
     */
    public Optional<List<WmCommonJsInfo>> getCommonJsInfo() {
        return Optional.ofNullable(getDatabase().getCommonInfoDao().getCommonJs());
    }

    /**
     * When there is no built-in js info, nothing is written and a new empty WmCommonJsInfo is
     * returned.
     */
    public WmCommonJsInfo updateBuiltInCommonJs() {
        return WmPackageUtil.getBuiltInWmJs().map(this::saveBuiltInCommonJs).orElse(new WmCommonJsInfo());
    }

    public void deleteCommonJsInfo(WmCommonJsInfo wmCommonJsInfo) {
        getDatabase().getCommonInfoDao().delete(wmCommonJsInfo);
    }

    /**
     * Returns the count of rows deleted, 0 when the app is not stored for this user.
     */
    public int deleteWmDetail(String AppId) {
        return getDatabase().getAppInfoDao().deleteWmDetail(AppId, WmUserInfoManager.getInstance().getUserId());
    }

    /**
     * Uses the ABORT strategy, so a record whose id already exists makes the insert throw instead
     * of replacing the stored row.
     */
    public long insertDownloadRecord(WmAppDownloadDbRecord wmAppDownloadDbRecord) {
        return getDatabase().getDownloadInfoDao().insert(wmAppDownloadDbRecord);
    }

    /**
     * 保存plugin.json对应的表格
     *
     * @param wmPluginJsonInfo plugin.json信息
     * @return 插入当前表的最新一行数据的rowId
     */
    public long insertPluginJsonRecord(WmPluginJsonInfo wmPluginJsonInfo) {
        return getDatabase().getPluginJsonDao().insert(wmPluginJsonInfo);
    }

    /**
     * 获取对应biz的小程序plugin.json对象
     *
     * @param wmIdOrWmPath 业务pathId
     * @return pluginJsonInfo
     */
    public WmPluginJsonInfo getPluginJsonInfo(String wmIdOrWmPath) {
        // Unlike the other lookups, this is not wrapped in Optional and gives null when no row has
        // that key.
        return getDatabase().getPluginJsonDao().getPluginJsonInfo(wmIdOrWmPath);
    }
}
