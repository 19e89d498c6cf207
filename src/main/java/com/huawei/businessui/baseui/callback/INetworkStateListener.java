package com.huawei.businessui.baseui.callback;

/**
 * 网络状态监听接口
 *
 */
public interface INetworkStateListener {
    /**
     * 网络已可用
     */
    public void onAvailable();
}
