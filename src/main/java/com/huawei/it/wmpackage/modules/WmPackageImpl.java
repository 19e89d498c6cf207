/*
 * Manages packaged web apps identified by appId: it keeps their records in a local database, loads
 * app info from install directories, asks a version service about upgrades, downloads and installs
 * packages, and answers WebView resource requests from bundled or downloaded files. A load either
 * reads an explicit path directly or resolves an id through the database record, tryLoadAppInfo,
 * an update strategy or a fresh download, then validates the result and finishes by refreshing
 * details and recording plugin data. Every network step goes through the single
 * WmPkgVersionManager held in check and returns a CompletableFuture, and failures reach callbacks
 * as WmError codes. The optional verification rule set through the setter applies to every later
 * validation.
 */
package com.huawei.it.wmpackage.modules;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.beans.WmCheckUpdateRequest;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.beans.WmPluginJsonOptions;
import com.huawei.it.wmcore.beans.manifest.WmManifestInfo;
import com.huawei.it.wmcore.beans.manifest.WmPluginJsonInfo;
import com.huawei.it.wmcore.beans.manifest.WmProjectJsonInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmManifestInfoFactory;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.manager.WmUserInfoManager;
import com.huawei.it.wmcore.modules.wecode.IWmPackage;
import com.huawei.it.wmcore.modules.wecode.WmAppVersionVerificationRule;
import com.huawei.it.wmcore.utils.WmAppLoaderUtil;
import com.huawei.it.wmcore.utils.WmArrayUtil;
import com.huawei.it.wmcore.utils.WmListUtil;
import com.huawei.it.wmcore.utils.WmUtil;
import com.huawei.it.wmpackage.manager.IWmPkgUpdateStrategy;
import com.huawei.it.wmpackage.manager.WmPkgLoadFirstStrategy;
import com.huawei.it.wmpackage.manager.WmPkgUpdateFirstStrategy;
import com.huawei.it.wmpackage.manager.WmPkgVersionManager;
import com.huawei.it.wmpackage.model.beans.WmAppDownloadInfo;
import com.huawei.it.wmpackage.model.beans.WmInfoDownloadRequestParams;
import com.huawei.it.wmpackage.model.db.WmPkgDbManager;
import com.huawei.it.wmpackage.utils.WmPackageUtil;
import com.huawei.it.wmpackage.utils.WmPkgFileUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

public class WmPackageImpl implements IWmPackage {
    /**
     * Batch methods accept between 1 and 20 ids; an empty list or 21 ids is rejected before any
     * lookup.
     */
    private static final int MAX_BATCH_SIZE = 20;
    private static final String TAG = "wema:package:WmPackageImpl";
    /**
     * Only these three file names are served from the downloaded common-JS directory; any other
     * name under wm_common_js is read from the bundled raw files.
     */
    private final List<String> commonJsFileNames = Arrays.asList("wm.js", "plugin.json",
            "UEMCoreNext.umd.js");
    /**
     * Shared by every network operation here, including the static checkAndDownloadWm, which
     * reaches it through the instance passed in.
     */
    private final WmPkgVersionManager check = new WmPkgVersionManager();
    /**
     * Null means no custom check; checkWmInfo reads it once per call, so a rule set later affects
     * only later validations.
     */
    private WmAppVersionVerificationRule rule;

    @Override
    public void preDownload(String appId) {
        preDownload(appId, null);
    }

    @Override
    public void preDownload(String appId, final IWmCallBack<Void> callback) {
        // With a loadable local app, the download request carries its current version code and
        // name; with no record or no loadable files it falls back to version 0.
        WmAppDownloadInfo downloadInfo = WmPkgDbManager.getInstance().getWmDetail(appId)
                .flatMap(appDescInfo -> tryLoadAppInfo(appDescInfo))
                .map(appInfo -> preDownloadMap(appId, appInfo))
                .orElse(new WmAppDownloadInfo(appId, 0));

        // No load callback is passed, so progress is not reported; only the optional IWmCallBack
        // hears the final outcome.
        check.checkAndDownload(downloadInfo, null)
                .thenAccept(appInfo -> {
                    WmLog.i(TAG, "preDownload success");
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                })
                .exceptionally(e -> notifyPreDownloadFailure(callback, e));
    }

