/*
 * Checks with a server whether mini apps or the common JS package need an update, then downloads,
 * unzips, parses and records the new packages. Callback-based network calls from WmCore are
 * bridged into CompletableFutures, and errors are passed on as exceptional completion rather than
 * thrown to the caller. The usual app path is checkAndDownload, then checkAppUpgrade, then
 * processCheckResForDownload, then downloadAndInstallWeCode; preview builds reuse
 * downloadAndInstallWeCode with a sandbox install path. Guest login mode selects the guest URLs
 * for the upgrade, common JS and detail requests, and makes preview fails at once. The class holds
 * no instance state, only static constants, so its methods share nothing between calls.
 */
package com.huawei.it.wmpackage.manager;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppDownloadDbRecord;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.beans.WmCheckUpdateRequest;
import com.huawei.it.wmcore.beans.WmCommonJsCheckResult;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmHttpResultBean;
import com.huawei.it.wmcore.beans.WmNetworkRequestParams;
import com.huawei.it.wmcore.beans.WmNetworkResult;
import com.huawei.it.wmcore.beans.WmUpdateEventParams;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmcore.callback.IWmProgressCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmLoginModeManager;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.utils.WmAppLoaderUtil;
import com.huawei.it.wmcore.utils.WmDeviceUtil;
import com.huawei.it.wmcore.utils.WmJsonUtil;
import com.huawei.it.wmcore.utils.WmListUtil;
import com.huawei.it.wmcore.utils.WmTimeUtil;
import com.huawei.it.wmcore.utils.WmTraceUtil;
import com.huawei.it.wmcore.utils.WmUemTrackUtil;
import com.huawei.it.wmpackage.config.WmPkgProperty;
import com.huawei.it.wmpackage.model.beans.WmAppDownloadInfo;
import com.huawei.it.wmpackage.model.beans.WmCommonJsInfo;
import com.huawei.it.wmpackage.model.beans.WmInfoDownloadRequestParams;
import com.huawei.it.wmpackage.model.beans.WmPreviewDetailInfo;
import com.huawei.it.wmpackage.model.db.WmPkgDbManager;
import com.huawei.it.wmpackage.utils.WmPackageUtil;
import com.huawei.it.wmpackage.utils.WmPkgFileUtil;
import com.huawei.it.wmpackage.utils.WmPkgInfoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TimeZone;
import java.util.concurrent.CompletableFuture;

/**
 * 类说明：版本管理操作的实现
 */
public class WmPkgVersionManager implements IWmPkgVersion {
    private static final String TAG = "wema:package:WmPkgVersionManager";

    /**
     * Preview tipType meaning the preview build may be fetched; any other value is looked up in
     * TIP_TYPE_ERROR_MAP.
     */
    private static final int TIP_TYPE_SUCCESS = 1;

    /**
     * Compared as a string against both the response envelope status and, for common JS, the inner
     * check status, where "1" means no update is needed.
     */
    private static final String HTTP_RESULT_SUCCESS = "1";

    /**
     * Reasons for failed preview tipType values, used only to build the error message; for example
     * tipType 0 gives "fetch preview version failed,reason:NoAuth", and an unlisted value such as
     * 7 gives "unknown reason". The double-brace form builds an anonymous HashMap subclass that
     * stays mutable.
     */
    static final Map<Integer, String> TIP_TYPE_ERROR_MAP = new HashMap<Integer, String>() {{
        put(0, "NoAuth");
        put(-1, "StopService");
        put(-2, "NoRegist");
        put(-99, "NoUse");
        put(5, "QrInvalid");
        put(10, "UpdateToUse");
    }};

    /**
     * 校验Http返回结果，出错时以异常结束future
     */
    private boolean interceptErrorResponse(WmHttpResultBean httpResult, CompletableFuture<?> future) {
        // Checks run in a fixed order: missing body, then non-zero errorCode, then status other
        // than "1". Returning true means the future is already failed and the caller must stop;
        // for example errorCode 0 with status "2" fails with 6602003.
        if (httpResult == null) {
            WmLog.e(TAG, "res is null");
            future.completeExceptionally(WmError.create(6602502, "res is null"));
            return true;
        }

        // http状态码不为0
        if (httpResult.getErrorCode() != 0) {
            // The server's own errorCode and message are passed on unchanged as the WmError.
            WmLog.e(TAG, "http request return error");
            future.completeExceptionally(WmError.create(httpResult.getErrorCode(), httpResult.getErrorMessage()));
            return true;
        }

        // http 状态不为1
        if (!httpResult.getStatus().equals(HTTP_RESULT_SUCCESS)) {
            future.completeExceptionally(
                    WmError.create(6602003, "http error,status is not 1"));
            return true;
        }
        return false;
    }

