package com.huawei.it.wmbridge.callback;

import android.webkit.ValueCallback;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmError;

/**
 * 远程调用回调,产品不用关注
 * Wm Bridge Callback Factory
 */

@Keep
public interface IWmBridgeCallback {

    /**
     * 进度回调
     * @param index 当前步骤
     */
    void onProgress(int index);

    /**
     * 回调
     * @param result 数据
     */
    void onSuccess(Object result);

    /**
     * 回调不结束调用 可以多次执行
     * @param result 数据
     */
    void onSuccessWithoutComplete(Object result);

    /**
     * 完成回调
     */
    void onComplete();

    /**
     * 错误回调
     * @param error 错误信息
     */
    void onFailure(WmError error);

    /**
     * callback
     * @param param param
     * @param callback callback
     */
    boolean callbackListener(Object param, ValueCallback<String> callback);

}
