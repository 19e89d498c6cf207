/*
 * Uploads one file to EDM as a multipart PUT and reports the parsed result through a progress
 * callback. upload resolves the config and URL, sets the authorization header, takes the file
 * hash, and has createMultipartPart add the file part plus each non-empty optional field.
 * uploadImpl then hands the request to the network layer. It decodes the response with
 * HHEdmUploadTypeToken into an HHEdmResult and treats only status 200 with data as success. The
 * task id returned by upload is the one cancel takes.
 */
package com.huawei.hh.edm.mode;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.hh.edm.common.bean.HHEdmConfig;
import com.huawei.hh.edm.common.bean.HHEdmResult;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadParams;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadResult;
import com.huawei.hh.edm.utils.HHEdmUtils;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.network.HHNetwork;
import com.huawei.hh.network.common.api.IHHHttpCallback;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.network.common.bean.HHMultipartPart;
import com.huawei.hh.tools.common.callback.IHHProgressCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: edm单个文件上传工具类
 */
public class HHEdmSingleUploader {
    private static final String TAG = "hh:edm:HHEdmSingleUploader";

    /**
     * 取消
     *
     * @param taskId 任务Id
     * @return true success,false fail
     */
    public boolean cancel(String taskId) {
        return HHNetwork.cancelTaskById(taskId);
    }

    /**
     * 上传
     *
     * @param prefix HHCallback前缀
     * @param params 上传参数
     * @param file 上传文件
     * @param uploadCallBack 上传回调
     * @return taskId TaskId
     */
    public String upload(String prefix, HHEdmUploadParams params, File file,
        IHHProgressCallBack<HHEdmUploadResult> uploadCallBack) {
        // The upload URL from the params is passed with the app id and base URL to find the
        // config; a null config aborts with an empty string instead of a task id.
        HHEdmConfig config = HHEdmUtils.getConfig(
            params.getAppId(),
            params.getEdmBaseUrl(),
            params.getUploadUrl(),
            uploadCallBack);
        if (config == null) {
            HHLogger.e(TAG, "download findConfig is null");
            return "";
        }

        HHHttpRequest.Builder builder = new HHHttpRequest.Builder()
            .url(getUrl(params.getUploadUrl(), config))
            .method(HHHttpRequest.Method.PUT);

        buildUploadHeaders(prefix, params).forEach(builder::header);

        // The revised name is used both in the multipart parts and as the request's file name
        // below.
        String fileName = HHEdmUtils.reviseUploadFileName(params.getFileName(), file);
        // The hash from HHEdmUtils.sha256 is taken before the request is built, because
        // createMultipartPart hands it on to the shared helper.
        String sh256 = HHEdmUtils.sha256(file);
        createMultipartPart(params, fileName, file, sh256, builder);

        // A converted timeout of zero or less leaves the builder's default in place.
        int timeout = HHEdmUtils.string2Int(params.getTimeout());
        if (timeout > 0) {
            builder.timeout(timeout);
        }
        // An empty revised name leaves the request's file name unset.
        if (!TextUtils.isEmpty(fileName)) {
            builder.fileName(fileName);
        }
        return uploadImpl(builder.build(), uploadCallBack);
    }

    private Map<String, String> buildUploadHeaders(String taskId, HHEdmUploadParams params) {
        Map<String, String> headers = new HashMap<>();
        headers.put("EDM-Authorization", params.getUploadEdmToken());
        return headers;
    }

