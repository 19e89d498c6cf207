/*
 * Exposes network operations to page JavaScript through @JavascriptInterface entry points. These
 * cover plain and streamed HTTP requests, file download and upload with their EDM variants,
 * cancelling a running task, and reading connected Wi-Fi details. Most entry points parse the JSON
 * argument and run a chain of check helpers, each of which reports its own failure to the bridge
 * callback and returns false or null. They then build a core option and hand it to WmCore or
 * WmSSEManager. Transfer and stream entry points first answer with a task id through
 * onSuccessWithoutComplete, then report progress and the final result through the callback
 * wrappers declared near the end of the class.
 */
package com.huawei.it.wmbridge.jsobject.network;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.huawei.it.wmbridge.WmBridge;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmbridge.manager.WmFileAccessManager;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmAppInfoOptions;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmFileTransferBean;
import com.huawei.it.wmcore.beans.WmNetworkRequestParams;
import com.huawei.it.wmcore.beans.WmNetworkResult;
import com.huawei.it.wmcore.beans.WmPayloadOptions;
import com.huawei.it.wmcore.beans.WmStreamHttpRequestParams;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmProgressCallBack;
import com.huawei.it.wmcore.callback.IWmSSEListener;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.manager.WmWhiteListManager;
import com.huawei.it.wmcore.manager.sse.WmSSEManager;
import com.huawei.it.wmcore.utils.WmDeviceUtil;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmJsonUtil;
import com.huawei.it.wmcore.utils.WmNetworkUtil;
import com.huawei.it.wmcore.utils.WmTraceUtil;
import com.huawei.it.wmcore.utils.WmUriUtil;


import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps no per-call state in fields: every static member is a constant or a fixed list. Each call
 * works from its arguments plus the wm id, instance id, app info and context that WmBridgeBase
 * supplies.
 */
public class WMNetworkJSBridge extends WmBridgeBase {
    private static final String TAG = "wema:bridge:WMNetworkJSBridge";

    /**
     * Header keys that setRequestHeaders and setStreamRequestHeaders write into outgoing requests.
     * They are plain HashMap keys, so they replace any caller value stored under the exact same
     * spelling.
     */
    public static final String HTTP_HEADER_KEY_SUB_APP_NAME = "subAppName";
    public static final String HTTP_HEADER_KEY_PLUGIN_ID = "_wm_plugin_id";
    public static final String HTTP_HEADER_KEY_PLUGIN_VERSION = "_wm_plugin_version";
    public static final String HTTP_HEADER_KEY_DEVICE_NAME = "deviceName";
    public static final String HTTP_HEADER_KEY_NETWORK_TYPE = "networkType";
    public static final String HTTP_HEADER_KEY_APP_NAME = "appName";
    public static final String HTTP_HEADER_KEY_BUILD_CODE = "buildCode";
    public static final String HTTP_HEADER_KEY_APP_VERSION = "appVersion";
    public static final String HTTP_HEADER_KEY_OS_VERSION = "osVersion";
    public static final String HTTP_HEADER_KEY_M_CLOUD_SDK_VERSION = "mCloudSdkVersion";
    /**
     * Carries the option timeout as a string header, in addition to any timeout set on the request
     * params.
     */
    public static final String HTTP_HEADER_KEY_TIMEOUT = "timeout";
    /**
     * Its value is "true" or "false": isNeedCookie chooses it for fetch and request, and stream
     * requests always send "true".
     */
    public static final String HTTP_HEADER_KEY_NEED_COOKIE = "needCookie";
    public static final String HTTP_HEADER_VALUE_APPLICATION_JSON = "application/json";
    /**
     * The lowercase spelling is the only one setRequestHeaders inspects; hasContentType also
     * checks the "Content-Type" spelling.
     */
    public static final String HTTP_HEADER_KEY_CONTENT_TYPE = "content-type";
    public static final String ERROR_MESSAGE_METHOD_NOT_ALLOWED = "Method Not Allowed";
    /**
     * With dataType "origin", getResponseData returns the raw response string. Every other
     * dataType is parsed as JSON.
     */
    public static final String DATATYPE_ORIGIN = "origin";
    /**
     * The lookup in networkRequest is an exact, case-sensitive map key, so a header stored as
     * "Set-Cookie" yields no cookie.
     */
    public static final String HTTP_HEADER_KEY_SET_COOKIE = "set-cookie";
    public static final String DATATYPE_JSON = "json";
    /**
     * When this substring appears anywhere in a fetch URL (case-sensitive), isNeedCookie returns
     * false.
     */
    public static final String HTTP_URL_FLAG_FREE_PROXY_FOR = "FreeProxyFor";
    /**
     * Used by getRequestParams as the stream connect timeout when the option has no timeout. The
     * unit is whatever setConnectTimeout expects.
     */
    private static final int DEFAULT_TIMEOUT = 15000;
    /**
     * checkFilePathAndDecrypt resolves upload paths that begin with this prefix into a real file
     * path before testing that the file exists.
     */
    private static final String CONTENT_TAG = "content://";

    /**
     * Passes the manager to WmBridgeBase, which provides wm identity, context and activity to the
     * methods below.
     */
    public WMNetworkJSBridge(WmBridgeManager bridgeManager) {
        super(bridgeManager);
    }

    /**
     * Request kinds that fetch and request pass down. Their only effect is in isNeedCookie.
     */
    private static final int TYPE_FETCH = 0;
    private static final int TYPE_FETCH_INTERNET = 1;

    /**
     * Requires a full match of one or more ASCII letters, digits or colons. For example "ab:12"
     * passes, while "ab-12" or an empty string fails.
     */
    private static final Pattern EDM_TOKEN_PATTERN = Pattern.compile("^[a-zA-Z0-9:]+$");

    /**
     * Compared against the method after uploadFile uppercases it, so "post" is accepted as "POST"
     * and "PATCH" is rejected.
     */
    private static List<String> uploadMethods = Arrays.asList("GET", "POST", "PUT");

    /**
     * Accepts only HTTP token characters in a header name. "X-Trace_Id" passes, while "X Trace"
     * (space) or "a:b" (colon) fails.
     */
    private static final Pattern HEADER_KEY_REGEX = Pattern
            .compile("^[!#$%&'*+\\-.^_`|~0-9A-Za-z]+$");

    /**
     * Methods that downloadFile accepts after uppercasing its method.
     */
    private static List<String> allMethods =
            Arrays.asList("GET", "POST", "PUT", "HEAD", "DELETE", "OPTIONS", "TRACE", "CONNECT");

    /**
     * Checks run in this order: parse, URL (non-empty and wm whitelist), method, headers, then
     * target directory. The download is pointed at a fresh random subdirectory of the target.
     * DownloadFileResultCallback later copies the file up into the target directory and removes
     * that subdirectory.
     */
    @JavascriptInterface
    public void downloadFile(String jsonParam, IWmBridgeCallback callback) {
        WMNetwork.DownloadFileOption opt =
                (WMNetwork.DownloadFileOption) WMBase.parseJsbOption(jsonParam, WMNetwork.DownloadFileParam.class);
        // A null option means the JSON was empty or could not be parsed into a download option.
        if (opt == null) {
            callback.onFailure(WmError.create(6604001, "param is empty! Please check the params before use."));
            return;
        }
        if (!checkUrl(opt.url, callback)) {
            return;
        }

        // A missing method becomes "", which is not in allMethods, so the request is rejected
        // instead of defaulting to GET. Locale.ENGLISH keeps the case mapping independent of the
        // device locale; for example "get" becomes "GET" even on a Turkish locale.
        opt.method = TextUtils.isEmpty(opt.method) ? "" : opt.method.toUpperCase(Locale.ENGLISH);
        if (!allMethods.contains(opt.method)) {
            callback.onFailure(WmError.create(6604001, ERROR_MESSAGE_METHOD_NOT_ALLOWED));
            return;
        }

        // 检查header字段
        Map<String, String> header = checkDownloadFileHeaders(callback, opt);
        // Null here means checkHeader has already reported the failure.
        if (header == null) {
            return;
        }
        File fullPath = checkDownloadFilePath(opt.filePath, opt.fileName, callback);
        if (fullPath == null) {
            return;
        }
        // A random UUID child gives each download its own working directory inside the target
        // directory.
        File tempDir = new File(fullPath, UUID.randomUUID().toString());
        try {
            // Overwrites the caller's path with the temp directory, so the core downloader writes
            // there and not directly into fullPath.
            opt.filePath = tempDir.getCanonicalPath();
        } catch (IOException e) {
            WmLog.e(TAG, "downloadFile can not get temp dir path", e);
            // Matches the exact IOException message so an over-long path gets its own error
            // instead of the generic one.
            if ("File name too long".equals(e.getMessage())) {
                callback.onFailure(WmError.create(6604010, "File name too long"));
            } else {
                callback.onFailure(WmError.create(6604000, "downloadFile can not get temp dir path."));
            }
            return;
        }

        WmFileTransferBean.DownloadFileOption option = buildDownloadFileOption(opt, header);

        // The task id comes back synchronously. onSuccessWithoutComplete leaves the bridge
        // callback open for the progress and final result delivered by DownloadFileResultCallback.
        String taskId = downloadFileImpl(option, fullPath, tempDir, callback);
        callback.onSuccessWithoutComplete(new WmFileTransferBean.TaskIdEntry(taskId));
    }

