/*
 * Uploads a local file to a document-management server in three HTTP stages: an asynchronous init
 * request that returns a docId and chunk information, one synchronous request per chunk, and an
 * asynchronous merge that yields the final document result. upload builds a HHEdmUploadChunkOption
 * sized by HHEdmChunkUtils.blockSize, registers the task in the caller's map, hashes the file and
 * calls uploadInit. Its success callback stores docId, init result and hash on that shared option,
 * then uploadChunks walks the chunk list and mergeChunks runs only if every chunk succeeded. The
 * option's current chunk number is mutated per chunk and read for both the byte offset and the
 * progress value. Between chunks, startUploadChunk checks that the uploadId is still in the map,
 * which is how a running upload is stopped.
 */
package com.huawei.hh.edm.mode;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.hh.edm.common.bean.HHEdmConfig;
import com.huawei.hh.edm.common.bean.HHEdmResult;
import com.huawei.hh.edm.common.bean.HHEdmTask;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadParams;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadResult;
import com.huawei.hh.edm.mode.bean.HHEdmChunkResult;
import com.huawei.hh.edm.mode.bean.HHEdmUploadChunkOption;
import com.huawei.hh.edm.mode.bean.HHUploadChunk;
import com.huawei.hh.edm.utils.HHEdmChunkUtils;
import com.huawei.hh.edm.utils.HHEdmUtils;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.network.HHNetwork;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.network.common.bean.HHMultipartPart;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.callback.IHHProgressCallBack;
import com.huawei.hh.tools.common.utils.HHFileUtil;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HH EDM 分块上传
 */
public class HHEdmChunkUploader {
    private static final String TAG = "hh:edm:HHEdmChunkUploader";
    /**
     * Every chunk is sent as a multipart file under this same name; the server tells chunks apart
     * by the separate "chunk" part.
     */
    private static final String EDM_CHUNK_FILE = "edm_chunk.dat";

    /**
     * Subclassing captures the full generic type HHEdmResult<HHEdmChunkResult> so
     * parseHttpResponse can deserialize it; init, chunk upload and merge responses all use it. The
     * private constructor still lets the enclosing class create instances.
     */
    public static class HHEdmChunkResultTypeToken extends TypeToken<HHEdmResult<HHEdmChunkResult>> {
        private HHEdmChunkResultTypeToken() {
        }
    }

    /**
     * Adds the optional form fields shared by the init and merge requests; each part is added only
     * when its value is present, so absent values are omitted rather than sent empty.
     */
    private void buildUploadBody(HHHttpRequest.Builder requestBuilder, HHEdmUploadChunkOption edmUploadParams,
                                 String checkCode) {
        if (!TextUtils.isEmpty(edmUploadParams.getUserId())) {
            requestBuilder.multipartPart(
                    new HHMultipartPart("userId", edmUploadParams.getUserId()));
        }

        // In the upload flow checkCode is the file's sha256, for init as well as merge, so both
        // requests carry the same hash.
        if (!TextUtils.isEmpty(checkCode)) {
            requestBuilder.multipartPart(
                    new HHMultipartPart("checkCode", checkCode));
        }

        if (edmUploadParams.isCheckCode()) {
            requestBuilder.multipartPart(
                    new HHMultipartPart("isCheckCode", "Y"));
        }

        if (!TextUtils.isEmpty(edmUploadParams.getFileName())) {
            requestBuilder.multipartPart(
                    new HHMultipartPart("fileName", edmUploadParams.getFileName()));
        }

        // updateFile and docId are sent only as a pair: if the flag is set but docId is empty,
        // neither part is added.
        if (edmUploadParams.isUpdateFile() && !TextUtils.isEmpty(edmUploadParams.getDocId())) {
            requestBuilder.multipartPart(
                    new HHMultipartPart("updateFile", "true"));
            requestBuilder.multipartPart(
                    new HHMultipartPart("docId", edmUploadParams.getDocId()));
        }

        if (!TextUtils.isEmpty(edmUploadParams.getFinalSite())) {
            requestBuilder.multipartPart(
                    new HHMultipartPart("finalSite", edmUploadParams.getFinalSite()));
        }

        if (!TextUtils.isEmpty(edmUploadParams.getCacheSite())) {
            requestBuilder.multipartPart(
                    new HHMultipartPart("cacheSite", edmUploadParams.getCacheSite()));
        }
    }

