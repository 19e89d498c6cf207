/*
 * Adapts the core file-transfer interface onto two libraries: plain HTTP transfers go through
 * HHNetwork, and document transfers and previews go through HHEdm. Each start method checks its
 * option, builds a request or parameter object, starts the task and returns the task id that the
 * library gives back. When a check fails, the callback is told first and the method returns an
 * empty string, or null for a missing upload file. Library callbacks later arrive asynchronously;
 * they are turned into core result beans, and library codes and messages are mapped to WmError
 * before they reach the caller. Each cancel method takes that returned id and passes it back to
 * the library that started the task.
 */
package com.huawei.it.wmadapter.modules;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.huawei.hh.edm.HHEdm;
import com.huawei.hh.edm.common.bean.HHEdmPreview;
import com.huawei.hh.edm.common.bean.download.HHEdmDoc;
import com.huawei.hh.edm.common.bean.download.HHEdmDownloadParams;
import com.huawei.hh.edm.common.bean.download.HHEdmDownloadResult;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadParams;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadResult;
import com.huawei.hh.network.HHNetwork;
import com.huawei.hh.network.common.api.IHHHttpCallback;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.network.common.bean.HHMultipartPart;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.callback.IHHProgressCallBack;
import com.huawei.hh.tools.common.utils.HHJsonUtil;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmFileTransferBean;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmProgressCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modules.adapter.IWmFileTransfer;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmMapUtil;


import java.io.File;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件传输模块实现
 *
 */
public class WmFileTransferImpl implements IWmFileTransfer {
    /**
     * 网络访问405报错信息
     */
    public static final String ERROR_MESSAGE_METHOD_NOT_ALLOWED = "Method Not Allowed";

    /**
     * 鉴权失败错误提示
     */
    public static final String ERROR_MESSAGE_UNAUTHORIZED = "Unauthorized";

    /**
     * 失败连接错误提示
     */
    public static final String ERROR_MESSAGE_FAILED_TO_CONNECT_TO = "Failed to connect to";

    /**
     * 断开连接提示
     */
    public static final String ERROR_MESSAGE_DISCONNECTED_PLEASE_CHECK_NETWORK = "disconnected, please check network.";

    /**
     * 网络失败错误提示
     */
    public static final String ERROR_MESSAGE_NETWORK_CONNECT_FAILED_CHECK_THE_NETWORK = "Network connect failed. Check the network.";

    /**
     * Log tag shared by the outer class and both nested callback classes.
     */
    private static final String TAG = "wema:adapter:WmFileTransferImpl";

    /**
     * Business type sent to the document service when uploadFileToEDM gets an empty or null
     * docType.
     */
    private static final String EDM_DOC_TYPE_DEFAULT = "hw_common_iresource";

    /**
     * Header name that uploadFile looks up, case-sensitively, in option.header.
     */
    private static final String HEADER_CONTENT_TYPE = "Content-Type";

    /**
     * Only an exact match of this value switches uploadFile to multipart when formData is empty; a
     * value with parameters, such as one that adds a boundary, does not match and leaves the
     * raw-body path in use.
     */
    private static final String HEADER_CONTENT_TYPE_MULT = "multipart/form-data";

    /**
     * Turns a finished download response into exactly one callback outcome. A non-success response
     * becomes a failure with its status, a success with a saved file becomes a DownloadFileResult,
     * and a success with no file becomes a failure with code -1 and the body text.
     */
    private void dealWithDownloadResult(@NonNull HHHttpResponse response,
            IWmProgressCallBack<WmFileTransferBean.DownloadFileResult> callback) {
        if (!response.isSuccess()) {
            WmLog.e(TAG, "download file fail");
            // A 405 response gets the fixed text instead of its body, so the result is (405,
            // "Method Not Allowed"). Any other status, such as 404, carries its raw body bytes
            // decoded as UTF-8.
            if (response.getStatusCode() == HttpURLConnection.HTTP_BAD_METHOD) {
                callback.onFailure(WmError.create(HttpURLConnection.HTTP_BAD_METHOD,
                        ERROR_MESSAGE_METHOD_NOT_ALLOWED));
            } else {
                callback.onFailure(WmError.create(response.getStatusCode(),
                        new String(response.getBytes(), StandardCharsets.UTF_8)));
            }

            // Without this return the success branch below would also run and the caller would get
            // two outcomes.
            return;
        }

        if (response.getFile() != null) {
            WmFileTransferBean.DownloadFileResult result = new WmFileTransferBean.DownloadFileResult();
            // The bean holds the status as a string, so the int is concatenated with "" and 200
            // becomes "200".
            result.statusCode = response.getStatusCode() + "";
            result.tempFilePath = WmFileUtil.getCanonicalPath(response.getFile());
            result.headers = response.getHeaders();
            callback.onSuccess(result);
        } else {
            // Code -1 separates "request succeeded but no file was written" from failures that
            // carry HTTP statuses.
            callback.onFailure(WmError.create(-1, response.getBody()));
        }
    }