    /**
     * Copies the caller's headers first and then adds trace and payload headers, so those
     * overwrite caller values with the same keys. A BigDecimal timeout is truncated by intValue
     * (1500.9 becomes 1500); a null timeout leaves the option's own default.
     */
    @NonNull
    private WmFileTransferBean.DownloadFileOption buildDownloadFileOption(WMNetwork.DownloadFileOption opt,
        Map<String, String> header) {
        WmFileTransferBean.DownloadFileOption option = new WmFileTransferBean.DownloadFileOption();
        option.url = opt.url;
        option.method = opt.method;
        option.header.putAll(header);
        addMagDataToHeader(option.header, "downloadFile");
        option.filePath = opt.filePath;
        option.fileName = opt.fileName;
        option.body = opt.body;
        BigDecimal timeout = opt.timeout;
        if (timeout != null) {
            option.timeout = timeout.intValue();
        }
        return option;
    }

    /**
     * Plain field-by-field copy; every check on these values has already been done in
     * downloadFileFromEDM.
     */
    @NonNull
    private WmFileTransferBean.DownloadFileFromEDMOption buildDownloadFileFromEDMOption(WMNetwork.DownloadFileFromEDMOption opt) {
        WmFileTransferBean.DownloadFileFromEDMOption option = new WmFileTransferBean.DownloadFileFromEDMOption();
        option.edmToken = opt.edmToken;
        option.fileName = opt.fileName;
        option.filePath = opt.filePath;
        option.appId = opt.appId;
        option.docId = opt.docId;
        option.docVersion = opt.docVersion;
        option.edmBaseUrl = opt.edmBaseUrl;
        option.serverUrl = opt.serverUrl;
        return option;
    }

    /**
     * "header" wins when both are present. "headers" is read only when "header" is null.
     */
    @Nullable
    private Map<String, String> checkDownloadFileHeaders(IWmBridgeCallback callback, WMNetwork.DownloadFileOption opt) {
        Object opt_header = opt.header;
        if (opt_header == null) {
            // 兼容使用 headers 传递参数
            opt_header = opt.headers;
        }
        return checkHeader(opt_header, callback);
    }

    /**
     * Returns the directory the download should end up in, or null after reporting a failure. The
     * file name limit counts UTF-8 bytes, not characters: 100 ASCII characters pass, but 34 CJK
     * characters (3 bytes each, 102 bytes) fail. An empty fileName skips the check.
     */
    private File checkDownloadFilePath(String optionFilePath, String fileName, IWmBridgeCallback callback) {
        if (!TextUtils.isEmpty(fileName) && fileName.getBytes(StandardCharsets.UTF_8).length > 100) {
            // 文件名长度最多100字节
            callback.onFailure(
                WmError.create(6604010, "fileName length exceeds the 100-byte limit."));
            return null;
        }

        File fullPath;
        // Without a filePath, the wm's runtime sandbox temp directory is used, and that default is
        // not passed through the sandbox check below.
        if (TextUtils.isEmpty(optionFilePath)) {
            fullPath = WmPathManager.getRuntimeSandboxTempDir(getWmId());
        } else {
            try {
                fullPath = WmPathManager.parseAsFullPath(getWmId(), optionFilePath);
            } catch (IOException e) {
                WmLog.e(TAG, "fail to get full path from filePath", e);
                callback.onFailure(WmError.create(6604001, "file path is invalid! Please check the params before use."));
                return null;
            }
            // A caller-supplied path must resolve inside this wm's runtime sandbox, or the
            // download is refused.
            if (!WmPathManager.isRuntimeSandbox(getWmId(), fullPath, true)) {
                callback.onFailure(WmError.create(6604012, "filePath is not in wm sandbox path, no permission."));
                return null;
            }
        }
        return fullPath;
    }

    /**
     * Follows the same flow as downloadFile, but validates the EDM token and docId instead of a
     * URL, method and headers. The optional server URL is checked only after the temp directory
     * path is built. An empty task id from the core is reported as a failure, not returned.
     */
    @JavascriptInterface
    public void downloadFileFromEDM(String jsonParam, IWmBridgeCallback callback) {
        WMNetwork.DownloadFileFromEDMOption opt = (WMNetwork.DownloadFileFromEDMOption)
                WMBase.parseJsbOption(jsonParam, WMNetwork.DownloadFileFromEDMParam.class);
        if (opt == null) {
            callback.onFailure(
                    WmError.create(6604001, "param is empty! Please check the params before use."));
            return;
        }

        if (!checkEDMToken(opt.edmToken, callback)) {
            return;
        }

        if (!checkEDMDocId(opt.docId, callback)) {
            return;
        }

        File fullPath = checkDownloadFilePath(opt.filePath, opt.fileName, callback);
        if (fullPath == null) {
            return;
        }
        File tempDir = new File(fullPath, UUID.randomUUID().toString());
        try {
            opt.filePath = tempDir.getCanonicalPath();
        } catch (IOException e) {
            WmLog.e(TAG, "downloadFileFromEDM can not get temp dir path", e);
            if ("File name too long".equals(e.getMessage())) {
                callback.onFailure(WmError.create(6604010, "File name too long"));
            } else {
                callback.onFailure(WmError.create(6604000, "downloadFileFromEDM can not get temp dir path."));
            }
            return;
        }

        // check server url
        if (!checkEdmServerUrl(opt.serverUrl, callback)) {
            return;
        }

        WmFileTransferBean.DownloadFileFromEDMOption option = buildDownloadFileFromEDMOption(opt);
        String taskId = downloadFileFromEDMImpl(callback, option, tempDir, fullPath);
        // Without a task id, the caller could never cancel the download through abortTask, so an
        // empty id counts as failure.
        if (TextUtils.isEmpty(taskId)) {
            callback.onFailure(WmError.create(6604030, "error, The taskId does not exist."));
            return;
        }
        callback.onSuccessWithoutComplete(new WmFileTransferBean.TaskIdEntry(taskId));
    }

    /**
     * Only emptiness is checked; any non-empty docId is passed on unchanged.
     */
    private boolean checkEDMDocId(String docId, IWmBridgeCallback callback) {
        if (TextUtils.isEmpty(docId)) {
            callback.onFailure(
                    WmError.create(6604001, "edm docId is invalid! Please check the params before use."));
            return false;
        }
        return true;
    }

    /**
     * An empty token fails before the regex runs, so isMatchesEdmToken always receives a non-empty
     * string.
     */
    private boolean checkEDMToken(String edmToken, IWmBridgeCallback callback) {
        if (TextUtils.isEmpty(edmToken) || !isMatchesEdmToken(edmToken)) {
            callback.onFailure(
                    WmError.create(6604001, "edmToken is invalid! Please check the params before use."));
            return false;
        }
        return true;
    }

