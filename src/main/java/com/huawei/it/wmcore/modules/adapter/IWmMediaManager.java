package com.huawei.it.wmcore.modules.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmChooseMediaParams;
import com.huawei.it.wmcore.beans.WmChooseMediaResult;
import com.huawei.it.wmcore.beans.WmFilePickerParams;
import com.huawei.it.wmcore.beans.WmFilePickerResult;
import com.huawei.it.wmcore.beans.WmImagePickerParams;
import com.huawei.it.wmcore.beans.WmOpenDocumentParams;
import com.huawei.it.wmcore.beans.WmPreviewMediaParams;
import com.huawei.it.wmcore.beans.WmRecordAudioParams;
import com.huawei.it.wmcore.beans.WmRecordVideoParams;
import com.huawei.it.wmcore.beans.WmRecordVideoResult;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmRecordAudioCallback;
import com.huawei.it.wmcore.modulebus.IWmModule;

import java.io.File;
import java.util.List;

/**
 * Media capture, picking, recording and preview contract; most flows need a foreground Activity
 * and report through callbacks.
 */
@Keep
public interface IWmMediaManager extends IWmModule {

    /**
     * 拍摄照片或视频
     *
     * @param activity
     * @param chooseMediaParams
     * @param saveImagePath
     * @param callBack
     */
    void takePhotoOrVideo(
        Activity activity,
        WmChooseMediaParams chooseMediaParams,
        String saveImagePath,
        IWmCallBack<WmChooseMediaResult> callBack
    );

    /**
     * 从相册选择图片
     *
     * @param activity
     * @param chooseMediaParams
     * @param callBack
     */
    void chooseMedia(
        Activity activity,
        WmImagePickerParams chooseMediaParams,
        IWmCallBack<WmChooseMediaResult> callBack
    );

    /**
     * 拍摄视频
     *
     * @param activity
     * @param params
     * @param callBack
     */
    void startRecordVideo(
        Activity activity,
        WmRecordVideoParams params,
        IWmCallBack<WmRecordVideoResult> callBack
    );
    /**
     * 文件选择
     *
     * @param activity
     * @param params
     * @param callBack
     */
    void filePicker(
        Activity activity,
        WmFilePickerParams params,
        String sourceAppId,
        IWmCallBack<List<WmFilePickerResult>> callBack
    );

    /**
     * 开始录语音
     *
     * @param activity
     * @param iAudioCallback
     */
    void startRecordAudio(
        Activity activity,
        WmRecordAudioParams recordAudioParams,
        File destinationFile,
        IWmRecordAudioCallback iAudioCallback
    );

    /**
     * 停止录音
     */
    void stopRecordAudio();
    /**
     * 打开文档
     * @param context 上下文
     * @param params 打开文档参数
     * @return 打开文档成功或失败
     */
    boolean openDocument(Context context, WmOpenDocumentParams params);

    /**
     * 预览媒体
     * @param activity 上下文
     * @param params 打开媒体参数
     * @param callback 打开媒体回调
     */
    void previewMedia(Activity activity,  WmPreviewMediaParams params, IWmCallBack<Void> callback);
}
