/*
 * Downloads one EDM document, or a set of package documents, to a local path and reports the
 * outcome through a progress callback. download resolves the config and URL. A single document is
 * fetched with a GET carrying form values, while a package download is a POST whose JSON body
 * comes from buildPackDownloadBody. parseDownloadResult turns the network response into a result
 * with the file's name, path and size, and records single documents in the manager's cache pool.
 * The task id that download returns is the one cancel takes.
 */
package com.huawei.hh.edm.mode;

import android.text.TextUtils;

import com.huawei.hh.edm.common.bean.HHEdmConfig;
import com.huawei.hh.edm.common.bean.download.HHEdmDoc;
import com.huawei.hh.edm.common.bean.download.HHEdmDownloadParams;
import com.huawei.hh.edm.common.bean.download.HHEdmDownloadResult;
import com.huawei.hh.edm.manager.HHEdmManager;
import com.huawei.hh.edm.network.HHEdmPackDownloadRequest;
import com.huawei.hh.edm.utils.HHEdmUtils;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.network.HHNetwork;
import com.huawei.hh.network.common.api.IHHHttpCallback;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.callback.IHHProgressCallBack;
import com.huawei.hh.tools.common.utils.HHFileUtil;
import com.huawei.hh.tools.common.utils.HHJsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: edm下载工具类
 */
public class HHEdmDownloader {
    private static final String TAG = "hh:edm:HHEdmDownloader";

    /**
     * 取消
     *
     * @param taskId 任务Id
     * @return true success,false fail
     */
    public boolean cancel(String taskId) {
        // The id to pass here is the one download returned from HHNetwork.download.
        return HHNetwork.cancelTaskById(taskId);
    }

    private Map<String, String> buildDownloadHeaders(String taskId, HHEdmDownloadParams params) {
        Map<String, String> headers = new HashMap<>();
        headers.put("EDM-Authorization", params.getDownloadEdmToken());
        headers.put("Content-Type", "application/json");
        // The caller's prefix is sent as the taskId header.
        headers.put("taskId", taskId);
        return headers;
    }

    private String buildPackDownloadBody(HHEdmDownloadParams params) {
        List<HHEdmDoc> documentTOs = new ArrayList<>();
        HHEdmPackDownloadRequest downloadRequest;
        // With no subType the package documents go in the main document list and the attachment
        // list is empty; with a subType the two lists swap, so the same documents are sent as
        // attachments instead.
        if (TextUtils.isEmpty(params.getSubType())) {
            downloadRequest = new HHEdmPackDownloadRequest(params.getPackageDocs(), "package");
            downloadRequest.setAttachdownloadTOs(documentTOs);
        } else {
            downloadRequest = new HHEdmPackDownloadRequest(documentTOs, "package");
            downloadRequest.setAttachdownloadTOs(params.getPackageDocs());
        }
        // Every package request is marked with transformType sync and isZip true, whichever list
        // holds the documents.
        downloadRequest.setTransformType("sync");
        downloadRequest.setIsZip("true");
        return HHJsonUtil.toJson(downloadRequest);
    }

    private String buildDownloadUrl(HHEdmDownloadParams params, HHEdmConfig config) {
        String downloadUrl = params.getDownloadEdmUrl();
        // An explicit download URL in the params wins over the one built from config.
        if (!TextUtils.isEmpty(downloadUrl)) {
            return downloadUrl;
        }

        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append(config.getBaseUrl());
        strBuffer.append("/projects/");
        // For base B, app A and doc D the result is "B/projects/A/documents/D"; without a single
        // document it is "B/projects/A/packages/documents".
        if (params.getSingleDoc() != null) {
            strBuffer.append(config.getAppId());
            strBuffer.append("/documents/");
            strBuffer.append(params.getSingleDoc().getDocId());
        } else {
            strBuffer.append(config.getAppId());
            strBuffer.append("/packages/documents");
        }
        return strBuffer.toString();
    }

    /**
     * Reads getSingleDoc() without a null check, so it may be called only for single-document
     * downloads, as download does; each key is added only when its value is non-empty.
     */
    private Map<String, String> createParams(HHEdmDownloadParams params) {
        Map<String, String> httpParams = new HashMap<>();
        if (!TextUtils.isEmpty(params.getSingleDoc().getDocVersion())) {
            httpParams.put("docVersion", params.getSingleDoc().getDocVersion());
        }
        if (!TextUtils.isEmpty(params.getSubType())) {
            httpParams.put("wmType", params.getSubType());
        }
        if (!TextUtils.isEmpty(params.getDecryptKey())) {
            httpParams.put("decryptKey", params.getDecryptKey());
        }
        return httpParams;
    }