    /**
     * Returns false when no bytes could be read, leaving the builder without a file part;
     * uploadChunk then fails the callback with "read chunk failed".
     */
    private boolean createUploadBody(HHHttpRequest.Builder requestBuilder, HHEdmUploadChunkOption edmUploadParams,
                                     File file) {
        // Chunk numbers are 1-based, so chunk 1 starts at offset 0. Example: chunkSize 1048576 and
        // currentChunkNum 3 give index 2 and offset 2097152.
        long chunkStartIndex = edmUploadParams.getChunk().getCurrentChunkNum() - 1;
        int offset = (int) (edmUploadParams.getChunk().getChunkSize() * chunkStartIndex);
        byte[] chunkBytes = getChunkByteQ(offset, file, (int) edmUploadParams.getChunk().getChunkSize());
        HHLogger.i(TAG, "offset:" + offset + ",chunkBytes.size:" + chunkBytes.length);
        // An empty read stops this chunk. uploadChunk then calls the failure callback and the loop
        // stops.
        if (chunkBytes.length == 0) {
            return false;
        }
        // The chunk bytes, the docId returned by init and the chunk number as text come first;
        // HHEdmUtils.createMultipartPart then adds further parts from the file name and sha256.
        requestBuilder.multipartPart(
                new HHMultipartPart("multipartFile", EDM_CHUNK_FILE, chunkBytes, "File/*"));
        requestBuilder.multipartPart(
                new HHMultipartPart("docId", edmUploadParams.getDocId()));
        requestBuilder.multipartPart(
                new HHMultipartPart("chunk", edmUploadParams.getChunk().getCurrentChunkNum() + ""));
        HHEdmUtils.createMultipartPart(requestBuilder, edmUploadParams, edmUploadParams.getFileName(),
                edmUploadParams.getSha256());
        return true;
    }

