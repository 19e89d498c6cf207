package com.huawei.business.cloudlight.api;

/**
 * 云端灯光SDK回调类
 */
public interface CloudListener {
    /**
     * 内部流程出错回调
     *
     * @param errCode {@link ErrorCode}
     * @param errMsg 对应文案
     *
     */
    void onError(int errCode, String errMsg);

    /**
     * 云端作品流程节点状态变化回调
     *
     * @param itemId 表示作品id
     * @param workCode 流程节点状态回调，值为{@link ErrorCode.WorkCode}
     * @param errCode 失败错误码
     *
     */
    void onStateChanged(long itemId, int workCode, int errCode);
}