    /**
     * Same three checks as the future overload, but the failure goes to callback.onFailure; true
     * still means the caller must not go on.
     */
    private boolean interceptErrorResponse(WmHttpResultBean httpResult, IWmCallBack<?> callback) {
        if (httpResult == null) {
            WmLog.e(TAG, "res is null");
            callback.onFailure(WmError.create(6602502, "res is null"));
            return true;
        }

        // http状态码不为0
        if (httpResult.getErrorCode() != 0) {
            WmLog.e(TAG, "http request return error");
            callback.onFailure(WmError.create(httpResult.getErrorCode(), httpResult.getErrorMessage()));
            return true;
        }

        // http 状态不为1
        if (!httpResult.getStatus().equals(HTTP_RESULT_SUCCESS)) {
            callback.onFailure(WmError.create(6602003, "http error,status is not 1"));
            return true;
        }
        return false;
    }

    @Override
    public CompletableFuture<List<WmCheckResult>> checkAppUpgrade(List<WmCheckUpdateRequest> checkUpdateList) {
        // The future is completed exactly once from inside the network callback, on whichever
        // thread that callback runs.
        CompletableFuture<List<WmCheckResult>> future = new CompletableFuture<>();
        checkWmAppUpdate(checkUpdateList, new IWmCallBack<WmNetworkResult>() {
            @Override
            public void onSuccess(WmNetworkResult result) {
                // An empty or missing data string is reported as 6602502 before any JSON parsing
                // is tried.
                if (result != null && !TextUtils.isEmpty(result.getData())) {
                    WmHttpResultBean<List<WmCheckResult>> httpResult = WmJsonUtil.fromJson(result.getData(),
                            new TypeToken<WmHttpResultBean<List<WmCheckResult>>>() {}.getType());
                    if (!interceptErrorResponse(httpResult, future)) {
                        // An empty result list counts as a failure, so a completed future always
                        // holds at least one WmCheckResult.
                        if (httpResult.getResult() != null && !httpResult.getResult().isEmpty()) {
                            future.complete(httpResult.getResult());
                        } else {
                            WmLog.e(TAG, "checkApps error,result is undefined");
                            future.completeExceptionally(WmError.create(
                                    6602003, "checkAppUpgrade failed, result is empty"));
                        }
                    }
                } else {
                    future.completeExceptionally(
                            WmError.create(6602502, "checkAppUpgrade failed, data is null"));
                }
            }

            @Override
            public void onFailure(WmError error) {
                WmLog.e(TAG, "checkAppUpgrade failed, error:" + error.getMessage());
                future.completeExceptionally(error);
            }
        });
        return future;
    }

    private void checkWmAppUpdate(List<WmCheckUpdateRequest> checkRequestList,
                                  IWmCallBack<WmNetworkResult> callback) {
        // Builds a POST whose JSON body is the whole request list, so one call can check several
        // apps at once.
        WmNetworkRequestParams networkRequestParams = new WmNetworkRequestParams();
        WmLog.d(TAG, "checkWmAppUpdate, LoginMode: " + WmLoginModeManager.getInstance().getLoginMode());
        // Guest mode and logged-in mode use different endpoints; the headers and body are the same
        // for both.
        if (WmLoginModeManager.getInstance().isGuestMode()) {
            networkRequestParams.setUrl(WmPkgProperty.getCheckUpgradeGuestUrl());
        } else {
            networkRequestParams.setUrl(WmPkgProperty.getCheckUpgradeUrl());
        }
        networkRequestParams.setMethod("POST");
        networkRequestParams.setHeaders(getDefaultHeaders());
        networkRequestParams.setBody(WmJsonUtil.toJson(checkRequestList));
        WmCore.network().request(networkRequestParams, callback);
    }


