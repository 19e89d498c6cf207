package com.huawei.hh.edm;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.hh.edm.common.bean.HHEdmConfig;
import com.huawei.hh.edm.common.bean.HHEdmPreview;
import com.huawei.hh.edm.common.bean.download.HHEdmDownloadParams;
import com.huawei.hh.edm.common.bean.download.HHEdmDownloadResult;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadParams;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadResult;
import com.huawei.hh.edm.manager.HHEdmManager;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.callback.IHHProgressCallBack;

/**
 * Kept from shrinking because apps call this facade directly; every method only delegates to the
 * HHEdmManager singleton.
 */
@Keep
public class HHEdm {

    /**
     * 取消一个下载任务
     *
     * @param taskId 下载任务id(调用download()接口返回的taskId )
     * @param back 回调
     */
    public static void cancelDownload(String taskId, IHHCallBack<Void> back) {
        // Pass the taskId returned by download(); the manager decides what happens for an unknown
        // or finished id.
        HHEdmManager.getInstance().cancelDownload(taskId, back);
    }

    /**
     * 取消一个上传任务
     *
     * @param taskId 上传任务id(调用upload()接口返回的taskId )
     * @param back 回调
     */
    public static void cancelUpload(String taskId, IHHCallBack<Void> back) {
        // Pass the taskId returned by upload(), not one from download().
        HHEdmManager.getInstance().cancelUpload(taskId, back);
    }

    /**
     * 基础配置
     *
     * @param config 配置对象
     */
    public static void config(HHEdmConfig config) {
        // Call this before creating HHEdmPreview objects, because each preview reads the manager's
        // appId when it is constructed.
        HHEdmManager.getInstance().config(config);
    }

    /**
     * 下载文件至本地
     *
     * @param downloadParams 下载文件参数
     * @param back         回调
     * @return 本次任务的taskId，可取消下载
     */
    public static String download(@NonNull HHEdmDownloadParams downloadParams,
        @NonNull IHHProgressCallBack<HHEdmDownloadResult> back) {
        // The returned taskId is the only handle for cancelDownload, so callers must keep it.
        return HHEdmManager.getInstance().download(downloadParams, back);
    }

    /**
     * 获取EDM配置
     */
    public static HHEdmConfig getHHEdmConfig() {
        return HHEdmManager.getInstance().getHHEdmConfig();
    }

    /**
     * 文件预览
     *
     * @param activity Activity
     * @param previewParams 预览参数体
     * @param back 回调
     */
    public static void previewFile(Activity activity, @NonNull HHEdmPreview previewParams,
        @NonNull IHHCallBack<String> back) {
        HHEdmManager.getInstance().previewFile(activity, previewParams, back);
    }

    /**
     * 上传文件至EDM
     *
     * @param uploadParams 上传文件参数
     * @param back 回调
     * @return 本次任务的taskId，可取消上传
     */
    public static String upload(@NonNull HHEdmUploadParams uploadParams,
        @NonNull IHHProgressCallBack<HHEdmUploadResult> back) {
        // The returned taskId is the only handle for cancelUpload, so callers must keep it.
        return HHEdmManager.getInstance().upload(uploadParams, back);
    }
}