    /** The pre-download failure step (also app.core.ErrorMapper's). */
    public static Void notifyPreDownloadFailure(IWmCallBack callback, Throwable e) {
        WmLog.e(TAG, "preDownload failed" + e.getMessage());
        if (callback != null) {
            callback.onFailure(WmError.create(6602001, e.getMessage()));
        }
        // Returns null so it can serve as the Void-returning function for exceptionally; any
        // failure is reported with code 6602001 and the throwable's message.
        return null;
    }

    @Override
    public void batchCheckWmUpgrade(List<String> appIdList, IWmCallBack<List<WmCheckResult>> callback) {
        // On a bad size the method only logs; the callback is not called at all.
        if (WmListUtil.isEmpty(appIdList) || appIdList.size() > MAX_BATCH_SIZE) {
            WmLog.e(TAG, "batchUpdate failed,appIdList size is incorrect");
            return;
        }
        WmPkgDbManager manager = WmPkgDbManager.getInstance();
        List<WmCheckUpdateRequest> requests = new ArrayList<>();
        // Empty ids are dropped, and each remaining id becomes a request carrying the database
        // versionCode, or 0 when no record exists, without reading the installed files.
        appIdList.stream().filter(WmPackageImpl::checkAppIdNotEmpty)
                .forEach(appId -> addRequestToList(manager, requests, appId));
        check.checkAppUpgrade(requests)
                .thenAccept(checkResults -> {
                    if (callback != null) {
                        callback.onSuccess(checkResults);
                    }
                })
                .exceptionally(e -> onBatchCheckFailed(callback, e));
    }

    /** The batch check failure step (also app.core.ErrorMapper's). */
    public static Void onBatchCheckFailed(IWmCallBack callback, Throwable e) {
        WmLog.e(TAG, "batchUpdate failed, msg:" + e.getMessage());
        if (callback != null) {
            callback.onFailure(WmError.create(6602001, e.getMessage()));
        }
        // Returns null for exceptionally; the callback receives code 6602001.
        return null;
    }

    @Override
    public void batchUpdate(List<String> appIdList) {
        // Same size rule as batchCheckWmUpgrade, but this method has no callback, so rejection is
        // only logged.
        if (WmListUtil.isEmpty(appIdList) || appIdList.size() > MAX_BATCH_SIZE) {
            WmLog.e(TAG, "batchUpdate failed,appIdList size is incorrect");
            return;
        }
        WmPkgDbManager manager = WmPkgDbManager.getInstance();


        // Only ids that have a database record get a request here, and each request's version
        // comes from the loaded install files rather than the record, with 0 when loading fails.
        Optional<List<WmAppDescInfo>> list = manager.batchGetWmDetailList(appIdList);
        List<WmCheckUpdateRequest> requests = list
                .orElse(Collections.emptyList())
                .stream()
                .map(WmPackageImpl.this::createCheckUpdateRequest)
                .collect(Collectors.toList());


        // Indexes requests by appId so processBatchUpdateResult can restore each app's current
        // version; Collectors.toMap throws IllegalStateException if two requests share an appId.
        Map<String, WmCheckUpdateRequest> requestMap = requests
                .stream()
                .collect(Collectors.toMap(
                        WmCheckUpdateRequest::getAppId,
                        request -> request
                ));

        check.checkAppUpgrade(requests)
                .thenAccept(checkResults -> processBatchUpdateResult(requestMap, checkResults))
                .exceptionally(e -> {
                    WmLog.e(TAG, "batchUpdate failed, msg:" + e.getMessage());
                    return null;
                });
    }


    @Override
    public boolean canDestroy() {
        return true;
    }

    @Override
    public CompletableFuture<File> checkCommonJsVersion() {
        return check.checkCommonJsVersion();
    }

    @Override
    public void destroy() {
    }

