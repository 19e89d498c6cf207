package com.huawei.hmsauto.castlibrary.manager;

/**
 * 初始化接口。
 */
public interface CastInitListener {
    /**
     * 服务初始化失败
     */
    void onFailed();

    /**
     * 服务初始化成功
     *
     * @param sessionId 该次服务会话id
     */
    void onSuccess(int sessionId);
}
