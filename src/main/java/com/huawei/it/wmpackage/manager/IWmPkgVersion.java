/*
 * Declares the asynchronous package-version operations, each returning a CompletableFuture: common
 * JS check, batch upgrade check, download and install, preview loading and detail lookup. Callers
 * here use WmPkgVersionManager methods of the same names: the installer calls getWmAppDetail with
 * an app id, and the load-first strategy sends checkAppUpgrade a one-element list and reads only
 * its first result.
 */
package com.huawei.it.wmpackage.manager;

import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.beans.WmCheckUpdateRequest;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmpackage.model.beans.WmAppDownloadInfo;
import com.huawei.it.wmpackage.model.beans.WmInfoDownloadRequestParams;

import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public interface IWmPkgVersion {
    CompletableFuture<File> checkCommonJsVersion();

    CompletableFuture<List<WmCheckResult>> checkAppUpgrade(List<WmCheckUpdateRequest> wmCheckUpdate);

    CompletableFuture<WmAppInfo> checkAndDownload(WmAppDownloadInfo appInfo, IWmLoadCallback callback);

    CompletableFuture<WmAppInfo> downloadAndInstallWeCode(WmInfoDownloadRequestParams params,
        IWmLoadCallback callback);

    CompletableFuture<WmAppInfo> getPreviewWmApp(String previewToken, String appId, IWmLoadCallback callback);

    CompletableFuture<WmAppDescInfo> getWmAppDetail(String wmIdOrWmPath);
}