    /**
     * 判断模块是否可以销毁
     *
     * @return 是否可以销毁
     */
    @Override
    public boolean canDestroy() {
        // The module holds no instance fields and destroy() is empty, so nothing is lost when it
        // is torn down.
        return true;
    }

    /**
     * Cancels a task started by downloadFileFromEDM; taskId must be the string that method
     * returned. The outcome arrives asynchronously from HHEdm and is relayed with the library's
     * code and message unchanged.
     */
    @Override
    public void cancelDownloadFileFromEDMTask(String taskId, IWmCallBack<Void> callback) {
        HHEdm.cancelDownload(taskId, new IHHCallBack<Void>() {
            @Override
            public void onSuccess(Void result) {
                WmLog.i(TAG, "cancelDownloadFileFromEDMTask success");
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(int code, String message) {
                WmLog.e(TAG, "cancelDownloadFileFromEDMTask onFailure," + "code:" + code + "," + "message:" + message);
                callback.onFailure(WmError.create(code, message));
            }
        });
    }

    /**
     * Cancels a downloadFile task synchronously: cancelTaskById reports whether the id matched a
     * task, and the callback fires before this method returns. An id that does not match gives
     * code 6606521.
     */
    @Override
    public void cancelDownloadFileTask(String taskId, IWmCallBack<Void> callback) {
        boolean isSuccess = HHNetwork.cancelTaskById(taskId);
        if (isSuccess) {
            WmLog.d(TAG, "cancel download file task: " + taskId);
            callback.onSuccess(null);
        } else {
            WmLog.w(TAG, "can not find download file task: " + taskId);
            callback.onFailure(WmError.create(6606521, "cancel failed"));
        }
    }

    /**
     * Same logic as cancelDownloadFileTask, differing only in log text; the id is the one
     * uploadFile returned.
     */
    @Override
    public void cancelUploadFileTask(String taskId, IWmCallBack<Void> callback) {
        boolean isSuccess = HHNetwork.cancelTaskById(taskId);
        if (isSuccess) {
            WmLog.d(TAG, "cancel upload file task: " + taskId);
            callback.onSuccess(null);
        } else {
            WmLog.w(TAG, "can not find upload file task: " + taskId);
            callback.onFailure(WmError.create(6606521, "cancel failed"));
        }
    }

    /**
     * Cancels a task started by uploadFileToEDM and relays HHEdm's asynchronous outcome unchanged.
     */
    @Override
    public void cancelUploadFileToEDMTask(String taskId, IWmCallBack<Void> callback) {
        HHEdm.cancelUpload(taskId, new IHHCallBack<Void>() {
            @Override
            public void onSuccess(Void result) {
                WmLog.i(TAG, "cancelUploadFileToEDMTask success");
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(int code, String message) {
                WmLog.e(TAG, "cancelUploadFileToEDMTask onFailure," + "code:" + code + "," + "message:" + message);
                callback.onFailure(WmError.create(code, message));
            }
        });
    }

    /**
     * 销毁模块时做的业务实现
     */
    @Override
    public void destroy() {
    }

    /**
     * Starts an HTTP download into option.filePath and returns the network task id for use with
     * cancelDownloadFileTask. A null option or empty url fails with 6606505, and a fileName
     * containing a path separator fails with 200001. Both cases return "" before any request is
     * built.
     */
    @Override
    public String downloadFile(@Nullable WmFileTransferBean.DownloadFileOption option,
            IWmProgressCallBack<WmFileTransferBean.DownloadFileResult> callback) {
        if (option != null && !TextUtils.isEmpty(option.url)) {

            // A fileName must be a single name with no directory parts: "../x.txt" or "a\\b" is
            // refused while "x.txt" passes. An empty or null fileName is let through.
            if (!TextUtils.isEmpty(option.fileName) && (option.fileName.contains("/")
                    || option.fileName.contains("\\"))) {
                callback.onFailure(WmError.create(200001, "fileName is not valid!"));
                return "";
            }

            HHHttpRequest.Builder builder = new HHHttpRequest.Builder();
            // Method.valueOf needs option.method to be exactly an enum constant name. Any other
            // text throws IllegalArgumentException, and null throws NullPointerException, straight
            // to the caller.
            builder.url(option.url).method(HHHttpRequest.Method.valueOf(option.method));
            // 配置请求头
            option.header.forEach(builder::header);
            // The body is attached only when it is non-empty, so "" and null both send no body.
            if (!TextUtils.isEmpty(option.body)) {
                builder.body(option.body);
            }

            // A negative timeout selects the 60-second default (60 * 1000 = 60000 ms). Zero and
            // positive values are passed to the library as given, so 0 is not replaced.
            int timeout = 60 * 1000;
            if (option.timeout < 0) {
                builder.timeout(timeout);
            } else {
                builder.timeout(option.timeout);
            }
            // Sets the destination folder and name; the written file later comes back through
            // response.getFile() in dealWithDownloadResult.
            builder.path(new File(option.filePath)).fileName(option.fileName);
            return HHNetwork.download(builder.build(), new IHHHttpCallback<HHHttpResponse>() {
                @Override
                public void onSuccess(HHHttpResponse response) {
                    // A null response is reported as -1 here, so dealWithDownloadResult can assume
                    // a non-null response.
                    if (null == response) {
                        callback.onFailure(WmError.create(-1, "response is null"));
                        return;
                    }
                    dealWithDownloadResult(response, callback);
                }

                @Override
                public void onFailure(int code, String message) {
                    callback.onFailure(WmError.create(code, message));
                }

                @Override
                public void onProgress(int progress) {
                    callback.onProgress(progress);
                }

                // A cancelled task only logs here and the caller's download callback is not
                // invoked; the cancel method's own callback is the signal.
                @Override
                public void onCancel() {
                    WmLog.d(TAG, "task cancel");
                }
            });
        } else {
            WmLog.e(TAG, "download url is empty");
            callback.onFailure(WmError.create(6606505, "download url is empty"));
            return "";
        }
    }

    /**
     * Starts a single-document download through HHEdm and returns its task id for
     * cancelDownloadFileFromEDMTask. edmToken and docId are required; without them the call fails
     * with 6606505 and returns "". The result goes through
     * WmFileTransferDownloadFileFromEDMCallback, which carries docId back to the caller.
     */
    @Override
    public String downloadFileFromEDM(WmFileTransferBean.DownloadFileFromEDMOption option,
            IWmProgressCallBack<WmFileTransferBean.DownloadFileFromEDMResult> callback) {
        if (option != null && !TextUtils.isEmpty(option.edmToken) && !TextUtils.isEmpty(option.docId)) {
            // Uses the same bare-name rule for fileName as downloadFile, with the same code
            // 200001.
            if (!TextUtils.isEmpty(option.fileName) && (option.fileName.contains("/")
                    || option.fileName.contains("\\"))) {
                callback.onFailure(WmError.create(200001, "fileName is not valid!"));
                return "";
            }

            HHEdmDownloadParams params = new HHEdmDownloadParams();
            params.setDownloadEdmToken(option.edmToken);
            HHEdmDoc doc = new HHEdmDoc();
            doc.setDocId(option.docId);
            // An empty or null docVersion falls back to "V1"; otherwise the given version is used
            // unchanged.
            if (TextUtils.isEmpty(option.docVersion)) {
                doc.setDocVersion("V1");
            } else {
                doc.setDocVersion(option.docVersion);
            }
            params.setSingleDoc(doc);
            // The remaining option fields are copied as given, including null values.
            params.setEdmBaseUrl(option.edmBaseUrl);
            params.setAppId(option.appId);
            params.setFolderPath(option.filePath);
            params.setFileName(option.fileName);
            params.setDownloadEdmUrl(option.serverUrl);
            return HHEdm.download(params, new WmFileTransferDownloadFileFromEDMCallback(option.docId, callback));
        } else {
            WmLog.e(TAG, "edmToken or docId is empty");
            callback.onFailure(WmError.create(6606505, "edmToken or docId is empty"));
            return "";
        }
    }

    /**
     * params is a JSON string whose "option" object is parsed into HHEdmPreview, and that preview
     * needs a non-empty sdkDomain and docId. Every check failure uses 6606521 and returns before
     * HHEdm is called. For example, {"option":{"sdkDomain":"d","docId":"1"}} passes, while
     * {"docId":"1"} fails at getJSONObject because "option" is missing.
     */
    @Override
    public void previewDocumentFromEDM(Activity curActivity, String params, IWmCallBack<String> callback) {
        HHEdmPreview preview;
        try {
            JSONObject jsonObject = new JSONObject(params);
            JSONObject optionObject = jsonObject.getJSONObject("option");
            // The option object is serialized again and parsed with the Gson-based helper; a null
            // result is handled just below.
            preview = HHJsonUtil.fromJsonWithDefault(optionObject.toString(), HHEdmPreview.class);
        } catch (JSONException | JsonSyntaxException e) {
            callback.onFailure(WmError.create(6606521, e.getMessage()));
            return;
        }

        if (preview == null) {
            callback.onFailure(WmError.create(6606521, "previewDocumentFromEDM failed, params is null"));
            return;
        }

        if (TextUtils.isEmpty(preview.getSdkDomain()) || TextUtils.isEmpty(preview.getDocId())) {
            callback.onFailure(
                    WmError.create(6606521, "previewDocumentFromEDM failed, Invalid parameter"));
            return;
        }

        HHEdm.previewFile(curActivity, preview, new IHHCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                WmLog.i(TAG, "previewDocumentFromEDM success");
                // The library's result string is not forwarded; the caller always receives the
                // fixed text "success".
                callback.onSuccess("success");
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                WmLog.e(TAG, "previewDocumentFromEDM onFailure," + "code:" + code + "," + "message:" + errorMessage);
                callback.onFailure(WmError.create(code, errorMessage));
            }
        });
    }