    private void parseDownloadResult(HHHttpResponse response, HHEdmDownloadParams params,
        IHHCallBack<HHEdmDownloadResult> downloadCallBack) {
        // Failures go through the callback rather than being thrown: -1 for a missing response,
        // the HTTP status and body for an unsuccessful one, and 200002 when a successful response
        // carries no file.
        if (response == null) {
            downloadCallBack.onFailure(-1, "response is null");
            return;
        }
        if (!response.isSuccess()) {
            downloadCallBack.onFailure(response.getStatusCode(), response.getBody());
            return;
        }
        File file = response.getFile();
        if (file == null) {
            downloadCallBack.onFailure(200002, response.getBody());
            return;
        }

        HHLogger.i(TAG, "file path:" + file.getPath());
        // 写入缓存
        if (!params.isNoCache() && params.getSingleDoc() != null) {
            String fileKey = params.getSingleDoc().getDocId();
            if (!TextUtils.isEmpty(fileKey) && HHEdmManager.getInstance().getCachePool() != null) {
                HHEdmManager.getInstance().getCachePool().put(fileKey, file.getPath());
            }
        }

        HHEdmDownloadResult downloadResult = new HHEdmDownloadResult();
        downloadResult.setDocName(file.getName());
        downloadResult.setDocAllPath(file.getPath());
        // Size is the file length in bytes as text, e.g. a 2048-byte file gives "2048".
        downloadResult.setDocSize(file.length() + "");
        downloadCallBack.onSuccess(downloadResult);
    }

    /**
     * 下载文件
     *
     * @param prefix IHHCallBack 前缀
     * @param filePath 文件路径
     * @param params 参数
     * @param downloadCallBack 下载回调
     * @return 任务id
     */
    public String download(String prefix, String filePath, HHEdmDownloadParams params,
        IHHProgressCallBack<HHEdmDownloadResult> downloadCallBack) {
        // When no config is found no request is built and an empty string is returned instead of a
        // task id.
        HHEdmConfig config = HHEdmUtils.getConfig(params.getAppId(), params.getEdmBaseUrl(), params.getFilePath(),
            downloadCallBack);
        if (config == null) {
            HHLogger.e(TAG, "download findConfig is null");
            return "";
        }

        String downloadUrl = buildDownloadUrl(params, config);
        HHLogger.d(TAG, "downloadUrl:" + downloadUrl);

        String body = null;
        // No single document means a package download; the resulting non-null body also selects
        // POST below.
        if (params.getSingleDoc() == null) {
            body = buildPackDownloadBody(params);
        }
        HHHttpRequest.Builder builder = new HHHttpRequest.Builder().url(downloadUrl)
            .method(body == null ? HHHttpRequest.Method.GET : HHHttpRequest.Method.POST)
            .path(HHFileUtil.getFileByPath(filePath))
            .fileName(params.getFileName());
        buildDownloadHeaders(prefix, params).forEach(builder::header);
        if (params.getSingleDoc() != null) {
            // Form values are added only for single-document downloads, since createParams
            // dereferences the single document.
            createParams(params).forEach(builder::form);
        }
        if (body != null) {
            builder.body(body);
        }
        // A converted timeout of zero or less leaves the builder's default in place.
        int timeout = HHEdmUtils.string2Int(params.getTimeout());
        if (timeout > 0) {
            builder.timeout(timeout);
        }

        IHHHttpCallback<HHHttpResponse> httpCallBack = new IHHHttpCallback<HHHttpResponse>() {
            @Override
            public void onCancel() {
                HHLogger.i(TAG, "download cancel");
            }

            @Override
            public void onFailure(int code, String message) {
                HHLogger.e(TAG, "download onFailure,code:" + code + ",message:" + message);
                downloadCallBack.onFailure(code, message);
            }

            @Override
            public void onSuccess(HHHttpResponse response) {
                HHLogger.i(TAG, "download onSuccess");
                parseDownloadResult(response, params, downloadCallBack);
            }

            @Override
            public void onProgress(int progress) {
                HHLogger.i(TAG, "download onProgress:" + progress);
                downloadCallBack.onProgress(progress);
            }
        };
        return HHNetwork.download(builder.build(), httpCallBack);
    }
}
