package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * Reports the index of the new target with its data; data is never null.
 */
public interface TargetChangedListener {
    /**
     * 监听器
     *
     * @param index 目标下标
     * @param data  数据
     */
    void onTargetChanged(int index, @NonNull TargetData data);
}