    /**
     * Returns the chunk bytes, or an empty array when the read fails. createUploadBody treats an
     * empty array as a failed read and stops.
     */
    private byte[] getChunkByteQ(int position, File file, int byteCount) {
        byte[] chunkBytes = {};
        try {
            // Clamps the read to the bytes left in the file. Example: length 2500, position 2000,
            // byteCount 1000 gives 500. This value is used only on the Q-and-above path.
            int bytesToRead = position + byteCount > file.length() ? (int) file.length() - position : byteCount;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below Android Q the file is read directly by path; getChunkByte does its own
                // clamping.
                return getChunkByte(position, file, byteCount);
            } else {
                // On Q and above the file is opened through a content Uri built from its canonical
                // path; a null Uri, including a path rejected by isFilePathRight, is thrown as an
                // IOException and ends as an empty result.
                Uri uri = getUriByPath(HongHu.getApplicationContext(), file.getCanonicalPath());
                if (uri == null) {
                    throw new IOException("uri is null");
                }
                // Try-with-resources closes the buffered source, the Okio source and the input
                // stream even when skip or require throws.
                try (
                    InputStream inputStream = HongHu.getApplicationContext().getContentResolver()
                        .openInputStream(uri);
                    Source s = Okio.source(inputStream);
                    BufferedSource buffer = Okio.buffer(s)
                ) {
                    // 定位源数据起始位置
                    buffer.skip(position);
                    // 尝试读取从上述定位源数据起始位置开始，指定长度的数据量
                    buffer.require(bytesToRead);
                    // require has already loaded at least bytesToRead bytes into the buffer, so
                    // this takes exactly that many. If the stream ends early, skip or require
                    // throws EOFException, which the catch below turns into an empty array.
                    chunkBytes = buffer.getBuffer().readByteArray(bytesToRead);
                }
            }
        } catch (IOException e) {
            HHLogger.e(TAG, "getChunkByteQ " + e.getMessage());
        }
        return chunkBytes;
    }

    /**
     * Builds the init request body: the total chunk count, optional encryption and white-list
     * fields, the file size, then the fields shared with merge.
     */
    private void getChunksInitBody(HHHttpRequest.Builder requestBuilder, HHEdmUploadChunkOption edmUploadParams,
                                   String checkCode) {
        requestBuilder.multipartPart(
                new HHMultipartPart("chunks", edmUploadParams.getChunk().getChunks().size() + ""));

        if (!TextUtils.isEmpty(edmUploadParams.getWhiteList())) {
            requestBuilder.multipartPart(new HHMultipartPart("whiteList", edmUploadParams.getWhiteList()));
        }
        if (!TextUtils.isEmpty(edmUploadParams.getEncryptScope())) {
            requestBuilder.multipartPart(new HHMultipartPart("encryptScope", edmUploadParams.getEncryptScope()));
        }
        if (!TextUtils.isEmpty(edmUploadParams.getEncryptType())) {
            requestBuilder.multipartPart(new HHMultipartPart("encryptType", edmUploadParams.getEncryptType()));
        }
        // fileSize is omitted for an empty file, because the part is added only when the size is
        // above zero.
        if (edmUploadParams.getChunk().getFileSize() > 0) {
            requestBuilder.multipartPart(
                    new HHMultipartPart("fileSize", edmUploadParams.getChunk().getFileSize() + ""));
        }

        buildUploadBody(requestBuilder, edmUploadParams, checkCode);
    }

    /**
     * Builds the merge request body. docId, set from the init result, is always sent; the other
     * merge-only fields are sent only when present.
     */
    private void getChunksMergeBody(HHHttpRequest.Builder requestBuilder, String checkCode,
                                    HHEdmUploadChunkOption edmUploadParams) {
        requestBuilder.multipartPart(new HHMultipartPart("docId", edmUploadParams.getDocId()));

        if (!TextUtils.isEmpty(edmUploadParams.getTextStyle())) {
            requestBuilder.multipartPart(new HHMultipartPart("textStyle", edmUploadParams.getTextStyle()));
        }

        if (!TextUtils.isEmpty(edmUploadParams.getTagNames())) {
            // The value from getTagNames is sent under the part name "tagIds".
            requestBuilder.multipartPart(new HHMultipartPart("tagIds", edmUploadParams.getTagNames()));
        }

        if (!TextUtils.isEmpty(edmUploadParams.getLevelCode())) {
            requestBuilder.multipartPart(new HHMultipartPart("levelCode", edmUploadParams.getLevelCode()));
        }

        buildUploadBody(requestBuilder, edmUploadParams, checkCode);
    }

    /**
     * Init, chunk upload and merge all use these headers; the upload token travels in
     * "EDM-Authorization".
     */
    private Map<String, String> getCommonHeader(HHEdmUploadChunkOption edmUploadParams) {
        Map<String, String> headers = new HashMap<>();
        headers.put("EDM-Authorization", edmUploadParams.getUploadEdmToken());
        headers.put("Content-Type", "application/x-www-form-urlencoded");

        return headers;
    }

    /**
     * With no custom url, the address is built from the config's base url and app id. With a
     * custom url, every "/documents" is replaced, e.g. ".../x/documents" becomes
     * ".../x/chunk/documents?type=init"; a url without "/documents" is returned unchanged.
     */
    private String getInitUrl(HHEdmConfig edmConfig, String url) {
        if (TextUtils.isEmpty(url)) {
            return new StringBuffer().append(edmConfig.getBaseUrl())
                    .append("/projects/")
                    .append(edmConfig.getAppId())
                    .append("/chunk/documents?type=init")
                    .toString();
        } else {
            return url.replaceAll("/documents", "/chunk/documents?type=init");
        }
    }

    /**
     * Same rule as getInitUrl, with type=merge.
     */
    private String getMergeUrl(HHEdmConfig edmConfig, String url) {
        if (TextUtils.isEmpty(url)) {
            return new StringBuffer(edmConfig.getBaseUrl())
                    .append("/projects/")
                    .append(edmConfig.getAppId())
                    .append("/chunk/documents?type=merge")
                    .toString();
        } else {
            return url.replaceAll("/documents", "/chunk/documents?type=merge");
        }
    }

    /**
     * Sets up the per-upload chunk state: fixed block size, file length and chunk list.
     * currentChunkNum 0 means no chunk has been sent yet, which uploadChunks relies on to choose
     * its starting index.
     */
    private HHEdmUploadChunkOption getUploadChunkOption(HHEdmUploadParams edmUploadParams, File file) {
        long chunkSize = HHEdmChunkUtils.blockSize();
        HHEdmUploadChunkOption edmUploadOption = new HHEdmUploadChunkOption(edmUploadParams);
        HHUploadChunk chunk = new HHUploadChunk();
        chunk.setChunkSize(chunkSize);
        chunk.setFileSize(file.length());
        chunk.setChunks(HHEdmChunkUtils.getFileChunksNumber(file, chunkSize));
        chunk.setCurrentChunkNum(0);
        edmUploadOption.setChunk(chunk);
        edmUploadOption.setFile(file);

        return edmUploadOption;
    }

    /**
     * Same rule as getInitUrl with type=upload; here the url is the first parameter, unlike in the
     * other two url builders.
     */
    private String getUploadUrl(String url, HHEdmConfig edmConfig) {
        if (TextUtils.isEmpty(url)) {
            return new StringBuffer(edmConfig.getBaseUrl())
                    .append("/projects/")
                    .append(edmConfig.getAppId())
                    .append("/chunk/documents?type=upload")
                    .toString();
        } else {
            return url.replaceAll("/documents", "/chunk/documents?type=upload");
        }
    }

    /**
     * Runs only after every chunk was accepted; it asks the server to join the chunks under docId
     * and reports the final document through the caller's callback.
     */
    private void mergeChunks(String edmTaskId, String checkCode, HHEdmUploadChunkOption edmUploadParams,
                             IHHProgressCallBack<HHEdmUploadResult> callback) {
        HHLogger.i(TAG, "mergeChunks");
        HHEdmConfig edmConfig = HHEdmUtils.getConfig(edmUploadParams.getAppId(), edmUploadParams.getEdmBaseUrl(), edmUploadParams.getUploadUrl(), callback);
        // When no config is returned, the merge stops here and this method sends no callback of
        // its own.
        if (edmConfig == null) {
            return;
        }

        // merge
        String mergeUrl = getMergeUrl(edmConfig, edmUploadParams.getUploadUrl());
        HHLogger.i(TAG, "mergeUrl :" + mergeUrl);
        HHHttpRequest.Builder requestBuilder = new HHHttpRequest.Builder()
                .url(mergeUrl)
                .method(HHHttpRequest.Method.POST);
        getCommonHeader(edmUploadParams).forEach(requestBuilder::header);
        getChunksMergeBody(requestBuilder, checkCode, edmUploadParams);

        HHNetwork.request(requestBuilder.build(), new IHHCallBack<HHHttpResponse>() {
            @Override
            public void onSuccess(HHHttpResponse result) {
                // The response body is parsed with the same result type as init and chunk upload;
                // an unparsable body is reported as code -1.
                HHEdmResult<HHEdmChunkResult> initList = HHEdmUtils.parseHttpResponse(result, new HHEdmChunkResultTypeToken());
                if (initList == null) {
                    HHLogger.e(TAG, "Merge request parse failed, code: -1,message: chunk upload init parse");
                    callback.onFailure(-1, "HHEdmResult is null");
                    return;
                }

                // Success needs both status 200 and non-null data. The data fields are copied into
                // HHEdmUploadResult, with docSize turned into text.
                if (initList.getStatus() == 200
                    && initList.getData() != null) {
                    HHLogger.i(TAG, "chunk upload init parse onSuccess:");

                    HHEdmUploadResult uploadResult = new HHEdmUploadResult();
                    uploadResult.setDocId(initList.getData().getDocId());
                    uploadResult.setDocName(initList.getData().getDocName());
                    uploadResult.setDocSize(initList.getData().getDocSize() + "");
                    uploadResult.setVersion(initList.getData().getVersion());
                    uploadResult.setServerName(initList.getData().getServerName());

                    callback.onSuccess(uploadResult);
                } else {
                    HHLogger.e(TAG, "Merge request parse failed, code:" + initList.getStatus()
                        + ",message:" + initList.getMessage());
                    callback.onFailure(initList.getStatus(), initList.getMessage());
                }
            }

            // Transport-level failures pass the network code and message straight through to the
            // caller.
            @Override
            public void onFailure(int code, String message) {
                HHLogger.e(TAG, "Merge request failed, code:" + code + ",message:" + message);
                callback.onFailure(code, message);
            }
        });
    }

    /**
     * Checks for cancellation before each chunk. If the uploadId has been removed from uploadDocs,
     * it fails with 100006 and the loop stops. The check runs only between chunks, so a chunk
     * already being sent is not interrupted.
     */
    private boolean startUploadChunk(int chunkNumber, String uploadId, Map<String, HHEdmTask<HHEdmUploadParams>> uploadDocs,
                                     HHEdmUploadChunkOption edmUploadParams,
                                     IHHProgressCallBack<HHEdmUploadResult> callback) {
        if (uploadDocs.containsKey(uploadId)) {
            // The chunk number must be stored before uploadChunk runs, because createUploadBody
            // derives the offset from it and uploadChunk derives progress from it.
            edmUploadParams.getChunk().setCurrentChunkNum(chunkNumber);
            return uploadChunk(edmUploadParams, edmUploadParams.getFile(), callback);
        } else {
            HHLogger.e(TAG, "user cancel upload");
            callback.onFailure(100006, "user cancel upload");
            return false;
        }
    }

    /**
     * Sends one chunk synchronously. Returns true only when the server reports status 200. Every
     * false return after the config lookup, except a null chunk, has already
     * called callback.onFailure.
     */
    private boolean uploadChunk(HHEdmUploadChunkOption edmUploadParams, File file,
                                IHHProgressCallBack<HHEdmUploadResult> callback) {
        HHEdmConfig edmConfig = HHEdmUtils.getConfig(edmUploadParams.getAppId(), edmUploadParams.getEdmBaseUrl(), edmUploadParams.getUploadUrl(), callback);
        if (edmConfig == null) {
            return false;
        }

        // A missing chunk state returns false without a callback, unlike the other failures here.
        if (edmUploadParams.getChunk() == null) {
            return false;
        }

        String uploadUrl = getUploadUrl(edmUploadParams.getUploadUrl(), edmConfig);
        HHLogger.d(TAG, "uploadUrl: " + uploadUrl);

        // upload
        HHHttpRequest.Builder requestBuilder = new HHHttpRequest.Builder()
                .url(uploadUrl)
                .method(HHHttpRequest.Method.POST);
        getCommonHeader(edmUploadParams).forEach(requestBuilder::header);
        if (!createUploadBody(requestBuilder, edmUploadParams, file)) {
            callback.onFailure(-1, "read chunk failed");
            return false;
        }

        HHHttpResponse response;
        try {
            // The call blocks until the chunk request completes, so chunks go out strictly one
            // after another on the calling thread. Errors arrive as a thrown HHError, not through
            // a callback.
            response = HHNetwork.upload(requestBuilder.build());
        } catch (HHError error) {
            callback.onFailure(error.getCode(), error.getMessage());
            return false;
        }

        HHEdmResult<HHEdmChunkResult> initList = HHEdmUtils.parseHttpResponse(response, new HHEdmChunkResultTypeToken());
        if (initList == null) {
            HHLogger.e(TAG, "Upload chunks failed, code: -1,message: HHEdmResult is null");
            callback.onFailure(-1, "HHEdmResult is null");
            return false;
        }

        if (initList.getStatus() == 200) {
            // Progress counts the chunks finished before this one. With 4 chunks, chunk 1 reports
            // ceil(0/4*100)=0 and chunk 4 reports ceil(3/4*100)=75. This path never reports 100;
            // completion is signalled by the merge callback.
            int result = (int) Math.ceil((edmUploadParams.getChunk().getCurrentChunkNum() - 1) / (double) edmUploadParams.getChunk().getChunks().size() * 100);
            callback.onProgress(result);

            return true;
        } else {
            HHLogger.e(TAG, "Upload chunks failed, code:" + initList.getStatus()
                + ",message:" + initList.getMessage());
            callback.onFailure(initList.getStatus(), initList.getMessage());
            return false;
        }
    }

    private void uploadChunks(String uploadId, Map<String, HHEdmTask<HHEdmUploadParams>> uploadDocs,
                              HHEdmUploadChunkOption edmUploadParams,
                              IHHProgressCallBack<HHEdmUploadResult> callback) {
        // A missing chunk state or file ends the upload without notifying the callback.
        if (edmUploadParams.getChunk() == null) {
            return;
        }
        if (edmUploadParams.getFile() == null) {
            return;
        }
        if (TextUtils.isEmpty(edmUploadParams.getSha256())) {
            // The file could not be read to hash it, so its chunks cannot be read either.
            callback.onFailure(-1, "read file failed");
            return;
        }

        // 分片
        List<Integer> chunks = edmUploadParams.getChunk().getChunks();
        // By default the starting index is the length of the init result's chunks array, so that
        // many leading entries of the chunk list are skipped. Example: length 2 and a list of 5
        // entries start at index 2, the third entry.
        int n = edmUploadParams.getInitResult().getChunks().length;
        // A current chunk number above zero overrides the default: index currentChunkNum-1 resends
        // the chunk last set. Through upload the option is new, so the number is still 0 here.
        if (edmUploadParams.getChunk().getCurrentChunkNum() > 0) {
            n = edmUploadParams.getChunk().getCurrentChunkNum() - 1;
        }

        HHLogger.i(TAG, "chunks size: " + chunks.size());
        // The loop stops at the first chunk that fails or is cancelled. Only a full pass,
        // including an empty loop when the start index is at or past the list size, reaches the
        // merge, which sends the sha256 as checkCode.
        for (int i = n; i < chunks.size(); i++) {
            Integer chunkNumber = chunks.get(i);
            if (!startUploadChunk(chunkNumber, uploadId, uploadDocs, edmUploadParams, callback)) {
                return;
            }
        }

        // 合并分片
        mergeChunks(uploadId, edmUploadParams.getSha256(), edmUploadParams, callback);
    }

    /**
     * Sends the asynchronous init request and passes the parsed chunk result to callBack; upload's
     * callback then drives the chunk loop and merge.
     */
    private void uploadInit(String taskId, String checkCode,
                            HHEdmUploadChunkOption edmUploadParams,
                            IHHCallBack<HHEdmChunkResult> callBack) {
        // When no config is returned, this method only logs and returns.
        HHEdmConfig edmConfig = HHEdmUtils.getConfig(edmUploadParams.getAppId(), edmUploadParams.getEdmBaseUrl(), edmUploadParams.getUploadUrl(), callBack);
        if (edmConfig == null) {
            HHLogger.e(TAG, "edm config is null");
            return;
        }

        // init
        String initUrl = getInitUrl(edmConfig, edmUploadParams.getUploadUrl());
        HHLogger.d(TAG, "initUrl: " + initUrl);
        HHHttpRequest.Builder requestBuilder = new HHHttpRequest.Builder()
                .url(initUrl)
                .method(HHHttpRequest.Method.POST);
        getCommonHeader(edmUploadParams).forEach(requestBuilder::header);
        getChunksInitBody(requestBuilder, edmUploadParams, checkCode);
        // Besides the multipart fileName part added in buildUploadBody, the name is also set on
        // the request builder itself.
        if (!TextUtils.isEmpty(edmUploadParams.getFileName())) {
            requestBuilder.fileName(edmUploadParams.getFileName());
        }

        HHNetwork.request(requestBuilder.build(), new IHHCallBack<HHHttpResponse>() {
            @Override
            public void onSuccess(HHHttpResponse result) {
                HHLogger.i(TAG, "chunk upload init onSuccess:");
                HHEdmResult<HHEdmChunkResult> initList = HHEdmUtils.parseHttpResponse(result, new HHEdmChunkResultTypeToken());
                if (initList == null) {
                    HHLogger.e(TAG, "Upload chunks failed, code: -1,message: HHEdmResult is null");
                    callBack.onFailure(-1, "HHEdmResult is null");
                    return;
                }

                // Status 200 alone counts as success and the data may be null; upload's callback
                // rejects a null result or empty docId with 100005.
                if (initList.getStatus() == 200) {
                    HHLogger.i(TAG, "chunk upload init parse onSuccess:");
                    callBack.onSuccess(initList.getData());
                } else {
                    HHLogger.e(TAG, "chunk upload init parse failed, code:" + initList.getStatus()
                        + ",message:" + initList.getMessage());
                    callBack.onFailure(initList.getStatus(), initList.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                HHLogger.e(TAG, "chunk upload onFailure,code:" + code + ",message:" + message);
                callBack.onFailure(code, message);
            }
        });
    }

    /**
     * cancel 任务
     *
     * @param taskId 任务id
     * @return 取消结果
     */
    public boolean cancel(String taskId) {
        // Only asks the network layer to cancel by id. The uploadDocs map, which startUploadChunk
        // checks between chunks, is left unchanged.
        return HHNetwork.cancelTaskById(taskId);
    }

    /**
     * 从第position个字节开始读取byteCount个字节
     *
     * @param position 第position个字节
     * @param file     文件
     * @param byteCount 字节长度
     * @return byte[]
     */
    @SuppressWarnings("CatchAndPrintStackTrace")
    public byte[] getChunkByte(int position, File file, int byteCount) {
        // The buffer is sized to the bytes left in the file, so the last chunk comes back shorter.
        // If an IOException occurs, an empty array is returned.
        int bytesToRead = position + byteCount > file.length() ? (int) file.length() - position : byteCount;
        // The buffer is allocated before the file is opened, so its size depends only on
        // file.length() and the arguments.
        byte[] buffer = new byte[bytesToRead];
        // 随机读文件流
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // 定义读文件的起始位置
            raf.seek(position);
            // 缓冲区，临时存放物理块中的文件数据
            int total = raf.read(buffer);
            // The count actually read is only logged; the returned array is the full buffer in
            // every case.
            HHLogger.i(TAG, "getChunkByte read total = " + total);
        } catch (IOException e) {
            HHLogger.e(TAG, "getChunkByte " + e.getMessage());
            // An empty array is what createUploadBody treats as a failed read.
            return new byte[0];
        }
        return buffer;
    }

    /**
     * 路径转Uri
     *
     * @param context       context
     * @param safeFilePath 安全的路径
     * @return Uri
     */
    public Uri getUriByPath(Context context, String safeFilePath) {
        // Paths containing "..", "./", ".\.\" or "%00", or an empty path, are rejected and null is
        // returned. getChunkByteQ then treats the read as failed.
        if (!isFilePathRight(safeFilePath)) {
            HHLogger.e(TAG, "invalid path " + safeFilePath);
            return null;
        }

        // Android Q and above go through MediaStore to get a content Uri; older versions use a
        // plain file Uri.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return getUriByPathAboveP(context, safeFilePath);
        } else {
            return Uri.fromFile(HHFileUtil.getFileByPath(safeFilePath));
        }
    }

    /**
     * 上传文件
     *
     * @param uploadId      任务id
     * @param param         参数
     * @param file          文件
     * @param uploadDocs    任务map
     * @param callback      回调
     */
    @SuppressWarnings("AnonInnerLength")
    public void upload(String uploadId, HHEdmUploadParams param, File file,
                       Map<String, HHEdmTask<HHEdmUploadParams>> uploadDocs,
                       IHHProgressCallBack<HHEdmUploadResult> callback) {
        // Chunk size and chunk list are fixed here, before the task is registered or any request
        // is sent.
        HHEdmUploadChunkOption edmUploadParams = getUploadChunkOption(param, file);
        HHEdmTask<HHEdmUploadParams> newTask = new HHEdmTask<>(uploadId, HHEdmTask.HHEdmType.CHUNK_UPLOAD,
            edmUploadParams);
        // Registering the task keeps startUploadChunk going between chunks; an existing entry with
        // the same uploadId is replaced.
        uploadDocs.put(uploadId, newTask);

        // check code
        String checkCode = HHEdmUtils.sha256(file);
        // The revised file name is stored on the option before init, so init, chunk and merge
        // requests all use the same name.
        edmUploadParams.setFileName(HHEdmUtils.reviseUploadFileName(param.getFileName(), file));
        uploadInit(uploadId, checkCode, edmUploadParams, new IHHCallBack<HHEdmChunkResult>() {
            @Override
            public void onSuccess(HHEdmChunkResult result) {
                // Init can succeed with no usable docId; without it the chunk and merge requests
                // would have no document to target, so the upload stops with 100005.
                if (result == null || TextUtils.isEmpty(result.getDocId())) {
                    HHLogger.e(TAG, "Init chunks failed, docId is empty.");
                    callback.onFailure(100005,
                        "Init chunks failed, docId is empty.");
                    return;
                }
                HHLogger.i(TAG, "Init chunks success");
                // docId, the init result and the hash must all be set before uploadChunks runs. It
                // reads the init result's chunks and fails when sha256 is empty.
                edmUploadParams.setDocId(result.getDocId());
                edmUploadParams.setInitResult(result);
                edmUploadParams.setSha256(checkCode);
                // 上传分片
                uploadChunks(uploadId, uploadDocs, edmUploadParams, callback);
            }

            // Init failures, both transport and non-200 status, reach the caller with the code and
            // message from uploadInit.
            @Override
            public void onFailure(int code, String message) {
                HHLogger.e(TAG, "Init chunks failed,code:" + code + ",message:" + message);
                callback.onFailure(code, message);
            }
        });
    }

    /**
     * First looks for a MediaStore Files row whose DATA column equals the path and returns that
     * row's content Uri, e.g. id 42 gives the external files Uri with "/42" appended.
     */
    private Uri getUriByPathAboveP(Context context, String safeFilePath) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cursor = contentResolver.query(uri, new String[] {MediaStore.Images.Media._ID},
                MediaStore.MediaColumns.DATA + "=? ", new String[] {safeFilePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            // The cursor is closed on both the found and not-found paths before any return.
            cursor.close();
            return Uri.withAppendedPath(uri, id + "");
        }
        if (cursor != null) {
            cursor.close();
        }

        File file = HHFileUtil.getFileByPath(safeFilePath);
        Uri insertUri = null;
        // With no matching row, an existing file that is both readable and writable gets a plain
        // file Uri. An existing file missing either permission gets a new MediaStore row for the
        // path, and that insert's Uri is returned. A file that does not exist gives null.
        if (file.exists()) {
            if (file.canRead() && file.canWrite()) {
                return Uri.fromFile(HHFileUtil.getFileByPath(safeFilePath));
            } else {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, safeFilePath);
                insertUri = contentResolver.insert(uri, values);
            }
        }
        return insertUri;
    }

    /**
     * isFilePathRight
     *
     * @param filePath 路径
     * @return boolean
     */
    public static boolean isFilePathRight(String filePath) {
        // Only substring checks are made. "/data/x/../y" fails on "..", and so does a name such as
        // "a..b.txt"; "/data/x/y" passes.
        return !TextUtils.isEmpty(filePath)
                && !filePath.contains("..")
                && !filePath.contains("./")
                && !filePath.contains(".\\.\\")
                && !filePath.contains("%00");
    }
}