    @Override
    public WmAppInfo getLocalWmAppInfo(String appId) {
        // Without a database record no local lookup is attempted and null is returned.
        WmAppDescInfo wmAppDescInfo = getWmAppInfoFromDb(appId);
        if (wmAppDescInfo == null) {
            WmLog.e(TAG, "weCode is not available");
            return null;
        }

        File[] zipFiles = getLocalWmZip(appId);
        // Pending zips for this app are unpacked into the sandbox before the newest version
        // directory is picked, so a freshly downloaded package takes part in the version choice.
        if (zipFiles != null && zipFiles.length > 0) {
            WmLog.i(TAG, "getLocalWmAppInfo has local wm zip");
            String sandBoxPath = WmPkgFileUtil.getCanonicalPath(WmPathManager.getBundleSandboxFilesDir(appId));
            for (File zipFile : zipFiles) {
                // Each zip whose path contains the appId is extracted into sandboxPath/<fileName>
                // and then deleted; the first extraction failure returns null and leaves the
                // remaining zips in place.
                if (zipFile.getPath().indexOf(appId) >= 0) {
                    String zipFileName = WmPkgFileUtil.getFileName(zipFile);
                    File zipRootDir = new File(sandBoxPath + File.separator + zipFileName);
                    boolean unzipResult = WmPkgFileUtil.unzipFiles(zipFile, zipRootDir);
                    if (!unzipResult) {
                        WmLog.e(TAG, "getLocalWmAppInfo failed, unzipFiles local zip failed.");
                        return null;
                    }
                    WmPkgFileUtil.deleteFileRecursively(zipFile);
                }
            }
        }

        return WmAppLoaderUtil.loadAppInfo(getLocalLatestWm(appId)).orElse(null);
    }


    @Override
    public List<WmAppDescInfo> getUsedWmAppList() {
        Optional<List<WmAppDescInfo>> list = WmPkgDbManager.getInstance().getAllWmList();
        return list.orElse(Collections.emptyList());
    }

    @Override
    public WmAppDescInfo getWmAppInfoFromDb(String appId) {
        Optional<WmAppDescInfo> optional = WmPkgDbManager.getInstance().getWmDetail(appId);
        return optional.orElse(null);
    }

