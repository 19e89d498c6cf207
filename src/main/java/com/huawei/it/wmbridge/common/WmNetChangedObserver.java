package com.huawei.it.wmbridge.common;

/**
 * 网络状态变更回调
 */
public interface WmNetChangedObserver {

    /**
     * @param netType netType
     */
    void onNetChanged(String netType);
}
