/*
 * Implements the load-first update strategy: the caller gets the current app info back at once,
 * while an upgrade check runs asynchronously and any new version is downloaded for a later launch.
 * The check sends a one-element request list, passes the result to the callback, stores the
 * returned status for the app, and on status "2" or "3" downloads and installs the new package,
 * reporting through onUpdateReady or onUpdateFailed.
 */
package com.huawei.it.wmpackage.manager;

import android.app.Activity;

import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.beans.WmCheckUpdateRequest;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmpackage.model.beans.WmInfoDownloadRequestParams;
import com.huawei.it.wmpackage.utils.WmPackageUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * 生效策略（StartApp/后台更新+下次生效）
 */
public class WmPkgLoadFirstStrategy implements IWmPkgUpdateStrategy {
    private static final String TAG = "wema:package:WmPkgLoadFirstStrategy";

    /**
     * Held per strategy instance and used both for the upgrade check and for the download.
     */
    private final WmPkgVersionManager check = new WmPkgVersionManager();

    /**
     * appInfo is not used; only the callback is told an update is ready, and a null callback is
     * allowed.
     */
    public static void notifyUpgradeSuccess(IWmLoadCallback callback, WmAppInfo appInfo) {
        WmLog.i(TAG, "update WeCode success");
        if (callback != null) {
            callback.onUpdateReady();
        }
    }

    public static Void notifyUpgradeFailed(IWmLoadCallback callback, Throwable throwable) {
        WmLog.e(TAG, "update WeCode failed" + throwable.getMessage());
        if (callback != null) {
            callback.onUpdateFailed();
        }
        return null;
    }

    /**
     * Only the first result is processed, matching the one-element request; an empty list throws
     * inside thenAccept and reaches logUpdateFailure through exceptionally.
     */
    public void processCheckUpgradeList(CompletableFuture<WmAppInfo> future, WmAppInfo appInfo,
        IWmLoadCallback callback, List<WmCheckResult> value) {
        processCheckAppUpgradeResult(future, appInfo, value.get(0), callback);
    }

    // 检查更新失败时记录日志
    public static Void logUpdateFailure(Throwable throwable) {
        WmLog.e(TAG, "updateWmApp failed, msg:" + throwable.getMessage());
        return null;
    }

    private void processCheckAppUpgradeResult(CompletableFuture<WmAppInfo> future, WmAppInfo appInfo,
        WmCheckResult checkResult, IWmLoadCallback callback) {
        if (callback != null) {
            callback.onCheckForUpdate(checkResult);
        }

        // 更新包状态
        WmPackageUtil.updateWmAppDescInfoStatus(appInfo.getAppId(), checkResult.getStatus());

        // The status is stored before branching, so unknown values also reach the database. "0"
        // calls completeExceptionally with tipZh as message, "2" and "3" start a download carrying
        // the current version, and "1" only logs.
        switch (checkResult.getStatus()) {
            case "0" -> {
                future.completeExceptionally(WmError.create(6602018, checkResult.tipZh));
            }
            case "2", "3" -> {
                WmInfoDownloadRequestParams params = check.transDownloadParams(checkResult);
                params.setCurVerCode(appInfo.getVersionCode());
                params.setCurVerName(appInfo.getVersionName());
                // The download gets a null callback, so its intermediate events are not forwarded;
                // only the final success or failure is mapped onto this strategy's callback.
                check.downloadAndInstallWeCode(params, null).thenAccept(passAppInfo -> {
                    notifyUpgradeSuccess(callback, passAppInfo);
                }).exceptionally(throwable -> {
                    return notifyUpgradeFailed(callback, throwable);
                });
            }
            case "1" -> WmLog.i(TAG, "no need update");
            default ->
                WmLog.e(TAG, "check res status: " + checkResult.getStatus() + " is incorrect".formatted());
        }
    }

    @Override
    public CompletableFuture<WmAppInfo> updateWmApp(WeakReference<Activity> activityRef, WmAppInfo appInfo,
        IWmLoadCallback callback) {
        CompletableFuture<WmAppInfo> future = new CompletableFuture<>();

        List<WmCheckUpdateRequest> list = new ArrayList<>();
        list.add(new WmCheckUpdateRequest(appInfo.getAppId(), appInfo.getVersionCode()));
        check.checkAppUpgrade(list).thenAccept(results -> {
            processCheckUpgradeList(future, appInfo, callback, results);
        }).exceptionally(throwable -> {
            return logUpdateFailure(throwable);
        });

        // 不等待检查结果，直接返回当前版本
        future.complete(appInfo);
        return future;
    }
}
