package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmRecordAudioResult;

/**
 * 录音结果回调
 */
@Keep
public interface IWmRecordAudioCallback {
    /**
     * 开始录音
     */
    void onStart();

    /**
     * 监听录音返回
     *
     * @param result 录音结果
     */
    void onSuccess(WmRecordAudioResult result);

    /**
     * 录音出现异常
     *
     * @param error 异常信息
     */
    void onFailure(WmError error);
}