    /**
     * Sends the file at option.filePath either as the raw request body or as a multipart part, and
     * returns HHNetwork's task id through executeUploadFile. If the file does not exist, the call
     * fails with 6606516 and returns null. The builder is filled before that check, so an invalid
     * method string throws even when the file is missing.
     */
    @Override
    public String uploadFile(WmFileTransferBean.UploadFileOption option,
            IWmProgressCallBack<WmFileTransferBean.UploadFileResult> callback) {
        HHHttpRequest.Builder builder = new HHHttpRequest.Builder();
        // The timeout goes through unchanged here, whereas downloadFile and uploadFileToEDM
        // replace negative values with 60000.
        builder.url(option.url).method(HHHttpRequest.Method.valueOf(option.method)).timeout(option.timeout);
        option.header.forEach(builder::header);

        File file = new File(option.filePath);
        if (!file.exists()) {
            callback.onFailure(WmError.create(6606516, "file not exist"));
            return null;
        }

        // The raw body is used only when formData is empty and Content-Type is not exactly
        // multipart/form-data. Either condition switches to multipart. For example, empty formData
        // with that header gives a multipart request that holds only the file part.
        if (WmMapUtil.isEmpty(option.formData) && (!option.header.containsKey(HEADER_CONTENT_TYPE) || !HEADER_CONTENT_TYPE_MULT.equals(option.header.get(HEADER_CONTENT_TYPE)))) {
            builder.fileBody(file);
        } else {
            // formData can still be null here when the header alone forced multipart, so the loop
            // is guarded.
            if (option.formData != null) {
                for (Map.Entry<String, String> entry : option.formData.entrySet()) {
                    builder.multipartPart(new HHMultipartPart(entry.getKey(), entry.getValue()));
                }
            }

            // Text fields are added before the file part, in map iteration order; the file part's
            // name defaults to "file" when option.name is empty.
            if (TextUtils.isEmpty(option.name)) {
                builder.multipartPart(new HHMultipartPart("file", file));
            } else {
                builder.multipartPart(new HHMultipartPart(option.name, file));
            }
        }

        return executeUploadFile(builder.build(), callback);
    }

