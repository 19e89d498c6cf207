/*
 * Coordinates file transfers with the EDM service. download and upload validate their parameters,
 * report failures through the caller's callback with numeric codes, create a caller-facing task
 * id, and hand the work to the downloader or to one of two uploaders. Started transfers are
 * recorded in maps from that task id to the engine's own id, and cancelDownload and cancelUpload
 * look this up to stop the right engine. config supplies the app id, the base URL and an optional
 * file cache pool that lets a single-document download be served from a local copy. Results reach
 * the caller through a wrapper that posts them to the UI thread.
 */
package com.huawei.hh.edm.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.huawei.hh.edm.common.bean.HHEdmConfig;
import com.huawei.hh.edm.common.bean.HHEdmPreview;
import com.huawei.hh.edm.common.bean.HHEdmTask;
import com.huawei.hh.edm.common.bean.download.HHEdmDownloadParams;
import com.huawei.hh.edm.common.bean.download.HHEdmDownloadResult;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadParams;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadResult;
import com.huawei.hh.edm.mode.HHEdmChunkUploader;
import com.huawei.hh.edm.mode.HHEdmDownloader;
import com.huawei.hh.edm.mode.HHEdmSingleUploader;
import com.huawei.hh.edm.ui.HHEdmPreviewFileActivity;
import com.huawei.hh.edm.utils.HHEdmChunkUtils;
import com.huawei.hh.edm.utils.HHEdmUtils;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.activity.HHResultLauncher;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.callback.IHHProgressCallBack;
import com.huawei.hh.tools.common.utils.HHFileUtil;
import com.huawei.hh.tools.common.utils.HHThreadUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class HHEdmManager {
    private static final String TAG = "hh:edm:HHEdmManager";

    /**
     * 2000 * 1024 * 1024 = 2,097,152,000 bytes, which still fits in an int before the long
     * multiply. upload rejects files strictly larger than this with code 100003.
     */
    private static final long MAX_SIZE = 2000 * 1024 * 1024L;

    /**
     * Keyed by the task id that download returns to the caller. Each value holds the downloader's
     * own id, which cancelDownload passes to the downloader.
     */
    private final Map<String, HHEdmTask<HHEdmDownloadParams>> downloadDocs = new HashMap<>();

    /**
     * Keyed by the task id that upload returns. uploadImpl fills it directly for single uploads
     * and hands it to the chunk uploader for chunked ones. The type of each entry decides which
     * uploader cancelUpload calls.
     */
    private final Map<String, HHEdmTask<HHEdmUploadParams>> uploadDocs = new HashMap<>();

    private final HHEdmDownloader downloader = new HHEdmDownloader();

    private final HHEdmSingleUploader singleUploader = new HHEdmSingleUploader();

    private final HHEdmChunkUploader chunkUploader = new HHEdmChunkUploader();

    /**
     * Null until config is called; while it is null, getAppId and getBaseUrl return empty strings.
     */
    private HHEdmConfig config;

    /**
     * Built only when config receives a non-null config, so a later null config leaves the
     * previous pool in place. download skips the cache lookup while this is null.
     */
    private HHEdmFileCachePool cachePool;

    private HHEdmManager() {
    }

    /**
     * The holder class is initialised on the first call, so the single instance is created lazily
     * and only once, as the JVM guarantees for class initialisation.
     */
    public static HHEdmManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * onPreviewResult
     * @param result result
     */
    public static void onPreviewResult(ActivityResult result) {
        // Registered as the result handler when previewFile launches the preview screen; the
        // returned result is discarded.
        handlePreviewResult(result);
    }

    private static void handlePreviewResult(ActivityResult result) {
        // The result of the preview page is not used.
    }

    /**
     * Looks up a cached file path under the single document's id and copies that file into the
     * download destination, keeping its name. For example, a cached '/c/x/report.pdf' with folder
     * '/dl' becomes '/dl/report.pdf'. The copy is returned only when the source File resolves and
     * copyFile reports success; otherwise the result is null, and download goes on to a network
     * fetch.
     */
    private File getFileFromCachePool(HHEdmDownloadParams params) {
        if (params != null && (params.getSingleDoc() != null || getCachePool() == null)) {
            String filePath = getCachePool().get(params.getSingleDoc().getDocId());
            HHLogger.i(TAG, "download,search from cachePool");
            File srcFile = HHFileUtil.getFileByPath(filePath);
            if (srcFile != null) {
                File destFile = HHFileUtil.getFileByPath(getDownFilePath(params, srcFile.getName()));
                HHLogger.i(TAG, "download destFile");
                if (destFile != null && HHFileUtil.copyFile(srcFile, destFile)) {
                    HHLogger.i(TAG, "download copy destFile");
                    return destFile;
                }
            }
        }

        return null;
    }

    /**
     * Joins the destination directory and the file name, adding File.separator only when the
     * directory does not already end in '/'. For example, '/dl/' plus 'a.pdf' gives '/dl/a.pdf',
     * and '/dl' gets the separator inserted before 'a.pdf'.
     */
    private String getDownFilePath(HHEdmDownloadParams params, String destFileName) {
        String destPath = getFilePath(params);
        String sepSymbol = "/";
        if (destPath.endsWith(sepSymbol)) {
            return destPath + destFileName;
        } else {
            return destPath + File.separator + destFileName;
        }
    }

    /**
     * Uses the first non-empty value among filePath, folderPath and the application cache
     * directory.
     */
    private String getFilePath(HHEdmDownloadParams params) {
        String destPath = params.getFilePath();
        if (TextUtils.isEmpty(destPath)) {
            destPath = params.getFolderPath();
            if (TextUtils.isEmpty(destPath)) {
                destPath = HongHu.getApplicationContext().getCacheDir().getPath();
            }
        }

        return destPath;
    }

    private boolean isSupportScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    private void uploadImpl(HHEdmUploadParams params, File file, String taskId, IHHProgressCallBack<HHEdmUploadResult> callback) {
        // isNeedBlock decides from the byte length alone whether the file goes through the chunk
        // uploader.
        boolean isNeedBlock = HHEdmChunkUtils.isNeedBlock(file.length());
        HHLogger.i(TAG, "needBlock:" + isNeedBlock);
        if (isNeedBlock) {
            // 分片
            chunkUploader.upload(taskId, params, file,  uploadDocs, new EdmProgressCallBack<>(callback));
        } else {
            // 单个创建上传任务
            String realTaskId = singleUploader.upload(taskId, params, file, new EdmProgressCallBack<>(callback));
            // Stores the single uploader's own id under the caller's task id so cancelUpload can
            // translate it. The UPLOAD type routes cancellation to singleUploader.
            uploadDocs.put(taskId, new HHEdmTask<>(realTaskId, HHEdmTask.HHEdmType.UPLOAD, params));
        }
    }

    /**
     * 取消下载
     */
    public void cancelDownload(String taskId, IHHCallBack<Void> callback) {
        // An empty id fails with 100001, and an id that is missing from the map or mapped to an
        // empty engine id fails with 100004. Only a found task is removed, cancelled in the
        // downloader by its engine id, and reported as a success.
        if (TextUtils.isEmpty(taskId)) {
            HHLogger.e(TAG, "taskId is null");
            callback.onFailure(100001, "taskId is null");
            return;
        }

        HHEdmTask<HHEdmDownloadParams> task = downloadDocs.get(taskId);
        if (task == null || TextUtils.isEmpty(task.getTaskId())) {
            HHLogger.e(TAG, "cancel download failed, cant not find edm task.");
            if (callback != null) {
                callback.onFailure(100004, "cancel download failed, cant not find edm task.");
            }

            return;
        }

        // Removes by the caller's id, under which the task was stored.
        downloadDocs.remove(taskId);
        downloader.cancel(task.getTaskId());
        callback.onSuccess(null);
    }

    /**
     * cancelUpload
     * @param taskId task id
     * @param callback callback
     */
    public void cancelUpload(String taskId, IHHCallBack<Void> callback) {
        // Uses the same checks and codes as cancelDownload. A found task is cancelled in
        // chunkUploader when its type is CHUNK_UPLOAD and in singleUploader otherwise, then
        // removed from the map.
        if (TextUtils.isEmpty(taskId)) {
            HHLogger.e(TAG, "taskId is null");
            callback.onFailure(100001, "taskId is null");
            return;
        }

        HHEdmTask<HHEdmUploadParams> task = uploadDocs.get(taskId);
        if (task == null || TextUtils.isEmpty(task.getTaskId())) {
            HHLogger.e(TAG, "cancel upload failed, cant not find edm task.");
            if (callback != null) {
                callback.onFailure(100004, "cancel upload failed, cant not find edm task.");
            }

            return;
        }

        if (task.getType() == HHEdmTask.HHEdmType.CHUNK_UPLOAD) {
            chunkUploader.cancel(task.getTaskId());
        } else {
            singleUploader.cancel(task.getTaskId());
        }

        uploadDocs.remove(taskId);
        callback.onSuccess(null);
    }

    /**
     * config
     * @param config config
     */
    public void config(HHEdmConfig config) {
        this.config = config;
        if (config != null) {
            cachePool = new HHEdmFileCachePool(config.getCacheConfig());
        }
    }

    /**
     * download
     * @param params params
     * @param callback callback
     * @return downloadId
     */
    public String download(@NonNull HHEdmDownloadParams params, @NonNull IHHProgressCallBack<HHEdmDownloadResult> callback) {
        // Checks the token, then the destination, then the documents. Each check fails with 100001
        // and returns an empty id, so no task is recorded.
        String token = params.getDownloadEdmToken();
        if (TextUtils.isEmpty(token)) {
            callback.onFailure(100001, "edm token is empty");
            return "";
        }

        if (TextUtils.isEmpty(params.getFolderPath()) && TextUtils.isEmpty(params.getFilePath())) {
            callback.onFailure(100001, "Download failed, must has folderPath or filePath.");
            return "";
        }

        // A request needs either a single document or a non-empty package list; a null or empty
        // list with no single doc is rejected.
        if (params.getSingleDoc() == null && (params.getPackageDocs() == null || params.getPackageDocs().isEmpty())) {
            callback.onFailure(100001, "Download failed, must has singleDoc or packageDocs.");
            return "";
        }

        String taskId = HHEdmUtils.getNewTaskId("_EDM_D");

        // Cache hits apply only to single-document requests. Success is reported directly on the
        // calling thread, bypassing the UI-thread wrapper. The empty return means there is no task
        // to cancel, and cancelDownload with it fails with 100001.
        if (cachePool != null && params.getSingleDoc() != null) {
            File file = getFileFromCachePool(params);
            if (file != null) {
                HHEdmDownloadResult result = new HHEdmDownloadResult();
                result.setDocAllPath(file.getPath());
                result.setDocName(file.getName());
                result.setDocSize("" + file.length());
                callback.onSuccess(result);
                return "";
            }
        }

        String destPath = getFilePath(params);

        HHLogger.d(TAG, "downloadPath:" + destPath);

        if (downloader != null) {
            // The generated id goes back to the caller, while the stored task keeps the
            // downloader's own id for cancellation.
            String realTaskId = downloader.download(taskId, destPath, params, new EdmProgressCallBack<>(callback));
            downloadDocs.put(taskId, new HHEdmTask<>(realTaskId, HHEdmTask.HHEdmType.DOWNLOAD, params));
        }

        return taskId;
    }

    /**
     * getAppId
     * @return appId
     */
    public String getAppId() {
        return config != null ? config.getAppId() : "";
    }

    /**
     * getBaseUrl
     * @return baseurl
     */
    public String getBaseUrl() {
        return config != null ? config.getBaseUrl() : "";
    }

    /**
     * getCachePool
     * @return cachepool
     */
    public HHEdmFileCachePool getCachePool() {
        return cachePool;
    }

    /**
     * getHHEdmConfig
     * @return HHEdmConfig
     */
    public HHEdmConfig getHHEdmConfig() {
        return config;
    }

    /**
     * previewFile
     * @param activity activity
     * @param preview HHEdmPreview
     * @param callback callback
     */
    public void previewFile(Activity activity, @NonNull HHEdmPreview preview, @NonNull IHHCallBack<String> callback) {
        // Checks that sdkDomain is present, that docId is present, and then that sdkDomain uses
        // http or https. Each check fails with 100001 before anything is launched.
        if (TextUtils.isEmpty(preview.getSdkDomain())) {
            callback.onFailure(100001, "sdkDomain is empty");
            return;
        }
        if (TextUtils.isEmpty(preview.getDocId())) {
            callback.onFailure(100001, "docId is empty");
            return;
        }

        if (!isSupportScheme(preview.getSdkDomain())) {
            callback.onFailure(100001, "sdkDomain is invalid");
            return;
        }

        Intent intent = new Intent(activity, HHEdmPreviewFileActivity.class);
        Bundle bundle = new Bundle();
        // The preview screen receives the whole preview object as a Serializable extra under this
        // key.
        bundle.putSerializable("hh_edm_preview_file_data", preview);
        intent.putExtras(bundle);
        HHResultLauncher.startForResult(activity, intent, HHEdmManager::onPreviewResult);
        // 只表示成功打开页面
        callback.onSuccess("success");
    }

    /**
     * upload
     * @param params params
     * @param callback callback
     * @return taskid
     */
    public String upload(@NonNull HHEdmUploadParams params, @NonNull IHHProgressCallBack<HHEdmUploadResult> callback) {
        // Checks run in order: token (100001), the path resolves to an existing regular file
        // (100002), the size limit (100003), docId present when updating (100001), and validity of
        // any supplied fileName (100001). Each failure returns an empty id.
        String token = params.getUploadEdmToken();
        if (TextUtils.isEmpty(token)) {
            callback.onFailure(100001, "edm token is null");
            return "";
        }

        String fullPath = params.getFileFullPath();

        File file = HHFileUtil.getFileByPath(fullPath);

        if (file == null || !file.exists() || !file.isFile()) {
            HHLogger.e(TAG, "file not exists, " + params.getFileFullPath());
            callback.onFailure(100002, "file is not exist");
            return "";
        }

        // Max size is 2000M.
        if (HHFileUtil.getFileSize(fullPath) > MAX_SIZE) {
            callback.onFailure(100003, "Upload failed, max size is 2000M.");
            return "";
        }

        if (params.isUpdateFile() && TextUtils.isEmpty(params.getDocId())) {
            callback.onFailure(100001, "Upload failed, update file must has docId.");
            return "";
        }

        if (!TextUtils.isEmpty(params.getFileName()) && !HHFileUtil.isValidFileName(params.getFileName())) {
            callback.onFailure(100001, "Upload failed, fileName is not valid!");
            return "";
        }

        String taskId = HHEdmUtils.getNewTaskId("_EDM_U");

        uploadImpl(params, file, taskId, callback);
        return taskId;
    }

    public static class SingletonHolder {
        private static final HHEdmManager INSTANCE = new HHEdmManager();

        private SingletonHolder() {
        }
    }

    /**
     * Wraps a caller's callback so that onFailure, onProgress and onSuccess are each posted to the
     * UI thread through HHThreadUtil instead of running on the reporting thread.
     */
    public static class EdmProgressCallBack<T> implements IHHProgressCallBack<T> {
        private IHHProgressCallBack<T> callback;

        public EdmProgressCallBack(IHHProgressCallBack<T> callback) {
            this.callback = callback;
        }

        /**
         * Calls the wrapped callback's onSuccess directly on the current thread, with the result
         * passed through the raw type unchecked. CallbackRunnable uses this for its default kind,
         * so the result must match the type the wrapped callback expects.
         */
        public static void invokeSuccess(EdmProgressCallBack callBack, Object result) {
            callBack.callback.onSuccess(result);
        }

        @Override
        public void onFailure(int code, String msg) {
            HHThreadUtil.runOnUiThread(() -> callback.onFailure(code, msg));
        }

        @Override
        public void onProgress(int progress) {
            HHThreadUtil.runOnUiThread(() -> callback.onProgress(progress));
        }

        @Override
        public void onSuccess(T t) {
            HHThreadUtil.runOnUiThread(() -> callback.onSuccess(t));
        }
    }
}