    @Override
    public CompletableFuture<File> checkCommonJsVersion() {
        // Unlike the app check, this POST carries no body; the server works from the headers
        // alone, such as com2Ver holding the installed common JS version.
        WmNetworkRequestParams networkRequestParams = new WmNetworkRequestParams();
        WmLog.d(TAG, "checkCommonJsVersion, LoginMode: " + WmLoginModeManager.getInstance().getLoginMode());
        if (WmLoginModeManager.getInstance().isGuestMode()) {
            networkRequestParams.setUrl(WmPkgProperty.getCommonJsUpgradeGuestUrl());
        } else {
            networkRequestParams.setUrl(WmPkgProperty.getCommonJsUpdateUrl());
        }
        networkRequestParams.setMethod("POST");
        networkRequestParams.setHeaders(getDefaultHeaders());

        // processCheckCommonJsVersionResult throws WmError on a bad response; inside thenCompose
        // that throw turns into exceptional completion of the returned future.
        return WmCore.network().request(networkRequestParams)
                .thenCompose(result -> processCheckCommonJsVersionResult(result.getData()));
    }

    private Map<String, String> getDefaultHeaders() {
        // Seven fixed headers sent with every check, detail and preview request; each one is also
        // written to the info log.
        Map<String, String> headers = new HashMap<>();
        headers.put("aliasName", WmPkgProperty.getAppAliasName());
        headers.put("appVCode", String.valueOf(WmDeviceUtil.getVersionCode()));
        headers.put("os", Build.VERSION.RELEASE);
        headers.put("device", WmPkgInfoUtil.getDevice());
        headers.put("com2Ver", String.valueOf(WmPackageUtil.getCommonVersionCode()));
        headers.put("referer", WmPkgProperty.getReferer());
        headers.put("weSdkVer", WmCore.sdkVersion());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            WmLog.i(TAG, "Header: " + entry.getKey() + " = " + entry.getValue());
        }
        return headers;
    }

    /**
     * Validates the envelope the same way as interceptErrorResponse, but by throwing, so when it
     * is called directly the caller gets the exception synchronously. The future completes with
     * null when no update is needed, otherwise with the plugin.json file of the installed package.
     */
    public CompletableFuture<File> processCheckCommonJsVersionResult(String data) {
        WmHttpResultBean<WmCommonJsCheckResult> result = WmJsonUtil.fromJson(data,
                new TypeToken<WmHttpResultBean<WmCommonJsCheckResult>>() {}.getType());
        if (result == null) {
            WmLog.e(TAG, "httpResult is null");
            throw WmError.create(6602502, "httpResult is null");
        }

        if (result.getErrorCode() != 0) {
            WmLog.e(TAG, "http request return error");
            throw WmError.create(result.getErrorCode(), result.getErrorMessage());
        }

        if (!HTTP_RESULT_SUCCESS.equals(result.getStatus())) {
            throw WmError.create(6602003, "http error,status is not 1");
        }

        // A valid envelope with no inner result is also a 6602502 failure.
        WmCommonJsCheckResult checkResult = result.getResult();
        if (checkResult == null) {
            WmLog.e(TAG, "checkResult is null");
            throw WmError.create(6602502, "checkResult is null");
        }
        WmLog.d(TAG, "checkResult : DownUrl " + checkResult.getDownUrl());
        WmLog.d(TAG, "checkResult : VersionCode " + checkResult.getVersionCode());
        WmLog.d(TAG, "checkResult : VersionName " + checkResult.getVersionName());
        // Here the inner status "1" means the installed common JS is current, so nothing is
        // downloaded and the future completes with null.
        if (HTTP_RESULT_SUCCESS.equals(checkResult.getStatus())) {
            WmLog.w(TAG, "commonjs no need update");
            return CompletableFuture.completedFuture(null);
        }
        // Taken before the download starts so the reported cost covers download, unzip and
        // database insert.
        long updateStartTimeStamp = System.currentTimeMillis();
        CompletableFuture<File> resultFuture = new CompletableFuture<>();
        CompletableFuture<File> future = downloadCommonJs(checkResult);
        // The caller's future is completed before the UEM report, so reporting never delays it;
        // the exceptionally stage also catches a failure raised inside this thenAccept action.
        future.thenAccept(file -> {
            resultFuture.complete(file);
            reportCommonjsInfoToUEM(true, updateStartTimeStamp, checkResult.getVersionName());
        }).exceptionally(e -> {
            resultFuture.completeExceptionally(e);
            reportCommonjsInfoToUEM(false, updateStartTimeStamp, checkResult.getVersionName());
            return null;
        });
        return resultFuture;
    }

    /**
     * Adapts the progress-callback download into a future; progress events are ignored for the
     * common JS package.
     */
    private CompletableFuture<File> downloadCommonJs(WmCommonJsCheckResult checkResult) {
        CompletableFuture<File> future = new CompletableFuture<>();
        WmCore.network().download(checkResult.getDownUrl(), buildDownloadHeaders(),
                WmPathManager.getDownloadFilesDir(), new IWmProgressCallBack<File>() {
                    @Override
                    public void onSuccess(File file) {
                        WmLog.i(TAG, "downloadCommonJs success");
                        // Unzipping and the database insert run on the download callback's thread.
                        handleDownloadCommonSuccess(file, future);
                    }

                    @Override
                    public void onFailure(WmError error) {
                        WmLog.e(TAG, "downloadCommonJs failed, error:" + error.getMessage());
                        future.completeExceptionally(error);
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
        return future;
    }

    /**
     * 解压公共JS包并将plugin.json中的信息写入数据库
     */
    private static void handleDownloadCommonSuccess(File file, CompletableFuture<File> future) {
        // Unpacks the downloaded zip into the fixed common JS directory; an unzip failure fails
        // the future with 6602011 and stops before the archive is deleted.
        File commonJsFilesDir = WmPathManager.getCommonJsFilesDir();
        if (!WmPkgFileUtil.unzipFiles(file, commonJsFilesDir)) {
            future.completeExceptionally(WmError.create(6602011, "downloadCommonJs failed, unzipFiles error"));
            WmLog.e(TAG, "downloadCommonJs failed, unzipFiles error");
            return;
        }
        // A failed deletion of the archive is only logged; the install still goes on.
        if (!WmPkgFileUtil.deleteFileRecursively(file)) {
            WmLog.w(TAG, "delete commonjs installation package failed");
        }
        WmLog.i(TAG, "unzip commonjs success");
        // plugin.json is expected at the top level of the unpacked package and supplies the
        // version info stored in the database.
        File pluginJsonFile = new File(commonJsFilesDir, "plugin.json");
        try (InputStream stream = new FileInputStream(pluginJsonFile);
             InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            Optional<WmCommonJsInfo> commonJsInfo = WmJsonUtil.fromJson(reader, WmCommonJsInfo.class);
            if (commonJsInfo.isPresent()) {
                WmCommonJsInfo info = commonJsInfo.get();
                // The stored record points at the shared common JS directory, not at the
                // downloaded archive.
                info.setInstallPath(commonJsFilesDir.getPath());
                WmPkgDbManager.getInstance().insertCommonJsInfo(info);
            } else {
                // On a parse failure the future is already failed, so the later complete call has
                // no effect and the future stays failed.
                future.completeExceptionally(WmError.create(6602005, "downloadCommonJs failed,json parse error"));
            }
        } catch (IOException e) {
            WmLog.e(TAG, "insertCommonJsInfo failed, msg is:" + e.getMessage());
            future.completeExceptionally(WmError.create(6602005, "downloadCommonJs failed, read plugin.json error"));
            return;
        }
        // Reached on success and after a parse failure; only an IOException returns early.
        future.complete(pluginJsonFile);
    }

    /**
     * Headers used only for package downloads, not for the check requests.
     */
    private Map<String, String> buildDownloadHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The timeout is passed as a header string in milliseconds, 60000 being one minute.
        headers.put("timeout", "60000");
        String traceId = WmTraceUtil.getTraceId();
        // The same trace id is sent under both header names so either one can be used to correlate
        // the download.
        headers.put("traceId", traceId);
        headers.put("x-traceid", traceId);
        WmLog.i(TAG, "buildDownloadHeaders traceId = " + traceId);
        return headers;
    }

    @Override
    public CompletableFuture<WmAppInfo> checkAndDownload(WmAppDownloadInfo downloadInfo, IWmLoadCallback callback) {
        List<WmCheckUpdateRequest> checkUpdateRequests = new ArrayList<>();
        // Only one app is checked, so at most the first result of the list is used.
        checkUpdateRequests.add(new WmCheckUpdateRequest(downloadInfo.getAppId(), downloadInfo.getCurVerCode()));

        return checkAppUpgrade(checkUpdateRequests).thenCompose(
                (List<WmCheckResult> resultList) -> {
                    // checkAppUpgrade already fails on an empty list; this guard keeps the get(0)
                    // below from being reached with no element.
                    if (WmListUtil.isEmpty(resultList)) {
                        throw WmError.create(6602502, "list is empty");
                    }
                    return processCheckResForDownload(resultList.get(0), downloadInfo, callback);
                });
    }

    private CompletableFuture<WmAppInfo> processCheckResForDownload(WmCheckResult checkRes,
                                                                    WmAppDownloadInfo downloadInfo,
                                                                    IWmLoadCallback callback) {
        CompletableFuture<WmAppInfo> future = new CompletableFuture<>();
        // The app's stored status is updated from the server result before the switch, including
        // for "0" and unknown statuses that then throw.
        WmPackageUtil.updateWmAppDescInfoStatus(downloadInfo.getAppId(), checkRes.getStatus());
        switch (checkRes.getStatus()) {
            case "0": // 不可用
                // Thrown inside the thenCompose lambda, so the caller sees the outer future fail
                // with 6602018 and the server's tipZh text.
                throw WmError.create(6602018, checkRes.tipZh);
            case "1": // 可用
                WmLog.w(TAG, "appId:" + checkRes.appId + "don't need update");
                // A current app yields null rather than WmAppInfo, so callers must handle a null
                // result.
                future.complete(null);
                break;
            case "2":
            case "3":
                // Statuses "2" and "3" both lead to a download; the server's version and URL come
                // from checkRes, while the current version comes from the caller.
                WmInfoDownloadRequestParams params = transDownloadParams(checkRes);
                // 这里给当前版本号赋值
                params.setCurVerCode(downloadInfo.getCurVerCode());
                // The current version name is carried into the download record alongside the
                // current version code.
                params.setCurVerName(downloadInfo.getCurVerName());
                // The download's outcome, value or error, is copied into this method's own future.
                downloadAndInstallWeCode(params, callback)
                        .thenApply(future::complete)
                        .exceptionally(e -> {
                            WmLog.e(TAG, "processCheckResForDownload failed,error:" + e.getMessage());
                            future.completeExceptionally(e);
                            return null;
                        });
                break;
            default:
                // 其他不支持范围
                throw WmError.create(6602501, "status is no incorrect");
        }
        return future;
    }

    /**
     * 下载并安装小程序
     *
     * @param downloadRequestParams 下载参数
     * @param callback              下载进度回调
     * @return 安装结果
     */
    @Override
    public CompletableFuture<WmAppInfo> downloadAndInstallWeCode(WmInfoDownloadRequestParams downloadRequestParams,
                                                                 IWmLoadCallback callback) {
        WmLog.d(TAG, "downloadAndInstallWeCode");
        CompletableFuture<WmAppInfo> future = new CompletableFuture<>();
        // Only an empty or null URL is rejected here, and it is rejected before any record is
        // built or download started.
        if (!checkDownUrl(downloadRequestParams.getDownUrl())) {
            future.completeExceptionally(
                    WmError.create(6602501, "downUrl is invalid"));
            return future;
        }
        // The record is built now and finished by insertDownloadRecord in whichever callback ends
        // the download.
        WmAppDownloadDbRecord downloadDbRecord = recordDownloadInfo(downloadRequestParams);

        // 下载小程序安装包
        WmCore.network().download(downloadRequestParams.getDownUrl(), buildDownloadHeaders(),
                WmPathManager.getDownloadFilesDir(), new IWmProgressCallBack<File>() {
                    @Override
                    public void onSuccess(File file) {
                        WmLog.i(TAG, "onSuccess " + file);
                        // The download is recorded as successful before unzipping, so a later
                        // unzip or parse failure still leaves a success record.
                        insertDownloadRecord(downloadDbRecord, true);
                        reportMiniInfoToUEM(downloadDbRecord);
                        //解压
                        File installPath = downloadRequestParams.getInstallPath();
                        // Older versions are cleared before the new package is unzipped, keyed by
                        // app id and the current version code.
                        WmPackageUtil.clearRedundancyVersions(downloadRequestParams.getAppId(),
                                downloadRequestParams.getCurVerCode());
                        // An unzip failure fails the future with 6602001 and leaves the downloaded
                        // archive in place.
                        if (!WmPkgFileUtil.unzipFiles(file, installPath)) {
                            future.completeExceptionally(WmError.create(6602001,
                                    "unzip fail"));
                            return;
                        }
                        WmPkgFileUtil.deleteFileRecursively(file);
                        //解析配置文件
                        Optional<WmAppInfo> appInfo = WmAppLoaderUtil.loadAppInfo(installPath.getPath());
                        // The unpacked package must hold a readable app config; otherwise
                        // installation fails with 6602011 even though the files stay on disk.
                        if (!appInfo.isPresent()) {
                            future.completeExceptionally(
                                    WmError.create(6602011,
                                            "load app info failed"));
                            return;
                        }
                        // 持久化到数据库
                        WmAppInfo appInfoData = appInfo.get();
                        // The database row stores the install directory so the app can later be
                        // loaded from it.
                        WmPackageUtil.updateAppInfoDb(appInfoData, installPath.getPath());

                        future.complete(appInfoData);
                    }

                    @Override
                    public void onFailure(WmError error) {
                        WmLog.e(TAG, "downloadAndInstallWeCode failed, error:" + error.getMessage());
                        // Failed downloads are recorded with isSuccess 0, unless the app id
                        // contains "debug".
                        insertDownloadRecord(downloadDbRecord, false);
                        future.completeExceptionally(error);
                    }

                    @Override
                    public void onProgress(int progress) {
                        WmLog.d(TAG, "downloadWeCode progress:" + progress);
                        // The progress callback is optional; a null callback just skips
                        // forwarding.
                        if (callback != null) {
                            callback.onProgress(progress);
                        }
                    }
                });
        return future;
    }

    /**
     * Stamps the finish time and outcome on the record in every case, so the UEM report can read
     * the finish stamp even for debug app ids.
     */
    private static void insertDownloadRecord(WmAppDownloadDbRecord downloadDbRecord, boolean isSuccess) {
        long downloadFinishTimeStamp = System.currentTimeMillis();
        downloadDbRecord.setDownloadFinishTimeStamp(downloadFinishTimeStamp);
        downloadDbRecord.setDownloadFinishTime(WmTimeUtil.getTimeFormatted(downloadFinishTimeStamp));
        downloadDbRecord.setIsSuccess(isSuccess ? 1 : 0);
        // 预览版本不记录到升级记录
        if (downloadDbRecord.getAppId().contains("debug")) {
            return;
        }
        WmPkgDbManager.getInstance().insertDownloadRecord(downloadDbRecord);
    }

    /**
     * Copies current and target versions into a new record; the timezone offset is stored with it.
     */
    private WmAppDownloadDbRecord recordDownloadInfo(WmInfoDownloadRequestParams downloadRequestParams) {
        WmAppDownloadDbRecord downloadDbRecord = new WmAppDownloadDbRecord();
        downloadDbRecord.setAppId(downloadRequestParams.getAppId());
        downloadDbRecord.setCurVerCode(downloadRequestParams.getCurVerCode());
        downloadDbRecord.setCurVerName(downloadRequestParams.getCurVerName());
        downloadDbRecord.setDownloadVerCode(downloadRequestParams.getDownloadVerCode());
        downloadDbRecord.setDownloadVerName(downloadRequestParams.getDownloadVerName());
        // The offset is stored in minutes, using the sign produced by getTimezoneOffset.
        downloadDbRecord.setTimezoneOffset(getTimezoneOffset());
        return downloadDbRecord;
    }

    /**
     * Returns false only for null or empty strings; any other string, valid as a URL or not,
     * passes.
     */
    private boolean checkDownUrl(String downUrl) {
        if (TextUtils.isEmpty(downUrl)) {
            WmLog.e(TAG, "checkDownUrl failed, downUrl is empty");
            return false;
        }
        return true;
    }

    private int getTimezoneOffset() {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        TimeZone gtmTimeZone = TimeZone.getTimeZone("GMT");
        long currentTimeMillis = System.currentTimeMillis();
        // Offsets are taken at the current instant so daylight saving is counted; for a zone at
        // UTC+8, defaultOffset is 28800000 ms, and (0 - 28800000) / 1000 / 60 gives -480, so zones
        // east of GMT give negative minutes.
        int defaultOffset = defaultTimeZone.getOffset(currentTimeMillis);
        // 获取GMT的偏移量（通常为0）
        int gmtOffset = gtmTimeZone.getOffset(currentTimeMillis);

        // 计算时区偏移差值（分钟）
        return (gmtOffset - defaultOffset) / 1000 / 60;
    }

    /**
     * 获取小程序详情
     *
     * @param appId 小程序appId
     * @return 小程序详情
     */
    @Override
    public CompletableFuture<WmAppDescInfo> getWmAppDetail(String appId) {
        CompletableFuture<WmAppDescInfo> future = new CompletableFuture<>();

        // 生成小程序详情请求参数
        WmNetworkRequestParams requestParams = new WmNetworkRequestParams();
        WmLog.d(TAG, "getWmAppDetail, LoginMode: " + WmLoginModeManager.getInstance().getLoginMode());
        // The app id is added straight onto the end of the base URL, so the base URL must end
        // where the id belongs.
        if (WmLoginModeManager.getInstance().isGuestMode()) {
            requestParams.setUrl(WmPkgProperty.getWeDetailInfoGuestUrl() + appId);
        } else {
            requestParams.setUrl(WmPkgProperty.getWeDetailInfoUrl() + appId);
        }

        requestParams.setMethod("GET");
        requestParams.setHeaders(getDefaultHeaders());

        WmCore.network().request(requestParams, new IWmCallBack<WmNetworkResult>() {
            @Override
            public void onSuccess(WmNetworkResult result) {
                // The result is not null-checked here, unlike in checkAppUpgrade, so the parser's
                // handling of its data decides what interceptErrorResponse receives.
                WmHttpResultBean<WmAppDescInfo> httpResult = WmJsonUtil.fromJson(result.getData(),
                        new TypeToken<WmHttpResultBean<WmAppDescInfo>>() {}.getType());
                if (interceptErrorResponse(httpResult, future)) {
                    return;
                }
                // A missing result is only logged, and the future still completes, with null.
                if (httpResult.getResult() == null) {
                    WmLog.e(TAG, "http body of getWmAppDetail result parse error");
                }
                future.complete(httpResult.getResult());
            }

            @Override
            public void onFailure(WmError error) {
                WmLog.e(TAG, "getWmAppDetail failed, error:" + error.getMessage());
                future.completeExceptionally(error);
            }
        });

        return future;
    }

    @Override
    public CompletableFuture<WmAppInfo> getPreviewWmApp(String wmId, String weCodeAccount,
                                                        IWmLoadCallback callback) {
        CompletableFuture<WmAppInfo> future = new CompletableFuture<>();
        WmLog.d(TAG, "getPreviewWmApp, LoginMode: " + WmLoginModeManager.getInstance().getLoginMode());
        // Guest mode fails fast with 6602022 before any network call.
        if (WmLoginModeManager.getInstance().isGuestMode()) {
            future.completeExceptionally(
                    WmError.create(6602022,
                            "guest error, guest mode does not support access to the debug version"));
            return future;
        }
        // The preview request is a GET whose URL includes the device, wmId and account.
        WmNetworkRequestParams networkRequestParams = getWmNetworkRequestParams(wmId, weCodeAccount);
        WmCore.network().request(networkRequestParams, new IWmCallBack<WmNetworkResult>() {
            @Override
            public void onSuccess(WmNetworkResult result) {
                WmHttpResultBean<WmPreviewDetailInfo> httpResult = WmJsonUtil.fromJson(result.getData(),
                        new TypeToken<WmHttpResultBean<WmPreviewDetailInfo>>() {}.getType());
                if (interceptErrorResponse(httpResult, future)) {
                    return;
                }

                if (httpResult.getResult() == null) {
                    WmLog.e(TAG, "getPreviewDetail failed");
                    future.completeExceptionally(WmError.create(6602503,
                            "getPreviewDetail failed, result is null"));
                    return;
                }
                WmPreviewDetailInfo previewDetailInfo = httpResult.getResult();
                int tipType = previewDetailInfo.getTipType();
                // Only tipType 1 allows the download; any other value fails with 6602503 and the
                // reason from the map.
                if (tipType != TIP_TYPE_SUCCESS) {
                    String reason = TIP_TYPE_ERROR_MAP.getOrDefault(tipType, "unknown reason");
                    future.completeExceptionally(
                            WmError.create(6602503,
                                    "we code fetch preview version failed,reason:" + reason));
                    return;
                }
                // Preview params carry no version codes, so the download record has null or
                // default version fields for these.
                WmInfoDownloadRequestParams downloadParams = new WmInfoDownloadRequestParams();
                downloadParams.setDownUrl(previewDetailInfo.getDownUrl());
                downloadParams.setAppId(previewDetailInfo.getAppId());
                //调试版安装到指定路径
                downloadParams.setInstallPath(WmPathManager.getBundleSandboxFilesDir(wmId));
                // Preview builds go to a per-wmId sandbox directory, which keeps them apart from
                // the installed release versions.
                downloadAndInstallWeCode(downloadParams, callback)
                        .thenApply(future::complete)
                        .exceptionally(e -> logAndFailPreviewDownload(future, e));
            }

            // Fails the outer future with the download error; it returns null only to fit the
            // exceptionally signature.
            public Boolean logAndFailPreviewDownload(CompletableFuture<?> future, Throwable error) {
                WmLog.e(TAG, "download preview app failed,error is:" + error.getMessage());
                future.completeExceptionally(error);
                return null;
            }

            @Override
            public void onFailure(WmError error) {
                WmLog.e(TAG, "getPreviewWmApp failed, error:" + error.getMessage());
                future.completeExceptionally(error);
            }
        });
        return future;
    }

    private WmNetworkRequestParams getWmNetworkRequestParams(String wmId, String weCodeAccount) {
        WmNetworkRequestParams networkRequestParams = new WmNetworkRequestParams();
        // The format string must take three placeholders, filled in the order device, wmId,
        // account.
        networkRequestParams.setUrl(
                String.format(WmPkgProperty.getDebugPreviewUrl(), WmPkgInfoUtil.getDevice(), wmId,
                        weCodeAccount));
        networkRequestParams.setMethod("GET");
        networkRequestParams.setHeaders(getDefaultHeaders());
        return networkRequestParams;
    }

    /**
     * Always reported as a successful mini app update, since it is called only from the download
     * success path.
     */
    private void reportMiniInfoToUEM(WmAppDownloadDbRecord downloadDbRecord) {
        WmUpdateEventParams wmUpdateEventParams = new WmUpdateEventParams();
        wmUpdateEventParams.setWeCode(true);
        wmUpdateEventParams.setSuccess(true);
        // Cost is the record's finish stamp minus its start stamp, so insertDownloadRecord must
        // run first to set the finish stamp.
        long costTime = downloadDbRecord.getDownloadFinishTimeStamp() - downloadDbRecord.getDownloadStartTimeStamp();
        wmUpdateEventParams.setCostTime(costTime);
        wmUpdateEventParams.setWmId(downloadDbRecord.getAppId());
        // The version name reported is the current version name taken from the record.
        wmUpdateEventParams.setWmVersionName(downloadDbRecord.getCurVerName());
        WmUemTrackUtil.reportPkgManagerInfoToUEM(wmUpdateEventParams);
    }

    /**
     * Used only for common JS, so the mini app flag is false and no app id is set.
     */
    private void reportCommonjsInfoToUEM(boolean isSuccess, long updateStartTimeStamp, String versionName) {
        WmUpdateEventParams wmUpdateEventParams = new WmUpdateEventParams();
        wmUpdateEventParams.setWeCode(false);
        wmUpdateEventParams.setSuccess(isSuccess);
        // Measured at report time, which comes just after the result future completes.
        long costTime = System.currentTimeMillis() - updateStartTimeStamp;
        wmUpdateEventParams.setCostTime(costTime);
        wmUpdateEventParams.setCommonJSVersionName(versionName);
        WmUemTrackUtil.reportPkgManagerInfoToUEM(wmUpdateEventParams);
    }

    /**
     * Maps a server check result to download params; the current version fields are left for the
     * caller to fill in.
     */
    public WmInfoDownloadRequestParams transDownloadParams(WmCheckResult checkRes) {
        WmInfoDownloadRequestParams params = new WmInfoDownloadRequestParams();
        params.setDownUrl(checkRes.downUrl);
        params.setAppId(checkRes.appId);
        params.setDownloadVerCode(checkRes.versionCode);
        params.setDownloadVerName(checkRes.versionName);
        // The install directory is derived from app id, version code and version name, so each
        // version unpacks into its own directory.
        params.setInstallPath(WmPackageUtil.getWmAppInstallParentFile(
                checkRes.appId, checkRes.versionCode, checkRes.versionName));
        return params;
    }
}