    @Override
    public WmAppDescInfo getWmAppInfoFromNet(String appId) {
        CompletableFuture<WmAppDescInfo> detailFuture = check.getWmAppDetail(appId);
        try {
            // Blocks the calling thread for up to 15 seconds; interruption, a failed future and a
            // timeout all yield null.
            return detailFuture.get(15_000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            WmLog.e(TAG, "getWmAppInfoFromNet failed,error is:" + e.getMessage());
            return null;
        }
    }

    @Override
    public WmPluginJsonInfo getWmPluginJson(WmPluginJsonOptions options) {
        // With neither id nor path, an empty WmPluginJsonInfo is returned instead of null.
        if (options == null || (TextUtils.isEmpty(options.getWmId()) && TextUtils.isEmpty(options.getWmPath()))) {
            return new WmPluginJsonInfo();
        }
        // The path takes priority as the lookup key; the id is used only when the path is empty.
        String appId = TextUtils.isEmpty(options.getWmPath()) ? options.getWmId() : options.getWmPath();
        return WmPkgDbManager.getInstance().getPluginJsonInfo(appId);
    }

    @Override
    public WmProjectJsonInfo getWmProjectJson(String appId) {
        WmAppDescInfo appDescInfo = WmPkgDbManager.getInstance().getWmDetail(appId).orElse(null);
        if (appDescInfo == null) {
            return new WmProjectJsonInfo();
        }
        // The manifest is read from the recorded install path; any manifest that is not a
        // WmProjectJsonInfo yields an empty one.
        WmManifestInfo info = WmManifestInfoFactory.loadManifestInfo(appDescInfo.installPath);
        return info instanceof WmProjectJsonInfo ? (WmProjectJsonInfo) info : new WmProjectJsonInfo();
    }

    @Override
    public WebResourceResponse interceptRequest(IWmInnerProxy proxy, WebResourceRequest request) {
        // Handlers run in a fixed order, common scripts, then component mappings, then the virtual
        // domain, and the first non-null response wins.
        WebResourceResponse response = readWmCommonJs(proxy, request);
        if (response != null) {
            return response;
        }
        response = readUsingComponents(proxy, request);
        if (response != null) {
            return response;
        }
        return WmUtil.tryInterceptVirtualDomain(proxy, request);
    }

    @Override
    public void load(Activity context, WmOptions options, IWmLoadCallback callback) {
        if (options == null) {
            callback.onFailure(WmError.create(6602501, "options is null"));
            return;
        }

        // Past this point at least one of id and path is non-empty, so getWmAppInfo can call
        // contains on the id when the path is empty.
        if (TextUtils.isEmpty(options.getWmId()) && TextUtils.isEmpty(options.getWmPath())) {
            callback.onFailure(WmError.create(6602501,
                    "both id and path are empty."));
            return;
        }

        // A path load reads the app directly and only validates it: no database lookup, update
        // check or detail refresh happens.
        if (!TextUtils.isEmpty(options.getWmPath())) {
            Optional<WmAppInfo> appInfoOptional = WmAppLoaderUtil.loadAppInfo(options.getWmPath());
            if (!appInfoOptional.isPresent()) {
                callback.onFailure(WmError.create(6602501, "the params are invalid"));
            } else {
                launchAppInfo(options, appInfoOptional.get(), callback);
            }
            return;
        }

        // The activity is held weakly because it is handed to asynchronous update strategies that
        // may finish after it is gone.
        WeakReference<Activity> activity = new WeakReference<>(context);
        getWmAppInfo(activity, options, callback)
                .thenApply(wmAppInfo -> validateAppInfo(options, wmAppInfo))
                .thenAccept(wmAppInfo -> finishLoadWm(callback, options, wmAppInfo))
                .exceptionally(e -> {
                    WmLog.e(TAG, "load appInfo failed");
                    WmError error = WmError.create(6602503, "load appInfo failed");
                    // 优先透传原始的 WmError
                    if (e != null && e.getCause() instanceof WmError) {
                        WmError cause = (WmError) e.getCause();
                        error = WmError.create(cause.getCode(), cause.getMessage());
                    }
                    callback.onFailure(WmError.create(error.getCode(), error.getMessage()));
                    return null;
                });
    }

    @Override
    public void setWmAppVersionVerificationRule(WmAppVersionVerificationRule rule) {
        this.rule = rule;
    }

    /**
     * Used only for path loads; applies the same checks as validateAppInfo but reports failure
     * through the callback instead of throwing.
     */
    private void launchAppInfo(WmOptions options, WmAppInfo wmAppInfo, final IWmLoadCallback callback) {
        if (!checkWmInfo(options, wmAppInfo)) {
            callback.onFailure(WmError.create(6602501, "wm app is invalid"));
            return;
        }
        callback.onSuccess(wmAppInfo);
    }

    private CompletableFuture<WmAppInfo> getWmAppInfo(WeakReference<Activity> activity,
            WmOptions wmOptions, final IWmLoadCallback callback) {
        CompletableFuture<WmAppInfo> future;
        // Any id containing "debug" is loaded as a preview through the version manager and skips
        // the local database and update strategies entirely.
        if (wmOptions.getWmId().contains("debug")) {
            future = check.getPreviewWmApp(wmOptions.getWmId(), wmOptions.getWeCodeAccount(), callback);
        } else {
            future = checkUpdateWmAppByStrategy(activity, wmOptions, callback);
        }
        return future;
    }

    private boolean checkWmInfo(WmOptions wmOptions, WmAppInfo wmAppInfo) {
        // The custom rule runs first; then, when an id was given, it must equal the loaded app's
        // id. A path load with an empty id skips the id comparison.
        WmAppVersionVerificationRule rule = this.rule;
        if (rule != null) {
            boolean checkRule = rule.verifyWmAppVersionRule(wmAppInfo);
            if (!checkRule) {
                WmLog.e(TAG, "user-defined verification failed");
                return false;
            }
        }

        if (!TextUtils.isEmpty(wmOptions.getWmId())
                && !TextUtils.equals(wmOptions.getWmId(), wmAppInfo.getAppId())) {
            WmLog.e(TAG, "check info failed, appId is not equals");
            return false;
        }
        return true;
    }

    private IWmPkgUpdateStrategy getUpdateStrategy(WmOptions options) {
        // A new strategy object is created for each load, according to the options' load-first
        // flag.
        if (options.isLoadFirst()) {
            return new WmPkgLoadFirstStrategy();
        } else {
            return new WmPkgUpdateFirstStrategy();
        }
    }

    private CompletableFuture<WmAppInfo> checkUpdateWmAppByStrategy(WeakReference<Activity> activity,
            WmOptions options, final IWmLoadCallback callback) {
        // Default request for when no usable local copy exists: version 0 and an empty current
        // version name.
        WmAppDownloadInfo downloadInfo = new WmAppDownloadInfo(options.getWmId(), 0);
        downloadInfo.setCurVerName("");

        // The stored record must load into app info through tryLoadAppInfo; a missing record or
        // unloadable files fall through to a full download.
        return WmPkgDbManager.getInstance().getWmDetail(options.getWmId())
                .flatMap(this::tryLoadAppInfo)
                .map(wmAppInfo -> runUpdateCheck(options, activity, callback, wmAppInfo))
                .orElseGet(() -> checkAndDownloadWm(this, downloadInfo, callback));
    }

    public static CompletableFuture<WmAppInfo> checkAndDownloadWm(WmPackageImpl impl, WmAppDownloadInfo downloadInfo,
            IWmLoadCallback callback) {
        // Reached only as the fallback in checkUpdateWmAppByStrategy, so the error log marks that
        // the local copy could not be used before downloading.
        WmLog.e(TAG, "Failed to retrieve or load app info");
        return impl.check.checkAndDownload(downloadInfo, callback);
    }

    private CompletableFuture<WmAppInfo> runUpdateCheck(WmOptions options, WeakReference<Activity> activity,
            IWmLoadCallback callback,
            WmAppInfo wmAppInfo) {
        // With upgrades disabled the local app is returned at once as an already completed future.
        if (!options.isNeedUpgrade()) {
            WmLog.i(TAG, "Update checking is disabled");
            return CompletableFuture.completedFuture(wmAppInfo);
        }
        IWmPkgUpdateStrategy strategy = getUpdateStrategy(options);
        return strategy.updateWmApp(activity, wmAppInfo, callback);
    }

    private WmAppInfo validateAppInfo(WmOptions options, WmAppInfo wmAppInfo) {
        if (!checkWmInfo(options, wmAppInfo)) {
            // Thrown rather than returned so the load chain jumps to exceptionally, which passes
            // this code on to the callback.
            throw WmError.create(6602501, "wm app is invalid");
        }
        return wmAppInfo;
    }

    public void finishLoadWm(IWmLoadCallback callback, WmOptions options, WmAppInfo wmAppInfo) {
        // Starts an asynchronous detail refresh and does not wait for it, so onSuccess below can
        // run before onFetchWmAppDetail.
        updateWmCodeDetail(wmAppInfo, callback);
        // The requested id is recorded on the app info before the plugin-json record is written.
        wmAppInfo.setWmIdOrWmPath(options.getWmId());
        WmPackageUtil.insertPluginJsonRecord(wmAppInfo);
        callback.onSuccess(wmAppInfo);
    }

    public void updateWmCodeDetail(WmAppInfo wmAppInfo, final IWmLoadCallback callback) {
        WmLog.i(TAG, "updateWmCodeDetail");
        // Failures of the detail fetch are only logged; the load has already been reported or will
        // be reported as a success regardless.
        CompletableFuture<WmAppDescInfo> wmDetailFuture = check.getWmAppDetail(wmAppInfo.getAppId());
        wmDetailFuture.thenAccept(appDetails -> mutateNameAndDetails(wmAppInfo, callback, appDetails)).exceptionally(
                e -> {
                    WmLog.e(TAG, "getWmAppDetail failed:" + e.getMessage());
                    return null;
                });
    }

    private String getLocalLatestWm(String appId) {
        File sandbox = WmPathManager.getBundleSandboxFilesDir(appId);
        if (sandbox == null) {
            return null;
        }
        // A null or empty listing means no installed version, and null is returned.
        File[] apps = sandbox.listFiles();
        if (apps == null || apps.length == 0) {
            WmLog.e(TAG, "wm dir is empty");
            return null;
        }
        // 按版本号降序排列，取最新的版本
        List<File> collect = Arrays.stream(apps)
                .filter(app -> isMatchingWm(appId, app))
                .sorted((first, second) -> Integer.parseInt(second.getName().split("-")[1])
                        - Integer.parseInt(first.getName().split("-")[1]))
                .collect(Collectors.toList());
        if (collect.isEmpty()) {
            WmLog.e(TAG, "wm dir is empty");
            return null;
        }
        return WmPkgFileUtil.getCanonicalPath(collect.get(0));
    }

    private boolean isMatchingWm(String appId, File app) {
        String appPath = WmPkgFileUtil.getCanonicalPath(app);
        // Accepts entries whose canonical path contains the appId and passes isChildPathValid.
        return appPath.contains(appId) && isChildPathValid(appPath);
    }

    private boolean isChildPathValid(String app) {
        // The whole canonical path must split on hyphens into exactly three parts with an integer
        // in the middle, as in ".../app-5-abc"; a hyphen anywhere else in the path changes the
        // count and the entry is rejected.
        String[] pathSplit = app.split("-");
        if (pathSplit == null || pathSplit.length == 3) {
            try {
                Integer.parseInt(pathSplit[1]);
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    private File[] getLocalWmZip(String appId) {
        File downloadFileDir = WmPathManager.getDownloadFilesDir();
        // Returns null when the download directory has no entries, and otherwise an array that may
        // be empty.
        File[] downloadFiles = downloadFileDir.listFiles();
        if (downloadFiles == null || downloadFiles.length == 0) {
            WmLog.e(TAG, "wm download file dir is empty");
            return null;
        }
        return Arrays.stream(downloadFiles)
                .filter(file -> file.getName().contains(appId))
                .toArray(File[]::new);
    }

    /**
     * 获取到小程序详情后更新本地信息
     *
     * @param wmAppInfo  wmAppInfo
     * @param callback   callback
     * @param appDetails detail
     */
    public void mutateNameAndDetails(WmAppInfo wmAppInfo, final IWmLoadCallback callback,
            WmAppDescInfo appDetails) {
        // A null detail means the response body could not be parsed; nothing is updated and
        // onFetchWmAppDetail is not called.
        if (appDetails == null) {
            WmLog.e(TAG, "http body of getWmAppDetail result parse error");
            return;
        }
        updateWmCodeDetailImpl(appDetails, wmAppInfo, callback);
    }

    private void updateWmCodeDetailImpl(WmAppDescInfo appDetails, WmAppInfo wmAppInfo,
            IWmLoadCallback callback) {
        WmPkgDbManager manager = WmPkgDbManager.getInstance();
        // The network detail has no local install path, so it is copied from the existing record
        // before the detail overwrites that record.
        manager.getWmDetail(wmAppInfo.getAppId()).ifPresent(dbInfo -> appDetails.installPath = dbInfo.installPath);
        wmAppInfo.setNameEn(appDetails.nameEn);
        wmAppInfo.setNameZh(appDetails.nameZh);
        wmAppInfo.setDomains(appDetails.domains);
        // Records the current user and the version actually loaded, so the stored entry describes
        // the local install rather than the server's latest.
        appDetails.userId = WmUserInfoManager.getInstance().getUserId();
        appDetails.localVerCode = wmAppInfo.getVersionCode();
        appDetails.localVerName = wmAppInfo.getVersionName();
        // Debug previews are never written to the database; the callback is still told about the
        // fetched details.
        if (!wmAppInfo.getAppId().contains("debug")) {
            manager.insertAppInfo(appDetails);
        }
        if (callback != null) {
            callback.onFetchWmAppDetail(wmAppInfo);
        }
    }

    /**
     * 记录实际加载到的小程序安装目录
     *
     * @param installPath installPath
     * @param wmAppInfo   wmAppInfo
     */
    public void saveAppInfo(String installPath, WmAppInfo wmAppInfo) {
        updateDb(wmAppInfo, installPath);
    }

    private void updateDb(WmAppInfo wmAppInfo, String installPath) {
        WmPkgDbManager manager = WmPkgDbManager.getInstance();
        // Creates a fresh record when none exists; both the server-side and local version fields
        // are set to the loaded version, and installPath becomes the directory that actually
        // loaded.
        WmAppDescInfo appDetail = manager.getWmDetail(wmAppInfo.getAppId())
                .orElse(new WmAppDescInfo(wmAppInfo.getAppId()));
        appDetail.versionCode = wmAppInfo.getVersionCode();
        appDetail.localVerCode = wmAppInfo.getVersionCode();
        appDetail.versionName = wmAppInfo.getVersionName();
        appDetail.localVerName = wmAppInfo.getVersionName();
        appDetail.installPath = installPath;
        manager.insertAppInfo(appDetail);
    }

    private String tryLoadOther(String wmId) {
        WmLog.i(TAG, "try load old");
        // Fallback when the recorded install path no longer loads; it takes the first entry of the
        // sandbox listing, and File.listFiles guarantees no particular order.
        File file = WmPathManager.getBundleSandboxFilesDir(wmId);
        if (file == null) {
            WmLog.e(TAG, "parentFile is null");
            // An empty string tells the caller that no alternative directory was found.
            return "";
        }

        File[] listFiles = file.listFiles();
        if (WmArrayUtil.isEmpty(listFiles)) {
            WmLog.e(TAG, "listFiles is empty");
            return "";
        }

        return listFiles[0].getPath();
    }

    private Optional<WmAppInfo> tryLoadAppInfo(WmAppDescInfo appDescInfo) {
        if (appDescInfo == null) {
            WmLog.e(TAG, "tryLoadAppInfo failed,appDescInfo is null");
            return Optional.empty();
        }

        // Records rejected by WmPackageUtil.isWmAppValid are treated like missing ones, which
        // leads callers to their download or version-0 path.
        if (!WmPackageUtil.isWmAppValid(appDescInfo)) {
            WmLog.e(TAG, "tryLoadAppInfo failed, wm app is invalid");
            return Optional.empty();
        }

        Optional<WmAppInfo> info = WmAppLoaderUtil.loadAppInfo(appDescInfo.installPath);
        if (!info.isPresent()) {
            String tempInfo = tryLoadOther(appDescInfo.appId);
            info = WmAppLoaderUtil.loadAppInfo(tempInfo);
            // When the fallback directory loads, its path is saved so the next tryLoadAppInfo
            // loads it directly from installPath.
            info.ifPresent(loadedInfo -> saveAppInfo(tempInfo, loadedInfo));
        }
        return info;
    }

    private WmAppDownloadInfo preDownloadMap(String appId, WmAppInfo info) {
        WmAppDownloadInfo downloadInfo = new WmAppDownloadInfo(appId, 0);
        downloadInfo.setCurVerCode(info.getVersionCode());
        downloadInfo.setCurVerName(info.getVersionName());
        return downloadInfo;
    }

    public void processBatchUpdateResult(Map<String, WmCheckUpdateRequest> requestMap,
            List<WmCheckResult> checkResResp) {
        // Status "0" means the app is unavailable and "1" means it is current; any other status
        // triggers a download and install.
        for (WmCheckResult res : checkResResp) {
            if (res.status.equals("0")) {
                WmLog.i(TAG, "appId:" + res.appId + " is not available");
                continue;
            }
            if (res.status.equals("1")) {
                WmLog.i(TAG, "appId:" + res.appId + " no need update");
                continue;
            }
            WmInfoDownloadRequestParams downloadRequestParams = check.transDownloadParams(res);
            // Carries over the current version code and name that were sent in the check so the
            // download request knows what is installed; without a matching request those fields
            // stay as transDownloadParams set them.
            WmCheckUpdateRequest request = requestMap.get(res.appId);
            if (request != null) {
                downloadRequestParams.setCurVerCode(request.getVer());
                downloadRequestParams.setCurVerName(request.getVerName());
            }

            //需要更新，下载并安装
            check.downloadAndInstallWeCode(downloadRequestParams, null)
                    .thenAccept(wmAppInfo -> {
                        WmLog.i(TAG, "appId:" + res.appId + " update success");
                        updateWmCodeDetail(wmAppInfo, null);
                    })
                    .exceptionally(e -> {
                        WmLog.e(TAG, "appId:" + res.appId + " update failed, msg:" + e.getMessage());
                        return null;
                    });
        }
    }

    /**
     * Used as a stream filter: it logs a warning for each empty id and returns false for it.
     */
    public static boolean checkAppIdNotEmpty(String appId) {
        boolean isEmpty = TextUtils.isEmpty(appId);
        if (isEmpty) {
            WmLog.w(TAG, "passed empty appId");
        }
        return !isEmpty;
    }

    private WmCheckUpdateRequest createCheckUpdateRequest(WmAppDescInfo appDescInfo) {
        // When the local files can't be loaded, the request still goes out with version 0 for this
        // appId.
        return tryLoadAppInfo(appDescInfo)
                .map(wmAppInfo -> buildRequestFromInfo(appDescInfo, wmAppInfo))
                .orElse(new WmCheckUpdateRequest(appDescInfo.appId, 0));
    }

    private WmCheckUpdateRequest buildRequestFromInfo(WmAppDescInfo descInfo, WmAppInfo wmAppInfo) {
        return genCheckUpdateRequest(wmAppInfo, descInfo);
    }

    private WmCheckUpdateRequest genCheckUpdateRequest(WmAppInfo appInfo, WmAppDescInfo appDescInfo) {
        // The appId comes from the database record while the version code and name come from the
        // loaded install files.
        WmCheckUpdateRequest updateRequest = new WmCheckUpdateRequest(appDescInfo.appId,
                appInfo.getVersionCode());
        updateRequest.setVerName(appInfo.getVersionName());
        return updateRequest;
    }

    private WebResourceResponse readWmCommonJs(IWmInnerProxy proxy, WebResourceRequest request) {
        String originUri = request.getUrl().toString();
        String mainDomain = proxy.getMainDomain();
        // Only requests under the proxy's main domain are considered, and only paths containing
        // "wm_common_js".
        if (!originUri.startsWith(mainDomain)) {
            return null;
        }
        String uriPath = request.getUrl().getPath();
        int index = uriPath.indexOf("wm_common_js");
        if (index < 0) {
            return null;
        }
        // Rebuilds the path relative to "wm"; for "/x/wm_common_js/wm.js" this gives "wm/wm.js",
        // the last slash is at index 2 and fileName becomes "wm.js". Only the final name is kept,
        // so "/wm_common_js/lib/a.js" maps to "wm/a.js".
        String tempPath = "wm" + uriPath.substring(index
                + "wm_common_js".length());
        int pathBeforeIndex = tempPath.lastIndexOf("/");
        // A path ending exactly in "wm_common_js" leaves just "wm", which has no slash, so the
        // request isn't intercepted.
        if (pathBeforeIndex < 0) {
            return null;
        }
        String fileName = tempPath.substring(pathBeforeIndex + 1);
        if (!commonJsFileNames.contains(fileName)) {
            String newPath = "wm" + File.separator + fileName;
            WmLog.d(TAG, "transformPath, " + originUri
                    + " ==> " + newPath);
            return WmUtil.loadFromRawFile(newPath);
        }
        File commonJsFilesDir = WmPathManager.getCommonJsFilesDir();
        File[] listFiles = commonJsFilesDir.listFiles();
        // The downloaded copy is used whenever the common-JS directory holds any file at all;
        // whether this particular file exists there is not checked.
        if (!WmArrayUtil.isEmpty(listFiles)) {
            String newPath = commonJsFilesDir + File.separator + fileName;
            WmLog.d(TAG, "transformPath, " + originUri
                    + " ==> " + newPath);
            return WmUtil.loadFromDataFile(newPath);
        }
        // 读不到文件则从PKG包中读
        String newPath = "wm" + File.separator + fileName;
        WmLog.d(TAG, "transformPath, " + originUri
                + " ==> " + newPath);
        return WmUtil.loadFromRawFile(newPath);
    }

    private WebResourceResponse readUsingComponents(IWmInnerProxy proxy, WebResourceRequest request) {
        WmAppInfo wmAppInfo = proxy.getWmInfo();
        if (wmAppInfo == null) {
            return null;
        }
        Map<String, String> usingComponents = wmAppInfo.getUsingComponents();
        if (usingComponents == null || usingComponents.isEmpty()) {
            return null;
        }
        String uri = request.getUrl().toString();
        // Matching uses the decoded URL without query parameters, so encoded characters in a
        // component key still match.
        String originUri = Uri.decode(WmUtil.urlWithoutParams(uri));
        request.getUrl().getPath();

        // Returns the first entry whose key appears anywhere in the URL; the value is appended
        // directly after "wm" with no separator and read from raw files.
        for (Map.Entry<String, String> entry : usingComponents.entrySet()) {
            if (!originUri.contains(entry.getKey())) {
                continue;
            }
            String path = "wm" + entry.getValue();
            WmLog.d(TAG, "transformPath, " + uri
                    + " ==> " + path);
            return WmUtil.loadFromRawFile(path);
        }
        return null;
    }

    public static void addRequestToList(WmPkgDbManager manager, List<WmCheckUpdateRequest> requests,
            String wmId) {
        WmCheckUpdateRequest request;
        // Uses the stored versionCode, or 0 when the id has no record, so apps not yet installed
        // are still included in the check.
        WmAppDescInfo info = manager.getWmDetail(wmId)
                .orElse(null);
        if (info == null) {
            request = new WmCheckUpdateRequest(wmId,0);
        } else {
            request = new WmCheckUpdateRequest(wmId, info.versionCode);
        }
        requests.add(request);
    }
}