    private boolean checkEdmServerUrl(String serverUrl, IWmBridgeCallback callback) {
        if (!TextUtils.isEmpty(serverUrl)) {
            if (!serverUrl.startsWith("http://") && !serverUrl.startsWith("https://")) {
                callback.onFailure(WmError.create(401, "the parameters check fails " +
                        "Parameter verification failed, the url should start with http(s)://"));
                return false;
            }

            if (!checkWmWhiteList(serverUrl, callback)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Allows only URLs whose host is in the configured fetch hostname list and that also pass the
     * wm whitelist. TYPE_FETCH lets isNeedCookie send cookies unless the URL carries the proxy
     * flag.
     */
    @JavascriptInterface
    public void fetch(String jsonParam, IWmBridgeCallback callback) {
        WMNetwork.FetchParam jsbParam = WMBase.parseJsbParam(jsonParam, WMNetwork.FetchParam.class);

        if (!checkRequestUrl(jsbParam.url, callback)) {
            return;
        }

        if (!checkFetchWhiteList(jsbParam.url, callback)) {
            return;
        }

        if (!checkWmWhiteList(jsbParam.url, callback)) {
            return;
        }

        networkRequest(jsbParam, callback, TYPE_FETCH);
    }

    /**
     * Unlike fetch, this skips the fetch hostname list and checks only the wm whitelist.
     * TYPE_FETCH_INTERNET makes the needCookie header "false".
     */
    @JavascriptInterface
    public void request(String jsonParam, IWmBridgeCallback callback) {
        WMNetwork.FetchParam jsbParam = WMBase.parseJsbParam(jsonParam, WMNetwork.FetchParam.class);

        if (!checkRequestUrl(jsbParam.url, callback)) {
            return;
        }

        if (!checkWmWhiteList(jsbParam.url, callback)) {
            return;
        }

        networkRequest(jsbParam, callback, TYPE_FETCH_INTERNET);
    }

    /**
     * Validates the URL and any supplied option, then opens a streamed request whose messages
     * reach JavaScript through callbackListener. The task id returned at open can be passed to
     * abortTask as "fetchStream_normal".
     */
    @JavascriptInterface
    public void fetchStream(String jsonParam, IWmBridgeCallback callback) {
        WMNetwork.FetchStreamParam jsbParam = WMBase.parseJsbParam(jsonParam, WMNetwork.FetchStreamParam.class);
        if (jsbParam == null) {
            WmLog.e(TAG, "jsb args is abnormal");
            return;
        }

        // 校验 url
        if (!validateFetchStreamUrl(jsbParam.url, callback)) {
            return;
        }

        if (jsbParam.option == null) {
            jsbParam.option = new WMNetwork.FetchStreamOption();
        } else {
            // Validation runs before the method is defaulted, so an empty method passes here and
            // becomes GET just below.
            if (!checkFetchStreamMethod(jsbParam.option.method, callback)) {
                return;
            }

            // Rejects bad header names or values before any bridge headers are added, so only
            // caller-supplied entries are checked.
            if (!checkParamHeaders(jsbParam.option.headers, callback)) {
                return;
            }

            jsbParam.option.method =
                    TextUtils.isEmpty(jsbParam.option.method) ? "GET" : jsbParam.option.method;

            // setStreamRequestHeaders writes into this map, so it has to exist first.
            if (jsbParam.option.headers == null) {
                jsbParam.option.headers = new HashMap<>();
            }
        }

        streamRequest(jsbParam, callback);
    }

    /**
     * Cancels a running task chosen by the pair of actionType and operationType, joined with an
     * underscore. For example, actionType "download" with operationType "edm" selects
     * "download_edm". All three fields must be non-empty. Success answers STATUS_SUCCESS; a
     * failure from the core is passed through unchanged.
     */
    @JavascriptInterface
    public void abortTask(String jsonParam, IWmBridgeCallback bridgeCallback) {
        WMNetwork.AbortOption opt =
                (WMNetwork.AbortOption) WMBase.parseJsbOption(jsonParam, WMNetwork.AbortParam.class);
        if (opt == null || TextUtils.isEmpty(opt.operationType) || TextUtils.isEmpty(opt.actionType)
                || TextUtils.isEmpty(opt.taskId)) {
            bridgeCallback.onFailure(WmError.create(6604001, "abort error, Params is invalid."));
            return;
        }
        // Adapts the core's Void callback to the bridge callback used by the cancel calls.
        IWmCallBack<Void> callback = new IWmCallBack<Void>() {
            @Override
            public void onSuccess(Void result) {
                bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
            }

            @Override
            public void onFailure(WmError wmError) {
                bridgeCallback.onFailure(wmError);
            }
        };
        // The joined key is case-sensitive, so "Download_edm" falls into the default branch.
        switch (opt.actionType + "_" + opt.operationType) {
            case "download_edm":
                WmCore.fileTransfer().cancelDownloadFileFromEDMTask(opt.taskId, callback);
                break;
            case "download_normal":
                WmCore.fileTransfer().cancelDownloadFileTask(opt.taskId, callback);
                break;
            case "upload_edm":
                WmCore.fileTransfer().cancelUploadFileToEDMTask(opt.taskId, callback);
                break;
            case "upload_normal":
                WmCore.fileTransfer().cancelUploadFileTask(opt.taskId, callback);
                break;
            // Stream tasks are looked up by the instance id as well as the task id, matching how
            // streamRequest registered them.
            case "fetchStream_normal":
                WmSSEManager.getInstance().cancelStream(getWmInstanceId(), opt.taskId, callback);
                break;
            // An unknown pair fails with a message; no cancel call is made.
            default:
                WmLog.e(TAG, "operator not support: " + (opt.actionType + "_" + opt.operationType));
                bridgeCallback.onFailure(WmError.create(6604001, "abort error, operator not support."));
        }
    }

    /**
     * Runs the same host-list and whitelist checks as fetch, but first rejects an empty URL or a
     * URL without a host with distinct errors. Each failure is reported before returning false.
     */
    private boolean validateFetchStreamUrl(String url, IWmBridgeCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onFailure(WmError.create(6604001, "fetch error, url is required."));
            return false;
        }

        String host = WmUriUtil.getHost(url);
        if (TextUtils.isEmpty(host)) {
            callback.onFailure(WmError.create(6604029, "Couldn't resolve host name"));
            return false;
        }

        if (!checkFetchHostnameList(url)) {
            callback.onFailure(WmError.create(6604022, "fetch error, the fetch interface supports only intranet requests."));
            return false;
        }

        if (!checkWmWhiteList(url, callback)) {
            return false;
        }

        return true;
    }

    /**
     * An empty method is allowed, because fetchStream defaults it to GET. The comparison ignores
     * case, so "post" passes and getRequestParams uppercases it later.
     */
    private boolean checkFetchStreamMethod(String method, IWmBridgeCallback callback) {
        if (TextUtils.isEmpty(method)) {
            return true;
        }
        if (!"GET".equalsIgnoreCase(method) && !"POST".equalsIgnoreCase(method)) {
            callback.onFailure(WmError.create(6604001, "method not supported or invalid"));
            return false;
        }
        return true;
    }

    // 校验 header 的 key 是否合法，value 中不允许出现回车换行
    private boolean checkParamHeaders(Map<String, String> headers, IWmBridgeCallback callback) {
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                if (key != null && HEADER_KEY_REGEX.matcher(key).matches()) {
                    String value = entry.getValue();
                    if (value != null && value.indexOf('\r') == -1 && value.indexOf('\n') == -1) {
                        continue;
                    }
                    callback.onFailure(WmError.create(6604001, "Invalid header value: " + value));
                    return false;
                }
                callback.onFailure(WmError.create(6604001, "Invalid header key: " + key));
                return false;
            }
        }
        return true;
    }