    /**
     * Copies the option into HHEdmUploadParams, using EDM_DOC_TYPE_DEFAULT when docType is empty,
     * and returns HHEdm's task id. The result goes through WmFileTransferUploadFileToEDMCallback.
     */
    @Override
    public String uploadFileToEDM(WmFileTransferBean.UploadFileToEDMOption option,
            IWmProgressCallBack<WmFileTransferBean.UploadFileToEDMResult> callback) {
        HHEdmUploadParams params = new HHEdmUploadParams();
        params.setUploadEdmToken(option.edmToken);
        params.setAppId(option.appId);
        String docType = option.docType;
        if (TextUtils.isEmpty(docType)) {
            docType = EDM_DOC_TYPE_DEFAULT;
        }
        params.setDocBizType(docType);
        params.setUploadUrl(option.url);
        params.setFinalSite(option.finalSite);
        params.setExtendParams(option.edmFormData);
        params.setFileFullPath(option.filePath);
        // A negative timeout is written back into the caller's option object as 60000, so the
        // caller sees the changed value after the call. The value is sent as a decimal string such
        // as "60000".
        if (option.timeout < 0) {
            option.timeout = 60000;
        }
        params.setTimeout(String.valueOf(option.timeout));

        return HHEdm.upload(params, new WmFileTransferUploadFileToEDMCallback(callback));
    }