    private void createMultipartPart(HHEdmUploadParams params, String fileName, File uploadFile,
        String sh256, HHHttpRequest.Builder builder) {
        // The file part is always added first; each text part after it is added only when its
        // value is non-empty.
        builder.multipartPart(new HHMultipartPart("multipartFile", uploadFile));
        if (!TextUtils.isEmpty(params.getDocBizType())) {
            builder.multipartPart(new HHMultipartPart("docBizType", params.getDocBizType()));
        }
        if (!TextUtils.isEmpty(params.getTextStyle())) {
            builder.multipartPart(new HHMultipartPart("textStyle", params.getTextStyle()));
        }
        if (!TextUtils.isEmpty(params.getTagNames())) {
            // The tag names are sent under the field name tagIds.
            builder.multipartPart(new HHMultipartPart("tagIds", params.getTagNames()));
        }
        if (!TextUtils.isEmpty(params.getOwnerAppId())) {
            builder.multipartPart(new HHMultipartPart("ownerAppId", params.getOwnerAppId()));
        }
        if (!TextUtils.isEmpty(params.getLevelCode())) {
            builder.multipartPart(new HHMultipartPart("levelCode", params.getLevelCode()));
        }
        if (!TextUtils.isEmpty(params.getWhiteList())) {
            builder.multipartPart(new HHMultipartPart("whiteList", params.getWhiteList()));
        }
        if (!TextUtils.isEmpty(params.getEncryptScope())) {
            builder.multipartPart(new HHMultipartPart("encryptScope", params.getEncryptScope()));
        }
        if (!TextUtils.isEmpty(params.getEncryptType())) {
            builder.multipartPart(new HHMultipartPart("encryptType", params.getEncryptType()));
        }
        // updateFile and docId are sent together only when the update flag is set and a document
        // id is present; an update flag without an id sends neither field.
        if (params.isUpdateFile() && !TextUtils.isEmpty(params.getDocId())) {
            builder.multipartPart(new HHMultipartPart("updateFile", "true"));
            builder.multipartPart(new HHMultipartPart("docId", params.getDocId()));
        }
        // The revised file name and hash are handed to the shared helper last, after all the parts
        // above.
        HHEdmUtils.createMultipartPart(builder, params, fileName, sh256);
    }

    private String getUrl(String uploadUrl, HHEdmConfig config) {
        // With no explicit upload URL, base B and app A give "B/projects/A/documents".
        if (TextUtils.isEmpty(uploadUrl)) {
            StringBuffer strBuffer = new StringBuffer(config.getBaseUrl());
            strBuffer.append("/projects/")
                .append(config.getAppId())
                .append("/documents");
            return strBuffer.toString();
        } else {
            return uploadUrl;
        }
    }

    private String uploadImpl(HHHttpRequest request, IHHProgressCallBack<HHEdmUploadResult> uploadCallBack) {
        return HHNetwork.upload(
            request,
            new IHHHttpCallback<HHHttpResponse>() {
                @Override
                public void onSuccess(HHHttpResponse response) {
                    HHLogger.i(TAG, "upload onSuccess");
                    // The type token carries the full generic type HHEdmResult<HHEdmUploadResult>
                    // into parsing, so the data field is decoded as an upload result.
                    HHEdmResult<HHEdmUploadResult> baseResult =
                        HHEdmUtils.parseHttpResponse(response, new HHEdmUploadTypeToken());
                    // A null parse result is reported as code -1.
                    if (baseResult == null) {
                        HHLogger.e(TAG, "upload request parse failed, code: -1,message: chunk upload init parse");
                        uploadCallBack.onFailure(-1, "HHEdmResult is null");
                        return;
                    }
                    // Success needs both status 200 and non-null data; a status of 200 with no
                    // data is reported as a failure with code 200 and the result's message.
                    if (baseResult.getStatus() == 200 && baseResult.getData() != null) {
                        uploadCallBack.onSuccess(baseResult.getData());
                    } else {
                        String message = "upload request parse onFailure,code:" + baseResult.getStatus()
                            + ",message:" + baseResult.getMessage();
                        HHLogger.e(TAG, message);
                        uploadCallBack.onFailure(baseResult.getStatus(), baseResult.getMessage());
                    }
                }

                @Override
                public void onCancel() {
                    // A cancel is only logged; uploadCallBack receives neither success nor
                    // failure.
                    HHLogger.i(TAG, "upload onCancel");
                }

                @Override
                public void onFailure(int code, String message) {
                    HHLogger.e(TAG, "upload onFailure,code:" + code + ",message:" + message);
                    uploadCallBack.onFailure(code, message);
                }

                @Override
                public void onProgress(int progress) {
                    HHLogger.i(TAG, "upload onProgress");
                    uploadCallBack.onProgress(progress);
                }
            });
    }

    /**
     * 用于解析JSON
     */
    public static class HHEdmUploadTypeToken extends TypeToken<HHEdmResult<HHEdmUploadResult>> {
        /**
         * Private, so only the enclosing class creates tokens; subclassing TypeToken keeps
         * HHEdmResult<HHEdmUploadResult> available at runtime despite type erasure.
         */
        private HHEdmUploadTypeToken() {}
    }
}
