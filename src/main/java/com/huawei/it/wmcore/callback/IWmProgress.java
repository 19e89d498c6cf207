package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;

/**
 * WM加载进度的接口
 */
@Keep
public interface IWmProgress {
    /**
     * 加载进度的返回
     *
     * @param progress 进度
     */
    void onProgress(int progress);
}
