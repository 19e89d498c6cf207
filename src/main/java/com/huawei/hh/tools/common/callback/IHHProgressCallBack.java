package com.huawei.hh.tools.common.callback;

import androidx.annotation.Keep;

/**
 * Adds progress updates before the final success or failure call.
 */
@Keep
public interface IHHProgressCallBack<T> extends IHHCallBack<T> {
    /**
     * on progress
     *
     * @param progress progress
     */
    void onProgress(int progress);
}
