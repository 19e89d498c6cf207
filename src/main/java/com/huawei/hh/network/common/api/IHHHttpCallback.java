package com.huawei.hh.network.common.api;

import com.huawei.hh.tools.common.callback.IHHCallBack;

/**
 * Result of an upload or download, with its progress in percent and a cancel report.
 *
 * @param <T> result type
 */
public interface IHHHttpCallback<T> extends IHHCallBack<T> {
    /**
     * @param progress percent done
     */
    default void onProgress(int progress) {
    }

    default void onCancel() {
    }
}