    /**
     * Combines the non-empty check with the wm whitelist; the first check that fails has already
     * reported to the callback.
     */
    private boolean checkUrl(String url, IWmBridgeCallback callback) {
        if (!checkRequestUrl(url, callback)) {
            return false;
        }
        return checkWmWhiteList(url, callback);
    }

    /**
     * Rejects only null or empty strings; format and scheme are left to the later checks and to
     * the network layer.
     */
    private boolean checkRequestUrl(String url, IWmBridgeCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onFailure(
                WmError.create(6604001, "url is invalid! Please check the params before use."));
            return false;
        }

        return true;
    }

    /**
     * The whitelist is kept per wm id, so the same URL can pass for one wm and fail for another.
     */
    private boolean checkWmWhiteList(String url, IWmBridgeCallback callback) {

        if (!WmWhiteListManager.getInstance().checkWmWhiteList(getWmId(), url)) {
            WmLog.e(TAG, "checkWmWhiteList, url not in white list");
            callback.onFailure(WmError.create(6604006, "url not in white list"));
            return false;
        }

        return true;
    }

    /**
     * Returns false for a URL with no host. Otherwise the host is matched by WmUriUtil against the
     * hostname list configured on WmBridge.
     */
    private boolean checkFetchHostnameList(String url) {
        String host = WmUriUtil.getHost(url);
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        return WmUriUtil.isUrlInWhiteList(host, Arrays.asList(WmBridge.getFetchHostnameList()));
    }

    /**
     * Wraps checkFetchHostnameList with the error report used by fetch.
     */
    private boolean checkFetchWhiteList(String url, IWmBridgeCallback callback) {
        if (!checkFetchHostnameList(url)) {
            callback.onFailure(WmError.create(6604022, "url is invalid! url is not in fetch white list."));
            return false;
        }
        return true;
    }

    /**
     * True when the active network advertises the INTERNET capability. That capability does not
     * show the connection has been validated as working.
     */
    private boolean isNetworkAvailable() {
        NetworkCapabilities networkCapabilities = getNetworkCapabilities();
        if (networkCapabilities == null) {
            return false;
        }
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * True when the active network uses Wi-Fi transport; a missing manager, network or capability
     * set gives false.
     */
    private boolean isWifiConnected() {
        NetworkCapabilities networkCapabilities = getNetworkCapabilities();
        if (networkCapabilities == null) {
            return false;
        }
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Returns null when there is no connectivity manager, no active network, or no capabilities
     * for it. getActiveNetwork only returns non-null after it has obtained a manager.
     */
    @Nullable
    private NetworkCapabilities getNetworkCapabilities() {
        Network network = getActiveNetwork();
        if (network == null) {
            return null;
        }

        ConnectivityManager cm = getConnectivityManager();
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
        if (networkCapabilities == null) {
            WmLog.e(TAG, "can not get network capabilities");
            return null;
        }
        return networkCapabilities;
    }

    /**
     * Logs the exact reason before returning null so the callers can simply treat null as "not
     * connected".
     */
    private Network getActiveNetwork() {
        ConnectivityManager cm = getConnectivityManager();
        if (cm == null) {
            WmLog.e(TAG, "can not get connectivity manager");
            return null;
        }

        Network network = cm.getActiveNetwork();
        if (network == null) {
            WmLog.e(TAG, "can not get active network");
            return null;
        }
        return network;
    }

    /**
     * Reads the system service from the bridge context on each call; the result is not cached.
     */
    private ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private WifiManager getWifiManager() {
        return (WifiManager) getContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Asks for the user location scope first, but reads the Wi-Fi info whether the scope is
     * granted, denied or fails. Without location permission, Android may hide the real SSID and
     * BSSID in the returned info.
     */
    @JavascriptInterface
    public void getConnectedWifi(String jsonParam, IWmBridgeCallback bridgeCallback) {
        WmCore.permissionManager().requestScope(getActivity(), getWmRequestScopeParams("scope.userLocation"),
                new IWmCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean granted) {
                        if (!granted) {
                            WmLog.w(TAG, "location permission denied by user");
                        } else {
                            WmLog.d(TAG, "success to get location permission");
                        }
                        getConnectedWifiInfo(bridgeCallback);
                    }

                    @Override
                    public void onFailure(WmError wmError) {
                        WmLog.w(TAG, "fail to get get location permission");
                        getConnectedWifiInfo(bridgeCallback);
                    }
                });
    }

    /**
     * Reports failure if there is no internet-capable network, if the active network is not Wi-Fi,
     * or if the info cannot be read. All three use the same error code with different messages.
     */
    private void getConnectedWifiInfo(IWmBridgeCallback callback) {
        if (!isNetworkAvailable()) {
            callback.onFailure(WmError.create(6604016, "network is unavailable"));
            return;
        }

        if (!isWifiConnected()) {
            callback.onFailure(WmError.create(6604016, "wifi is not connected"));
            return;
        }

        WMNetwork.GetConnectedWifiResult result = getConnectedWifiInfo();
        if (result == null) {
            callback.onFailure(WmError.create(6604016, "can not get wifi info"));
            return;
        }

        callback.onSuccess(result);
    }

    /**
     * The fine-location check only logs; the info is still read and returned.
     */
    private WMNetwork.GetConnectedWifiResult getConnectedWifiInfo() {
        if (!WmCore.permission().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            WmLog.w(TAG, "no permission for ACCESS_FINE_LOCATION, can not get detail of wifi info");
        }

        WifiManager wifiManager = getWifiManager();
        if (wifiManager == null) {
            WmLog.e(TAG, "can not get wifi manager");
            return null;
        }

        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo == null) {
            WmLog.e(TAG, "can not get wifi info");
            return null;
        }

        WMNetwork.GetConnectedWifiResult result = new WMNetwork.GetConnectedWifiResult();
        result.SSID = connectionInfo.getSSID();
        // Android wraps a readable SSID in double quotes. For example "\"Office\"" becomes Office,
        // while a value without both quotes is kept as it is.
        if (result.SSID.startsWith("\"") && result.SSID.endsWith("\"")) {
            // 去掉 SSID 两端的引号
            result.SSID = result.SSID.substring(1, result.SSID.length() - 1);
        }
        result.BSSID = connectionInfo.getBSSID();
        // RSSI is reported in dBm and frequency in MHz, as WifiInfo defines them.
        result.signalStrength = connectionInfo.getRssi();
        result.frequency = connectionInfo.getFrequency();
        WmLog.i(TAG, "ssid: " + result.SSID + " bssid: " + result.BSSID + " signalStrength: " + result.signalStrength
                + " frequency: " + result.frequency);
        return result;
    }

    /**
     * Normalizes the option, writes the bridge headers for the given request kind, sends through
     * the core overload below, and turns the core result into a FetchResult for JavaScript.
     */
    private void networkRequest(WMNetwork.FetchParam jsbParam, IWmBridgeCallback bridgeCallback, int requestType) {
        if (jsbParam.option == null) {
            jsbParam.option = new WMNetwork.FetchOption();
        } else {
            if (jsbParam.option.headers == null) {
                jsbParam.option.headers = new HashMap<>();
            }
            // The method defaults to GET only when an option object was supplied.
            jsbParam.option.method = TextUtils.isEmpty(jsbParam.option.method) ? "GET" : jsbParam.option.method;
        }

        // Has to run before the core request is built, because the core reads the same headers
        // map.
        setRequestHeaders(jsbParam, requestType);

        networkRequest(jsbParam, new IWmCallBack<WmNetworkResult>() {
            @Override
            public void onSuccess(WmNetworkResult result) {
                // The cookies list holds at most one entry: the value under the exact "set-cookie"
                // key. It is an empty list when that header is absent.
                WMNetwork.FetchResult ret = new WMNetwork.FetchResult();
                ret.statusCode = result.getStatusCode();
                ret.data = getResponseData(jsbParam, result);
                ret.header = result.getResponseHeaders();
                ret.cookies = new ArrayList<>();
                if (ret.header != null && ret.header.containsKey(HTTP_HEADER_KEY_SET_COOKIE)) {
                    ret.cookies.add(ret.header.get(HTTP_HEADER_KEY_SET_COOKIE));
                }

                bridgeCallback.onSuccess(ret);
            }

            @Override
            public void onFailure(WmError wmError) {
                // Every core failure is re-coded to a single bridge error code, keeping only the
                // original message.
                bridgeCallback
                    .onFailure(WmError.create(6604029, wmError.getMessage()));
            }
        });
    }

    /**
     * Maps stream events onto the bridge callback. Open sends the task id and keeps the callback
     * open, each message goes out through callbackListener, completion sends STATUS_SUCCESS, and
     * an error becomes a failure carrying the exception message.
     */
    private void streamRequest(WMNetwork.FetchStreamParam jsbParam, IWmBridgeCallback bridgeCallback) {
        IWmBridgeCallback callback = bridgeCallback;
        WmStreamHttpRequestParams reqParams = getRequestParams(jsbParam);
        WmSSEManager.getInstance().requestInStream(getWmInstanceId(), reqParams, new IWmSSEListener() {
            @Override
            public void onOpen(String taskId) {
                callback.onSuccessWithoutComplete(new WmSSEManager.TaskIdEntry(taskId));
            }

            @Override
            public void onMessage(String msg) {
                WMNetwork.FetchStreamResult streamResult = new WMNetwork.FetchStreamResult(msg);
                callback.callbackListener(streamResult, null);
            }

            @Override
            public void onComplete() {
                callback.onSuccess(WMBase.STATUS_SUCCESS);
            }

            @Override
            public void onError(Exception e) {
                callback.onFailure(WmError.create(6604029, e.getMessage()));
            }
        });
    }

    /**
     * Builds the core stream parameters. An absent timeout falls back to DEFAULT_TIMEOUT, and a
     * BigDecimal timeout is truncated by intValue. The bridge headers are written into opt.headers
     * before that same map is handed over.
     */
    private WmStreamHttpRequestParams getRequestParams(WMNetwork.FetchStreamParam jsbParam) {
        WMNetwork.FetchStreamOption opt = jsbParam.option;
        WmStreamHttpRequestParams reqParams = new WmStreamHttpRequestParams();
        reqParams.setUrl(jsbParam.url);
        reqParams.setBody(opt.body);
        reqParams.setMethod(opt.method.toUpperCase());
        reqParams.setConnectTimeout(opt.timeout == null ? DEFAULT_TIMEOUT : opt.timeout.intValue());

        setStreamRequestHeaders(jsbParam);
        reqParams.setHeaders(opt.headers);
        return reqParams;
    }

    /**
     * Bridge headers are added only when wm app info is available; they overwrite caller values
     * under the same keys. The content-type default checks only the lowercase key, so a caller's
     * "Content-Type" entry does not stop "content-type: application/json" from being added. The
     * timeout and needCookie headers are written even without app info.
     */
    private void setRequestHeaders(WMNetwork.FetchParam jsbParam, int type) {
        Map<String, String> headers = jsbParam.option.headers;

        WmAppInfo appInfo = getWmInfo();
        if (appInfo != null) {
            headers.put(HTTP_HEADER_KEY_SUB_APP_NAME, appInfo.getAppId());
            headers.put(HTTP_HEADER_KEY_PLUGIN_ID, appInfo.getAppId());
            headers.put(HTTP_HEADER_KEY_PLUGIN_VERSION, appInfo.getVersionCode() + "");
            headers.put(HTTP_HEADER_KEY_DEVICE_NAME, WmDeviceUtil.getDeviceName());
            headers.put(HTTP_HEADER_KEY_NETWORK_TYPE, WmNetworkUtil.getNetworkType());
            headers.put(HTTP_HEADER_KEY_APP_NAME, WmDeviceUtil.getEncodeAppName());
            headers.put(HTTP_HEADER_KEY_BUILD_CODE, WmDeviceUtil.getVersionCode() + "");
            headers.put(HTTP_HEADER_KEY_APP_VERSION, WmDeviceUtil.getVersionName());
            headers.put(HTTP_HEADER_KEY_OS_VERSION, WmDeviceUtil.getAndroidCode());
            headers.put(HTTP_HEADER_KEY_M_CLOUD_SDK_VERSION, WmCore.sdkVersion());
            if (!headers.containsKey(HTTP_HEADER_KEY_CONTENT_TYPE) || TextUtils.isEmpty(
                headers.get(HTTP_HEADER_KEY_CONTENT_TYPE))) {
                headers.put(HTTP_HEADER_KEY_CONTENT_TYPE, HTTP_HEADER_VALUE_APPLICATION_JSON);
            }
        }

        // BigDecimal.toString gives the header text; for example 3000 becomes "3000".
        if (jsbParam.option.timeout != null) {
            headers.put(HTTP_HEADER_KEY_TIMEOUT, jsbParam.option.timeout.toString());
        }

        // Request kind and URL decide the value; the key is always written, so a caller-supplied
        // needCookie is overwritten.
        if (isNeedCookie(type, jsbParam.url)) {
            headers.put(HTTP_HEADER_KEY_NEED_COOKIE, "true");
        } else {
            headers.put(HTTP_HEADER_KEY_NEED_COOKIE, "false");
        }
    }

    /**
     * Writes the same app headers as setRequestHeaders, but adds "Content-Type" only when neither
     * spelling holds a non-empty value, and always sets needCookie to "true".
     */
    private void setStreamRequestHeaders(WMNetwork.FetchStreamParam jsbParam) {
        Map<String, String> headers = jsbParam.option.headers;
        WmAppInfo appInfo = getWmInfo();
        if (appInfo != null) {
            headers.put(HTTP_HEADER_KEY_SUB_APP_NAME, appInfo.getAppId());
            headers.put(HTTP_HEADER_KEY_PLUGIN_VERSION, appInfo.getVersionCode() + "");
            headers.put(HTTP_HEADER_KEY_PLUGIN_ID, appInfo.getAppId());
            headers.put(HTTP_HEADER_KEY_NETWORK_TYPE, WmNetworkUtil.getNetworkType());
            headers.put(HTTP_HEADER_KEY_DEVICE_NAME, WmDeviceUtil.getDeviceName());
            headers.put(HTTP_HEADER_KEY_BUILD_CODE, WmDeviceUtil.getVersionCode() + "");
            headers.put(HTTP_HEADER_KEY_APP_NAME, WmDeviceUtil.getEncodeAppName());
            headers.put(HTTP_HEADER_KEY_OS_VERSION, WmDeviceUtil.getAndroidCode());
            headers.put(HTTP_HEADER_KEY_M_CLOUD_SDK_VERSION, WmCore.sdkVersion());
            headers.put(HTTP_HEADER_KEY_APP_VERSION, WmDeviceUtil.getVersionName());

            if (!hasContentType(headers)) {
                headers.put("Content-Type", HTTP_HEADER_VALUE_APPLICATION_JSON);
            }
        }

        if (jsbParam.option.timeout != null) {
            headers.put(HTTP_HEADER_KEY_TIMEOUT, jsbParam.option.timeout.toString());
        }
        headers.put(HTTP_HEADER_KEY_NEED_COOKIE, "true");
    }

    /**
     * A key that is present with an empty value counts as absent, so the default content type is
     * then added.
     */
    private boolean hasContentType(Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        String content_type = headers.get(HTTP_HEADER_KEY_CONTENT_TYPE);
        return !TextUtils.isEmpty(contentType) || !TextUtils.isEmpty(content_type);
    }

    /**
     * Fetch without the proxy flag gives true, fetch whose URL contains the flag gives false, and
     * request gives false. Any other type value gives true.
     */
    private boolean isNeedCookie(int type, String url) {
        if (type == TYPE_FETCH && url.contains(HTTP_URL_FLAG_FREE_PROXY_FOR)) {
            return false;
        } else if (type == TYPE_FETCH_INTERNET) {
            return false;
        }
        return true;
    }

    /**
     * True only when every key and every value is a String; an empty map gives true. For example
     * {"a":"1"} passes and {"a":1} fails.
     */
    private boolean isMapStrStr(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getKey() instanceof String && entry.getValue() instanceof String) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the raw string for dataType "origin". "json" logs and then falls through to the
     * default, so every other value is parsed into Gson's generic objects: maps, lists, strings,
     * and numbers as Double. If parsing throws JsonSyntaxException, the raw string is returned
     * instead.
     */
    public Object getResponseData(WMNetwork.FetchParam jsbParam, WmNetworkResult result) {
        String data = null;
        try {
            switch (jsbParam.option.dataType) {
                case DATATYPE_ORIGIN:
                    data = result.getData();
                    break;
                case DATATYPE_JSON:
                    WmLog.d(TAG, "dataType is json, do json parse");
                default:
                    return WmJsonUtil.fromJson(result.getData(), Object.class);
            }
        } catch (JsonSyntaxException e) {
            WmLog.w(TAG, "response data is not a valid json");
            data = result.getData();
        }
        return data;
    }

    /**
     * matches() requires the whole token to fit the pattern, not just a part of it.
     */
    private boolean isMatchesEdmToken(String edmToken) {
        Matcher edmTokenMatch = EDM_TOKEN_PATTERN.matcher(edmToken);
        return edmTokenMatch.matches();
    }

    /**
     * Returns the canonical path of an upload source, or null after reporting. A path that
     * resolves inside the wm sandbox is accepted directly. Any other path needs a grant from
     * WmFileAccessManager, looked up by instance id with the path exactly as the caller passed it.
     */
    private String checkUploadFilePath(String optionFilePath, IWmBridgeCallback callback) {
        if (TextUtils.isEmpty(optionFilePath)) {
            callback.onFailure(
                WmError.create(6604001, "filePath is invalid! Please check the params before use."));
            return null;
        }

        try {
            File fullFilePath = WmPathManager.parseAsFullPath(getWmId(), optionFilePath);
            if (WmPathManager.isRuntimeSandbox(getWmId(), fullFilePath, true)) {
                // wm package path
                if (!WmPathManager.isRuntimeSandbox(getWmId(), fullFilePath, true)) {
                    callback.onFailure(WmError.create(6604012, "filePath is not in wm sandbox path."));
                    return null;
                }
            } else {
                // 检测是否有使用该文件的权限
                if (!WmFileAccessManager.canFileAccess(getWmInstanceId(), optionFilePath)) {
                    callback.onFailure(WmError.create(6604012,
                            "You do not have the permission to upload the file path."));
                    return null;
                }
            }
            // A failure while resolving or canonicalizing ends in the catch below as an
            // invalid-path error.
            return WmFileUtil.getCanonicalPath(fullFilePath);
        } catch (IOException e) {
            WmLog.e(TAG, "fail to get full path from filePath", e);
            callback.onFailure(
                    WmError.create(6604001, "file path is invalid! Please check the params before use."));
            return null;
        }
    }

    /**
     * Checks run in order: parse, URL, method, form data, headers, then source file (which may be
     * decrypted). The bridge then starts the upload and answers with its task id at once. Progress
     * and the final result arrive through the WmNetworkJSProgressCallback created in
     * uploadFileImpl.
     */
    @JavascriptInterface
    public void uploadFile(String jsonParam, IWmBridgeCallback callback) {
        WMNetwork.UploadFileOption opt =
                (WMNetwork.UploadFileOption) WMBase.parseJsbOption(jsonParam, WMNetwork.UploadFileParam.class);
        if (opt == null) {
            callback.onFailure(WmError.create(6604001, "param is empty! Please check the params before use."));
            return;
        }

        if (!checkUrl(opt.url, callback)) {
            return;
        }

        // Uppercasing uses the default locale. An empty or null method is left as it is and then
        // fails the uploadMethods check, so there is no GET default here.
        opt.method = TextUtils.isEmpty(opt.method) ? opt.method : opt.method.toUpperCase();
        if (!uploadMethods.contains(opt.method)) {
            callback.onFailure(WmError.create(6604001, ERROR_MESSAGE_METHOD_NOT_ALLOWED));
            return;
        }

        // buildUploadFileOption calls putAll on formData, so it must not be null.
        if (opt.formData == null) {
            opt.formData = new HashMap<>();
        }

        Map<String, String> header = checkUpFileHeaders(callback, opt);
        if (header == null) {
            return;
        }

        // The returned File is the cleanup target given to uploadFileImpl. It is the temp
        // directory holding a decrypted copy when storage is encrypted, and the source file itself
        // otherwise. The upload callbacks delete it only while isFileEncrypted() is true.
        File decryptSourceFile = checkFilePathAndDecrypt(opt, callback);

        if (decryptSourceFile == null) {
            WmLog.e(TAG, "create decrypt file failed");
            return;
        }

        WmFileTransferBean.UploadFileOption option = buildUploadFileOption(opt, header);
        String taskId = uploadFileImpl(callback, option, decryptSourceFile);
        callback.onSuccessWithoutComplete(new WmFileTransferBean.TaskIdEntry(taskId));
    }

    /**
     * Updates opt.filePath to the canonical source path, and to the decrypted copy's path when
     * storage is encrypted. Returns null after reporting any failure.
     */
    @Nullable
    private File checkFilePathAndDecrypt(WMNetwork.FileOption opt, IWmBridgeCallback callback) {
        String filePath = checkUploadFilePath(opt.filePath, callback);
        if (filePath == null) {
            return null;
        }
        opt.filePath = filePath;

        // A content URI is resolved to a real path only for the existence check and for choosing
        // the file. opt.filePath keeps the unresolved value unless decryption replaces it.
        if (filePath.startsWith(CONTENT_TAG)) {
            filePath = WmFileUtil.getRealPathFromURI(WmCore.getApplicationContext(), Uri.parse(filePath));
        }
        if (!WmFileUtil.isFileExist(filePath)) {
            callback.onFailure(WmError.create(6604011, "file not exist"));
            return null;
        }
        File encryptSourceFile = new File(filePath);
        // Without encrypted storage, the source file is uploaded in place and no copy is made.
        if (!WmCore.securityFoundation().isFileEncrypted()) {
            return encryptSourceFile;
        }
        return decryptFileToTempDir(opt, encryptSourceFile, callback);
    }

    /**
     * Decrypts into a fresh random directory under the sandbox temp dir and keeps the source's
     * file name. It points opt.filePath at the decrypted copy and returns the directory, which the
     * upload callbacks delete recursively when the transfer ends.
     */
    private File decryptFileToTempDir(WMNetwork.FileOption opt, File encryptSourceFile, IWmBridgeCallback callback) {
        File decryptTmpFileDir = new File(WmPathManager.getRuntimeSandboxTempDir(getWmId()),
                UUID.randomUUID().toString());
        if (!WmFileUtil.createDirIfNotExists(decryptTmpFileDir)) {
            callback.onFailure(WmError.create(6604502, "create dir error"));
            return null;
        }
        File decryptSourceFile = new File(decryptTmpFileDir, encryptSourceFile.getName());
        WmLog.i(TAG, "file decrypt");
        if (!WmFileUtil.decryptFile(encryptSourceFile, decryptSourceFile)) {
            callback.onFailure(WmError.create(6604503, "decrypt file failed"));
            return null;
        }

        opt.filePath = WmFileUtil.getCanonicalPath(decryptSourceFile);
        return decryptTmpFileDir;
    }

    /**
     * Uploads read only the "header" field; the "headers" fallback used by downloads does not
     * apply here.
     */
    @Nullable
    private Map<String, String> checkUpFileHeaders(IWmBridgeCallback callback, WMNetwork.UploadFileOption opt) {
        return checkHeader(opt.header, callback);
    }

    /**
     * A String is parsed as a JSON object, and a parse error is reported and returns null. A Map
     * is copied only when isMapStrStr accepts it, so {"a":"1","b":2} silently yields an empty map.
     * Null or any other type also yields an empty map, never null.
     */
    @Nullable
    private Map<String, String> checkHeader(Object optHeader, IWmBridgeCallback callback) {
        Map<String, String> header = new HashMap<>();
        if (optHeader instanceof String) {
            try {
                header = WmJsonUtil.fromJson((String) optHeader, HashMap.class);
            } catch (JsonSyntaxException e) {
                WmLog.e(TAG, "header json parse fail");
                callback.onFailure(
                        WmError.create(6604001, "param header is not json string! Please check the params before use."));
                return null;
            }
        } else if (optHeader instanceof Map) {
            if (isMapStrStr((Map) optHeader)) {
                header.putAll((Map<String, String>) optHeader);
            }
        }
        return header;
    }

    /**
     * Same pattern as the download builder: trace and payload headers are added after the caller's
     * headers and overwrite matching keys. The timeout is truncated by intValue.
     */
    @NonNull
    private WmFileTransferBean.UploadFileOption buildUploadFileOption(WMNetwork.UploadFileOption opt,
        Map<String, String> header) {
        WmFileTransferBean.UploadFileOption option = new WmFileTransferBean.UploadFileOption();
        option.url = opt.url;
        option.method = opt.method;
        option.header.putAll(header);
        addMagDataToHeader(option.header, "uploadFile");
        option.name = opt.name;
        option.fileName = opt.fileName;
        option.filePath = opt.filePath;
        option.formData.putAll(opt.formData);

        BigDecimal timeout = opt.timeout;
        if (timeout != null) {
            option.timeout = timeout.intValue();
        }

        return option;
    }

    /**
     * edmFormData and extendParams go through putAll, so uploadFileToEDM replaces null maps before
     * calling this.
     */
    @NonNull
    private WmFileTransferBean.UploadFileToEDMOption buildUploadFileToEDMOption(WMNetwork.UploadFileToEDMOption opt) {
        WmFileTransferBean.UploadFileToEDMOption option = new WmFileTransferBean.UploadFileToEDMOption();
        option.url = opt.url;
        option.appId = opt.appId;
        option.docType = opt.docType;
        option.filePath = opt.filePath;
        option.edmToken = opt.edmToken;
        option.edmFormData.putAll(opt.edmFormData);
        option.extendParams.putAll(opt.extendParams);
        option.finalSite = opt.finalSite;

        BigDecimal timeout = opt.timeout;
        if (timeout != null) {
            option.timeout = timeout.intValue();
        }

        return option;
    }

    /**
     * Checks run in order: EDM token, optional upload URL, then the source file (decrypted when
     * storage is encrypted). The option maps are defaulted, the upload starts and its task id is
     * returned at once. There is no method or header check, unlike uploadFile.
     */
    @JavascriptInterface
    public void uploadFileToEDM(String jsonParam, IWmBridgeCallback callback) {
        WMNetwork.UploadFileToEDMOption opt = (WMNetwork.UploadFileToEDMOption)
                WMBase.parseJsbOption(jsonParam, WMNetwork.UploadFileToEDMParam.class);
        if (opt == null) {
            callback.onFailure(WmError.create(6604001, "param is empty! Please check the params before use."));
            return;
        }

        if (!checkEDMToken(opt.edmToken, callback)) {
            return;
        }

        // opt.url may be empty; checkEdmServerUrl checks scheme and whitelist only for a non-empty
        // URL.
        if (!checkEdmServerUrl(opt.url, callback)) {
            return;
        }

        File decryptSourceFile = checkFilePathAndDecrypt(opt, callback);

        if (decryptSourceFile == null) {
            WmLog.e(TAG, "create decrypt file failed");
            return;
        }

        // Must run before buildUploadFileToEDMOption, whose putAll calls need non-null maps.
        if (opt.edmFormData == null) {
            opt.edmFormData = new HashMap<>();
        }

        if (opt.extendParams == null) {
            opt.extendParams = new HashMap<>();
        }

        WmFileTransferBean.UploadFileToEDMOption option = buildUploadFileToEDMOption(opt);

        String taskId = uploadFileToEDMImpl(callback, option, decryptSourceFile);
        callback.onSuccessWithoutComplete(new WmFileTransferBean.TaskIdEntry(taskId));
    }

    /**
     * Starts the core upload and returns its task id. The callback forwards progress and the
     * result to JavaScript first and then, when storage is encrypted, deletes the decrypted temp
     * directory on both success and failure. A failed delete is only logged.
     */
    private String uploadFileImpl(IWmBridgeCallback callback, WmFileTransferBean.UploadFileOption option,
        File decryptSourceFile) {
        return WmCore.fileTransfer()
            .uploadFile(option,
                new WmNetworkJSProgressCallback<WmFileTransferBean.UploadFileResult>(true, callback) {
                    @Override
                    public void onSuccess(WmFileTransferBean.UploadFileResult result) {
                        super.onSuccess(result);
                        if (WmCore.securityFoundation().isFileEncrypted() && !WmFileUtil
                                .deleteFileRecursively(decryptSourceFile)) {
                            WmLog.e(TAG, "upload file delete decrypt dir failed");
                        }
                    }

                    @Override
                    public void onFailure(WmError wmError) {
                        super.onFailure(wmError);
                        if (WmCore.securityFoundation().isFileEncrypted() && !WmFileUtil
                                .deleteFileRecursively(decryptSourceFile)) {
                            WmLog.e(TAG, "upload file delete decrypt dir failed");
                        }
                    }
                });
    }

    /**
     * Mirrors uploadFileImpl for EDM uploads: the result goes to JavaScript first, then the
     * decrypted temp directory is removed when storage is encrypted.
     */
    private String uploadFileToEDMImpl(IWmBridgeCallback callback, WmFileTransferBean.UploadFileToEDMOption option,
        File decryptSourceFile) {
        return WmCore.fileTransfer()
                .uploadFileToEDM(option,
                        new WmNetworkJSProgressCallback<WmFileTransferBean.UploadFileToEDMResult>(true, callback) {
                            @Override
                            public void onSuccess(WmFileTransferBean.UploadFileToEDMResult result) {
                                super.onSuccess(result);
                                if (WmCore.securityFoundation().isFileEncrypted() && !WmFileUtil
                                        .deleteFileRecursively(decryptSourceFile)) {
                                    WmLog.e(TAG, "upload file to edm delete decrypt dir failed");
                                }
                            }

                            @Override
                            public void onFailure(WmError wmError) {
                                super.onFailure(wmError);
                                if (WmCore.securityFoundation().isFileEncrypted() && !WmFileUtil
                                        .deleteFileRecursively(decryptSourceFile)) {
                                    WmLog.e(TAG, "upload file to edm delete decrypt dir failed");
                                }
                            }
                        });
    }

    /**
     * The EDM result's filePath is read as the downloaded file inside tempDir. After the copy,
     * genNewResult keeps docId and status and replaces filePath with the copied file's canonical
     * path in fullPath.
     */
    private String downloadFileFromEDMImpl(IWmBridgeCallback callback,
                                               WmFileTransferBean.DownloadFileFromEDMOption option,
                                               File tempDir, File fullPath) {
        return WmCore.fileTransfer()
                .downloadFileFromEDM(option,
                        new DownloadFileResultCallback<WmFileTransferBean.DownloadFileFromEDMResult>(
                                true, tempDir, fullPath, callback) {
                            @Override
                            public File getFilePath(WmFileTransferBean.DownloadFileFromEDMResult result) {
                                return new File(result.filePath);
                            }

                            @Override
                            public WmFileTransferBean.DownloadFileFromEDMResult genNewResult(
                                    WmFileTransferBean.DownloadFileFromEDMResult originResult, File filePath) {
                                WmFileTransferBean.DownloadFileFromEDMResult newResult =
                                        new WmFileTransferBean.DownloadFileFromEDMResult();
                                newResult.docId = originResult.docId;
                                newResult.status = originResult.status;
                                newResult.filePath = WmFileUtil.getCanonicalPath(filePath);
                                return newResult;
                            }
                        });
    }

    /**
     * Reads the downloaded file from tempFilePath. The new result carries the fixed statusCode
     * "1", the copied file's canonical path and the original response headers.
     */
    private String downloadFileImpl(WmFileTransferBean.DownloadFileOption option,
                                    File fullPath, File tempDir, IWmBridgeCallback callback) {
        return WmCore.fileTransfer()
                .downloadFile(option,
                        new DownloadFileResultCallback<WmFileTransferBean.DownloadFileResult>(
                                true, tempDir, fullPath, callback) {
                            @Override
                            public File getFilePath(WmFileTransferBean.DownloadFileResult result) {
                                return new File(result.tempFilePath);
                            }

                            @Override
                            public WmFileTransferBean.DownloadFileResult genNewResult(
                                    WmFileTransferBean.DownloadFileResult originResult, File filePath) {
                                WmFileTransferBean.DownloadFileResult newResult =
                                        new WmFileTransferBean.DownloadFileResult();
                                newResult.statusCode = "1";
                                newResult.tempFilePath = WmFileUtil.getCanonicalPath(filePath);
                                newResult.headers = originResult.headers;
                                return newResult;
                            }
                        });
    }

    /**
     * Adapts a core progress callback to the bridge callback: success and failure pass straight
     * through, and progress passes only when isNeedProgress is set. Every caller in this class
     * passes true.
     */
    public static class WmNetworkJSProgressCallback<T> implements IWmProgressCallBack<T> {

        /**
         * When false, onProgress updates are dropped and only the final success or failure reaches
         * JavaScript.
         */
        private boolean isNeedProgress;
        /**
         * The bridge callback that receives every forwarded event.
         */
        private IWmBridgeCallback bridgeCallback;

        public WmNetworkJSProgressCallback(boolean isNeedProgress, IWmBridgeCallback bridgeCallback) {
            this.isNeedProgress = isNeedProgress;
            this.bridgeCallback = bridgeCallback;
        }

        /**
         * Failure is reported to JavaScript unchanged.
         */
        @Override
        public void onFailure(WmError wmError) {
            bridgeCallback.onFailure(wmError);
        }

        /**
         * The progress value is passed through as given by the core.
         */
        @Override
        public void onProgress(int progress) {
            if (isNeedProgress) {
                bridgeCallback.onProgress(progress);
            }
        }

        /**
         * Subclasses call this through super after their own processing, so JavaScript sees the
         * processed result.
         */
        @Override
        public void onSuccess(T result) {
            bridgeCallback.onSuccess(result);
        }
    }

    // 封装下载成功后需要对文件进行加密，再存储
    public abstract static class DownloadFileResultCallback<T> extends WmNetworkJSProgressCallback<T> {

        /**
         * fullPath is the final target directory and tempDir is the per-download random directory
         * the core writes into.
         */
        private final File fullPath;
        private final File tempDir;

        /**
         * 构造函数
         */
        public DownloadFileResultCallback(boolean isNeedProgress, File tempDir, File fullPath, IWmBridgeCallback bridgeCallback) {
            super(isNeedProgress, bridgeCallback);
            this.tempDir = tempDir;
            this.fullPath = fullPath;
        }

        /**
         * 从result中提取需要加密的文件的路径
         */
        public abstract File getFilePath(T result);

        /**
         * 生成新的Result对象，其中的文件路径为目标文件路径
         */
        public abstract T genNewResult(T originResult, File filePath);

        /**
         * Removes the whole temp directory before reporting, so a failed download leaves no
         * partial file behind. The log text names the EDM download, but this path runs for plain
         * downloads too.
         */
        @Override
        public void onFailure(WmError wmError) {
            WmLog.e(TAG, "downloadFileFromEDM fail, try to delete temp dir");
            if (!WmFileUtil.deleteFileRecursively(tempDir)) {
                WmLog.e(TAG, "delete temp dir failed");
            }
            super.onFailure(wmError);
        }

        /**
         * Copies the downloaded file into fullPath under the same name, removes the directory that
         * held it, and then reports. A failed copy is turned into a failure, so JavaScript never
         * receives a path that does not exist.
         */
        @Override
        public void onSuccess(T result) {
            WmLog.d(TAG, "download file success, try to encrypt file");
            File sourceFile = getFilePath(result);
            // The file keeps its name. For example tempDir/report.pdf is copied to
            // fullPath/report.pdf.
            File destFile = new File(fullPath, sourceFile.getName());
            boolean encryptSuccess = WmFileUtil.copyFile(sourceFile, destFile);
            // The temp directory is removed whether or not the copy succeeded. A failed removal is
            // only logged.
            if (!WmFileUtil.deleteFileRecursively(sourceFile.getParentFile())) {
                WmLog.e(TAG, "delete temp dir failed");
            }
            if (!encryptSuccess) {
                WmLog.e(TAG, "encrypt file failed");
                super.onFailure(WmError.create(6604005, "fail to encrypt file"));
                return;
            }
            // genNewResult rewrites the path so the caller sees the file in fullPath rather than
            // in the deleted temp directory.
            super.onSuccess(genNewResult(result, destFile));
        }
    }

    /**
     * A JSON string body is sent as its raw content without quotes; any other element is sent as
     * its JSON text. For example "abc" becomes abc, {"a":1} stays {"a":1}, and 5 becomes 5. A Java
     * null stays null, while a JsonNull element becomes the text null.
     */
    public String normalizeBody(JsonElement body) {
        String normalizedBody = null;
        if (body != null) {
            if (body.isJsonPrimitive() && body.getAsJsonPrimitive().isString()) {
                normalizedBody = body.getAsString();
            } else {
                normalizedBody = body.toString();
            }
        }
        return normalizedBody;
    }

    /**
     * Adds the same trace id under two header keys, logs it with the interface name, and adds a
     * payload header built from the wm app id and version. Without app info the payload is built
     * from empty options. These puts overwrite caller headers with the same keys.
     */
    private void addMagDataToHeader(Map<String, String> header, String interfaceName) {
        String traceId = WmTraceUtil.getTraceId();
        header.put("traceId", traceId);
        header.put("x-traceid", traceId);
        WmLog.i(TAG, interfaceName + ", traceId = " + traceId);

        WmAppInfo appInfo = getWmInfo();
        WmPayloadOptions payloadOptions = new WmPayloadOptions();
        if (null != appInfo) {
            payloadOptions.setWmAppId(appInfo.getAppId());
            payloadOptions.setWmAppVersion(String.valueOf(appInfo.getVersionCode()));
        }
        header.put("X-M-wmPayload", WmNetworkUtil.handleAppInfoToHeader(
                payloadOptions));
    }

    /**
     * Builds the core request from the normalized option. The method is uppercased with
     * Locale.ROOT, the headers map already filled by setRequestHeaders is passed, and the body is
     * normalized. The timeout is set only when present, and wm app info is attached only when
     * available.
     */
    private void networkRequest(WMNetwork.FetchParam jsbParam, IWmCallBack<WmNetworkResult> callback) {

        WMNetwork.FetchOption opt = jsbParam.option;
        WmNetworkRequestParams reqParams = new WmNetworkRequestParams();

        reqParams.setMethod(opt.method.toUpperCase(Locale.ROOT));
        reqParams.setUrl(jsbParam.url);
        reqParams.setHeaders(opt.headers);
        reqParams.setBody(normalizeBody(opt.body));

        BigDecimal timeout = opt.timeout;
        if (timeout != null) {
            reqParams.setTimeout(timeout.intValue());
        }

        WmAppInfo wmAppInfo = getWmInfo();
        WmAppInfoOptions wmAppInfoOptions = new WmAppInfoOptions();
        if (wmAppInfo != null) {
            wmAppInfoOptions.setAppId(wmAppInfo.getAppId());
            wmAppInfoOptions.setVersion(String.valueOf(wmAppInfo.getVersionCode()));
            reqParams.setWmAppInfo(wmAppInfoOptions);
        }


        // The core request is asynchronous; its result reaches JavaScript through the callback
        // built by the three-argument networkRequest.
        WmCore.network().request(reqParams, callback);

    }


}
