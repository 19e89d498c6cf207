/*
 * Declares the file transfer module with four transfer kinds: upload, download, upload to EDM and
 * download from EDM. Each transfer method takes an option bean from WmFileTransferBean and returns
 * a String at once. It reports progress and the matching result bean through IWmProgressCallBack.
 * Each one has a cancel method that takes a task id String and reports through IWmCallBack<Void>.
 * previewDocumentFromEDM takes an Activity and a repository id and delivers a String through its
 * callback.
 */
package com.huawei.it.wmcore.modules.adapter;

import android.app.Activity;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmFileTransferBean;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmProgressCallBack;
import com.huawei.it.wmcore.modulebus.IWmModule;

/**
 * An implementation registered under this interface with WmModuleLoader becomes reachable through
 * getModule.
 */
@Keep
public interface IWmFileTransfer extends IWmModule {

    /**
     * 上传文件
     *
     * @param uploadFileOption
     * @param callBack
     */
    String uploadFile(
        WmFileTransferBean.UploadFileOption uploadFileOption,
        IWmProgressCallBack<WmFileTransferBean.UploadFileResult> callBack
    );

    /**
     * 取消上传文件
     *
     * @param taskId
     */
    void cancelUploadFileTask(String taskId, IWmCallBack<Void> callBack);

    /**
     * 下载文件
     *
     * @param downloadFileOption
     * @param callBack
     */
    String downloadFile(
        WmFileTransferBean.DownloadFileOption downloadFileOption,
        IWmProgressCallBack<WmFileTransferBean.DownloadFileResult> callBack
    );

    /**
     * 取消下载文件
     *
     * @param taskId
     */
    void cancelDownloadFileTask(String taskId, IWmCallBack<Void> callBack);

    /** 上传文件到EDM */
    String uploadFileToEDM(
        WmFileTransferBean.UploadFileToEDMOption uploadFileToEDMOption,
        IWmProgressCallBack<WmFileTransferBean.UploadFileToEDMResult> callBack
    );

    /**
     * 取消上传文件到EDM
     *
     * @param taskId
     */
    void cancelUploadFileToEDMTask(String taskId, IWmCallBack<Void> callBack);

    /** 从EDM下载文件 */
    String downloadFileFromEDM(
        WmFileTransferBean.DownloadFileFromEDMOption downloadFileFromEDMOption,
        IWmProgressCallBack<WmFileTransferBean.DownloadFileFromEDMResult> callBack
    );

    /**
     * 取消从EDM下载文件
     *
     * @param taskId
     */
    void cancelDownloadFileFromEDMTask(String taskId, IWmCallBack<Void> callBack);

    /**
     * 预览来自EDM的文档
     *
     * @param activity       context
     * @param edmRepositoryId 文件ID
     */
    void previewDocumentFromEDM(Activity activity, String edmRepositoryId, IWmCallBack<String> callBack);
}