    /**
     * Starts the upload and sorts each completed response by status. The body is decoded as UTF-8
     * in both cases, so failures carry the server's text.
     */
    private String executeUploadFile(HHHttpRequest request,
            IWmProgressCallBack<WmFileTransferBean.UploadFileResult> callback) {
        return HHNetwork.upload(request, new IHHHttpCallback<HHHttpResponse>() {
            @Override
            public void onSuccess(HHHttpResponse response) {
                WmFileTransferBean.UploadFileResult result = new WmFileTransferBean.UploadFileResult();
                result.data = new String(response.getBytes(), StandardCharsets.UTF_8);
                result.statusCode = response.getStatusCode();
                // Success means 200 through 299 (HTTP_MULT_CHOICE is 300, exclusive). For example,
                // 201 succeeds, while 302 fails with code 302 and the body.
                if (result.statusCode >= HttpURLConnection.HTTP_OK
                        && result.statusCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                    WmLog.d(TAG, "upload file success: " + result.statusCode + ", " + result.data);
                    callback.onSuccess(result);
                } else {
                    WmLog.e(TAG, "upload file fail: " + result.statusCode + ", " + result.data);
                    // As with downloads, 405 gets the fixed text instead of the body.
                    if (result.statusCode == HttpURLConnection.HTTP_BAD_METHOD) {
                        callback.onFailure(WmError.create(HttpURLConnection.HTTP_BAD_METHOD,
                                ERROR_MESSAGE_METHOD_NOT_ALLOWED));
                    } else {
                        callback.onFailure(WmError.create(result.statusCode, result.data));
                    }
                }
            }

            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress);
            }

            // As with downloads, a cancelled upload only logs and does not call the caller's
            // callback.
            @Override
            public void onCancel() {
                WmLog.d(TAG, "task cancel");
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onFailure(WmError.create(code, message));
            }
        });
    }

    /**
     * Maps HHEdm download outcomes onto the core callback; docId is kept so the success result
     * echoes the requested document.
     */
    public static class WmFileTransferDownloadFileFromEDMCallback implements IHHProgressCallBack<HHEdmDownloadResult> {
        private final String docId;

        private final IWmProgressCallBack<WmFileTransferBean.DownloadFileFromEDMResult> callback;

        public WmFileTransferDownloadFileFromEDMCallback(String docId,
                IWmProgressCallBack<WmFileTransferBean.DownloadFileFromEDMResult> callback) {
            this.docId = docId;
            this.callback = callback;
        }

        @Override
        public void onSuccess(HHEdmDownloadResult result) {
            WmFileTransferBean.DownloadFileFromEDMResult fileResult = new WmFileTransferBean.DownloadFileFromEDMResult();
            // Status is always the string "1" on success; failures never produce a result bean.
            fileResult.status = "1";
            fileResult.filePath = result.getDocAllPath();
            fileResult.docId = this.docId;
            callback.onSuccess(fileResult);
        }

        @Override
        public void onFailure(int code, String message) {
            WmLog.e(TAG, "download file from edm fail, code: " + code + ", msg: " + message);
            // The message prefix is checked before any code, so a "Failed to connect to" message
            // maps to 200004 whatever its code. Next, 401 gets the fixed text, 12007 becomes
            // 200002 and keeps its message, 12005 becomes -999999 with the disconnect text, and
            // every other code and message passes through.
            if (!TextUtils.isEmpty(message) && message.startsWith(ERROR_MESSAGE_FAILED_TO_CONNECT_TO)) {
                this.callback.onFailure(WmError.create(200004,
                        ERROR_MESSAGE_NETWORK_CONNECT_FAILED_CHECK_THE_NETWORK));
            } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                this.callback.onFailure(WmError.create(HttpURLConnection.HTTP_UNAUTHORIZED,
                        ERROR_MESSAGE_UNAUTHORIZED));
            } else if (code == 12007) {
                this.callback.onFailure(WmError.create(200002, message));
            } else if (code == 12005) {
                this.callback.onFailure(WmError.create(-999999,
                        ERROR_MESSAGE_DISCONNECTED_PLEASE_CHECK_NETWORK));
            } else {
                this.callback.onFailure(WmError.create(code, message));
            }
        }

        @Override
        public void onProgress(int size) {
            // Each progress value is logged and then forwarded unchanged.
            WmLog.d(TAG, "download file from edm progress: " + size);
            this.callback.onProgress(size);
        }
    }

    /**
     * Maps HHEdm upload outcomes onto the core callback, turning the library result into an
     * UploadFileToEDMResult.
     */
    public static class WmFileTransferUploadFileToEDMCallback implements IHHProgressCallBack<HHEdmUploadResult> {
        private final IWmProgressCallBack<WmFileTransferBean.UploadFileToEDMResult> callback;

        public WmFileTransferUploadFileToEDMCallback(
                IWmProgressCallBack<WmFileTransferBean.UploadFileToEDMResult> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(HHEdmUploadResult result) {
            // Only Long.parseLong can throw here. A null or non-numeric docSize, such as "12KB",
            // becomes failure 6606517 instead of escaping into the library.
            try {
                WmFileTransferBean.UploadFileToEDMResult fileResult = new WmFileTransferBean.UploadFileToEDMResult();
                // A null library result is also reported with 6606517, with its own message.
                if (result != null) {
                    fileResult.docId = result.getDocId();
                    fileResult.docName = result.getDocName();
                    fileResult.docSize = Long.parseLong(result.getDocSize());
                    fileResult.docRelativePath = result.getDocRelativePath();
                    fileResult.levelCode = result.getLevelCode();
                    fileResult.version = result.getVersion();
                    fileResult.serverName = result.getServerName();
                    callback.onSuccess(fileResult);
                } else {
                    WmLog.e(TAG, "edmUploadResult is null");
                    callback.onFailure(
                            WmError.create(6606517, "edmUploadResult is null."));
                }
            } catch (NumberFormatException e) {
                WmLog.e(TAG, "error when deal with UploadFileToEDMResult", e);
                callback.onFailure(
                        WmError.create(6606517, "deal with UploadFileToEDMResult error."));
            }
        }

        @Override
        public void onFailure(int code, String message) {
            WmLog.e(TAG, "WmFileTransferUploadFileToEDMCallback onFailure");
            // Checks run in this order: connection-failure message gives 200004, 100006 gives
            // 10001, 100005 or 401 gives 401, 503 stays 503, and 11023 gives 100006 with the
            // original message. The literal strings used here equal the class constants.
            if (!TextUtils.isEmpty(message) && message.startsWith("Failed to connect to")) {
                this.callback.onFailure(WmError.create(200004,
                        "Network connect failed. Check the network."));
            } else if (code == 100006) {
                this.callback.onFailure(
                        WmError.create(10001, "Network connect failed. Check the network."));
            } else if (code == 100005 || code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                this.callback.onFailure(WmError.create(HttpURLConnection.HTTP_UNAUTHORIZED,
                        ERROR_MESSAGE_UNAUTHORIZED));
            } else if (code == HttpURLConnection.HTTP_UNAVAILABLE) {
                this.callback.onFailure(
                        WmError.create(HttpURLConnection.HTTP_UNAVAILABLE, "Service Unavailable"));
            } else if (code == 11023) {
                this.callback.onFailure(WmError.create(100006, message));
            } else {
                // Only the exact pair (-1, "exception") is rewritten to (255, "system error."); -1
                // with any other message falls through unchanged.
                if (code == -1) {
                    if (!TextUtils.isEmpty(message)) {
                        if (message.equals("exception")) {
                            this.callback.onFailure(WmError.create(255, "system error."));
                            return;
                        }
                    }
                }

                this.callback.onFailure(WmError.create(code, message));
            }
        }

        @Override
        public void onProgress(int size) {
            // Progress is forwarded without logging, unlike the download callback.
            this.callback.onProgress(size);
        }
    }
}
